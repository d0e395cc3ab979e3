// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package com.mialliance.entities;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.RangedAttackMob;

/**
 * Ranged attack: while the target is within the attack radius and in sight, the mob stands and
 * shoots it (RangedAttackMob.m_6504_) once every attack interval; out of range it walks closer.
 */
public class MiRangedGoal<T extends Mob> extends Goal {
    protected final T mob;
    private final double speedModifier;
    private int attackIntervalMin;
    private final float attackRadius;
    private int attackTime = -1;

    @SuppressWarnings("unchecked")
    public MiRangedGoal(Mob mob, double speedModifier, int attackIntervalMin, float attackRadius) {
        this.mob = (T) mob;
        this.speedModifier = speedModifier;
        this.attackIntervalMin = attackIntervalMin;
        this.attackRadius = attackRadius;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    public void setMinAttackInterval(int attackIntervalMin) {
        this.attackIntervalMin = attackIntervalMin;
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = this.mob.m_5448_();
        if (target == null || !target.m_6084_() || !(this.mob instanceof RangedAttackMob)) {
            return false;
        }
        return !(this.mob instanceof EntityTrain train) || train.canAttack;
    }

    @Override
    public void m_8056_() {
        this.attackTime = this.attackIntervalMin / 2;
    }

    @Override
    public void m_8041_() {
        this.attackTime = -1;
        this.mob.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
        LivingEntity target = this.mob.m_5448_();
        if (target == null) {
            return;
        }
        float distance = this.mob.m_20270_(target);
        boolean inRange = distance <= this.attackRadius && this.mob.m_142582_(target);
        if (inRange) {
            this.mob.m_21573_().m_26573_();
        } else if (this.speedModifier > 0.0D) {
            this.mob.m_21573_().m_26519_(target.m_20185_(), target.m_20186_(), target.m_20189_(), this.speedModifier);
        }
        if (this.attackTime > 0) {
            this.attackTime--;
        }
        if (inRange && this.attackTime <= 0) {
            ((RangedAttackMob) this.mob).m_6504_(target, Math.max(0.1F, Math.min(1.0F, distance / this.attackRadius)));
            this.attackTime = this.attackIntervalMin;
        }
    }
}
