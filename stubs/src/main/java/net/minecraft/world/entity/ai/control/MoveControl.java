// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

/**
 * Side-stepping: m_24988_ asks for one tick of movement relative to the mob's facing
 * (forward > 0 ahead, strafe > 0 to its left), at the mob's speed.
 */
public class MoveControl {
    protected final Mob mob;
    private float forward;
    private float strafe;
    private boolean strafing;

    public MoveControl(Mob mob) {
        this.mob = mob;
    }

    /** strafe(forward, sideways) */
    public void m_24988_(float forward, float strafe) {
        this.forward = forward;
        this.strafe = strafe;
        this.strafing = true;
    }

    /** tick: performs the requested step, then forgets it. */
    public void m_8126_() {
        if (!strafing) {
            return;
        }
        strafing = false;
        double len = Math.sqrt(forward * forward + strafe * strafe);
        if (len < 1.0E-4D) {
            return;
        }
        double f = forward, s = strafe;
        if (len > 1.0D) {
            f /= len;
            s /= len;
        }
        double speed = mob.m_6113_();
        double yaw = Math.toRadians(mob.m_146908_());
        double sin = Math.sin(yaw), cos = Math.cos(yaw);
        // Facing (yaw) points along (-sin, cos); its left side is (cos, sin).
        double dx = (-sin * f + cos * s) * speed;
        double dz = (cos * f + sin * s) * speed;
        mob.stepTo(mob.m_20185_() + dx, mob.m_20189_() + dz);
    }
}
