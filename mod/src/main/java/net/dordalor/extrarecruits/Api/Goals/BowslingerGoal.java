/*
 * Drives a ranged attack for a mob that holds both a bow and a sword. Each tick it tracks how long
 * the target from m_5448_ has been in view, paths toward that target or halts depending on
 * distance, and alternates between m_6672_ to begin a draw and m_6504_ to release it. seeTime and
 * attackTime carry state between ticks, and m_8041_ resets both so the next run starts fresh.
 * Movement is gated by the EntityMi allowMove field, so the mob must be an EntityMi.
 */
package net.dordalor.extrarecruits.Api.Goals;

import com.mialliance.entities.EntityMi;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.SwordItem;

public class BowslingerGoal<T extends Mob & RangedAttackMob> extends Goal
{
    private final T mob;
    private final double speedModifier;
    private final int attackIntervalMin;
    private final float attackRadiusSqr;
    private int attackTime = -1;
    private int seeTime;

    public BowslingerGoal(T mob, double speedModifier, int attackIntervalMin, float attackRadius)
    {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.attackIntervalMin = attackIntervalMin;
        // Stored squared so it can be compared directly with d0 in m_8037_; a radius of 15 gives
        // 225.
        this.attackRadiusSqr = attackRadius * attackRadius;
    }

    /**
     * Returns whether the EntityAIBase should begin execution.
     */
    public boolean m_8036_()
    {
        if(this.mob.m_5448_() == null) return false;
        else return this.mob.m_5448_().m_6084_() && this.isHoldingBow();
    }

    protected boolean isHoldingBow()
    {
        // Both predicates must match, so a mob holding only a bow never starts or keeps this goal.
        return this.mob.m_21093_((stack) -> stack.m_41720_() instanceof BowItem) && this.mob.m_21093_((stack) -> stack.m_41720_() instanceof SwordItem);
    }

    /**
     * Returns whether an in-progress EntityAIBase should continue executing
     */
    public boolean m_8045_()
    {
        // In both failure branches m_5810_ runs first when m_6117_ is true, so that state is ended
        // before the goal stops.
        if(this.mob.m_5448_() == null)
        {
            if (this.mob.m_6117_()) {
                this.mob.m_5810_();
            }

            return false;
        }
        else if(!this.mob.m_5448_().m_6084_())
        {
            if (this.mob.m_6117_()) {
                this.mob.m_5810_();
            }

            return false;
        }
        else
        {
            // With a live target the answer falls back to m_8036_, so losing the bow or the sword
            // also ends the goal.
            return m_8036_();
        }
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    public void m_8056_()
    {
        super.m_8056_();
        this.mob.m_21561_(true);
    }

    /**
     * Reset the task's internal state. Called when this task is interrupted by another one
     */
    public void m_8041_()
    {
        super.m_8041_();
        this.seeTime = 0;
        // With -1 the first pre-decrement in m_8037_ gives -2, so the first m_6672_ call comes on
        // the first tick where seeTime is at least -60.
        this.attackTime = -1;
        this.mob.m_21561_(false);

        if (this.mob.m_6117_()) {
            this.mob.m_5810_();
        }
    }

    /**
     * Keep ticking a continuous task that has already been started
     */
    public void m_8037_()
    {
        LivingEntity livingentity = this.mob.m_5448_();

        if(livingentity == null) return;
        else
        {
            this.mob.m_21391_(livingentity, 90.0F, 1.0F);
            double d0 = this.mob.m_20275_(livingentity.m_20185_(), livingentity.m_20186_(), livingentity.m_20189_());
            boolean flag = this.mob.m_21574_().m_148306_(livingentity);
            boolean flag1 = this.seeTime > 0;

            // seeTime is a signed run length: positive values count consecutive ticks with flag
            // true, negative values count ticks with it false, and any change of flag restarts the
            // count from zero.
            if (flag != flag1) {
                this.seeTime = 0;
            }

            if (flag) {
                ++this.seeTime;
            } else {
                --this.seeTime;
            }

            // After 81 consecutive ticks with flag false, the target is cleared through
            // m_6710_(null) and the tick ends early.
            if (this.seeTime < -80) {
                this.seeTime = 0;
                this.mob.m_6710_(null);

                return;
            }

            // The mob keeps closing in until it is inside the radius and flag has been true for 20
            // ticks; after that it halts with m_26573_.
            if(d0 > this.attackRadiusSqr || this.seeTime < 20)
            {
                if (((EntityMi)this.mob).allowMove)
                    this.mob.m_21573_().m_5624_(livingentity, this.speedModifier);
            }
            else
            {
                this.mob.m_21573_().m_26573_();
            }

            if (this.mob.m_6117_()) {
                if (this.seeTime < -60) {
                    this.mob.m_5810_();
                } else if (flag) {
                    int i = this.mob.m_21252_();

                    // At exactly 15 ticks of m_21252_, a one-off m_24901_ call is made, five ticks
                    // before the release point.
                    if(i == 15) this.mob.m_21569_().m_24901_();

                    // At 20 or more, m_5810_ runs, m_6504_ fires with a value BowItem.m_40661_
                    // derives from i, and attackTime is set to attackIntervalMin, e.g. 20
                    // non-drawing ticks before the next draw for an interval of 20.
                    if(i >= 20)
                    {
                        this.mob.m_5810_();
                        this.mob.m_6504_(livingentity, BowItem.m_40661_(i));
                        this.attackTime = this.attackIntervalMin;
                    }
                }
            } else if (--this.attackTime <= 0 && this.seeTime >= -60) {
                this.mob.m_6672_(ProjectileUtil.getWeaponHoldingHand(this.mob, (item) -> {
                    return item instanceof BowItem;
                }));
            }
        }
    }
}
