// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package com.mialliance.entities;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;

/**
 * Mortar fire: while the target is within the radius but more than six blocks away, the mob stays
 * put and lobs a shell every 60 ticks; the shell lands as an explosion of power 2 at the spot the
 * target stood on when it was fired, 20 ticks later.
 */
public class MortimiGoal<T extends Mob> extends Goal {
    protected final T mob;
    private final double speedModifier;
    private final float attackRadius;
    private int reload = 0;
    private int flight = -1;
    private double landX;
    private double landY;
    private double landZ;

    @SuppressWarnings("unchecked")
    public MortimiGoal(Mob mob, double speedModifier, float attackRadius) {
        this.mob = (T) mob;
        this.speedModifier = speedModifier;
        this.attackRadius = attackRadius;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = this.mob.m_5448_();
        if (target == null || !target.m_6084_()) {
            return false;
        }
        if (this.mob instanceof EntityTrain train && !train.canAttack) {
            return false;
        }
        float d = this.mob.m_20270_(target);
        return d <= this.attackRadius && d > 6.0F;
    }

    @Override
    public boolean m_8045_() {
        return this.flight >= 0 || this.m_8036_();
    }

    @Override
    public void m_8041_() {
        this.mob.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
        if (this.flight >= 0 && this.flight-- == 0) {
            this.mob.m_9236_().m_254849_(this.mob, this.landX, this.landY, this.landZ, 2.0F, Level.ExplosionInteraction.NONE);
        }
        LivingEntity target = this.mob.m_5448_();
        if (target == null) {
            return;
        }
        this.mob.m_21573_().m_26573_();
        if (this.reload > 0) {
            this.reload--;
        } else if (this.flight < 0) {
            this.landX = target.m_20185_();
            this.landY = target.m_20186_();
            this.landZ = target.m_20189_();
            this.flight = 20;
            this.reload = 60;
        }
    }
}
