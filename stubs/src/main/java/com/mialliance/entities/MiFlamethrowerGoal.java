// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package com.mialliance.entities;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Flamethrower: with a target within eight blocks and in sight, the mob closes in and sets the
 * target on fire (4 seconds) and hurts it for 2 every 10 ticks.
 */
public class MiFlamethrowerGoal extends Goal {
    protected final EntityMi mob;
    private int burnTime = 0;

    public MiFlamethrowerGoal(EntityMi mob) {
        this.mob = mob;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = this.mob.m_5448_();
        return target != null && this.mob.canAttack && this.mob.m_20270_(target) < 8.0F && this.mob.m_142582_(target);
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = this.mob.m_5448_();
        return target != null && target.m_6084_() && this.mob.m_20270_(target) < 10.0F;
    }

    @Override
    public void m_8041_() {
        this.mob.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
        LivingEntity target = this.mob.m_5448_();
        if (target == null) {
            return;
        }
        if (this.mob.m_20270_(target) > 4.0F && this.mob.allowMove) {
            this.mob.m_21573_().m_26519_(target.m_20185_(), target.m_20186_(), target.m_20189_(), 1.0D);
        } else {
            this.mob.m_21573_().m_26573_();
        }
        if (--this.burnTime <= 0) {
            this.burnTime = 10;
            target.m_20254_(4);
            target.m_6469_(this.mob.m_269291_().m_269333_(this.mob), 2.0F);
        }
    }
}
