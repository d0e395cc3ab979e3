// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

/**
 * Plain straight-line walking: after moveTo, each tick the mob steps toward the target (a point,
 * or an entity followed as it moves) by its movement speed times the speed modifier, turning to
 * face the way it walks and climbing one-block steps. It is done on arrival or after stop.
 */
public class PathNavigation {
    /** How close (horizontally) counts as arrived at a point. */
    private static final double POINT_REACH = 0.5D;

    protected final Mob mob;
    @Nullable private Entity targetEntity;
    private double targetX;
    private double targetY;
    private double targetZ;
    private boolean active;
    private double speedModifier;

    public PathNavigation(Mob mob) {
        this.mob = mob;
    }

    /** moveTo(x, y, z, speed) */
    public boolean m_26519_(double x, double y, double z, double speed) {
        this.targetEntity = null;
        this.targetX = x;
        this.targetY = y;
        this.targetZ = z;
        this.speedModifier = speed;
        this.active = true;
        // Always true; the game returns false when no path is found.
        return true;
    }

    /** moveTo(entity, speed): follows the entity until next to it. */
    public boolean m_5624_(Entity entity, double speed) {
        if (entity == null || entity.m_213877_()) {
            return false;
        }
        // Tracks the entity live; the game paths once to where it stands.
        this.targetEntity = entity;
        this.speedModifier = speed;
        this.active = true;
        return true;
    }

    /** stop */
    public void m_26573_() {
        this.active = false;
        this.targetEntity = null;
    }

    /** isDone */
    public boolean m_26571_() {
        return !active;
    }

    /** getTargetPos: the block being walked to, or null when idle */
    @Nullable
    public BlockPos m_26567_() {
        if (!active) {
            return null;
        }
        if (targetEntity != null) {
            return targetEntity.m_20183_();
        }
        return new BlockPos((int) Math.floor(targetX), (int) Math.floor(targetY), (int) Math.floor(targetZ));
    }

    /** tick: one step toward the target. */
    public void m_7638_() {
        if (!active) {
            return;
        }
        double tx, tz, reach;
        if (targetEntity != null) {
            if (targetEntity.m_213877_()) {
                m_26573_();
                return;
            }
            tx = targetEntity.m_20185_();
            tz = targetEntity.m_20189_();
            reach = (mob.m_20205_() + targetEntity.m_20205_()) / 2.0D + 0.5D;
        } else {
            tx = targetX;
            tz = targetZ;
            reach = POINT_REACH;
        }
        double dx = tx - mob.m_20185_();
        double dz = tz - mob.m_20189_();
        double dist = Math.sqrt(dx * dx + dz * dz);
        if (dist <= reach) {
            m_26573_();
            return;
        }
        double step = Math.min(mob.m_6113_() * speedModifier, dist - reach * 0.5D);
        if (step <= 0.0D) {
            return;
        }
        mob.m_146922_((float) Math.toDegrees(Math.atan2(-dx, dz)));
        mob.stepTo(mob.m_20185_() + dx / dist * step, mob.m_20189_() + dz / dist * step);
    }
}
