// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

/** Turns a mob's head/body toward a point it was told to look at, a limited angle per tick. */
public class LookControl {
    protected final Mob mob;
    private boolean hasWanted;
    private double wantedX;
    private double wantedY;
    private double wantedZ;
    private float yMaxRotSpeed;
    private float xMaxRotAngle;

    public LookControl(Mob mob) {
        this.mob = mob;
    }

    /** setLookAt(entity, max yaw step, max pitch step): looks at the entity's eyes. */
    public void m_24960_(Entity entity, float yMax, float xMax) {
        this.wantedX = entity.m_20185_();
        // Eye height even for non-living entities, unlike the game.
        this.wantedY = entity.m_20188_();
        this.wantedZ = entity.m_20189_();
        this.yMaxRotSpeed = yMax;
        this.xMaxRotAngle = xMax;
        this.hasWanted = true;
    }

    /** tick: turns toward the wanted point, then forgets it. */
    public void m_8128_() {
        if (!hasWanted) {
            return;
        }
        hasWanted = false;
        mob.turnToward(wantedX, wantedY, wantedZ, yMaxRotSpeed, xMaxRotAngle);
    }
}
