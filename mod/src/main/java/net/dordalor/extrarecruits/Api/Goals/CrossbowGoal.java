/*
 * Runs a crossbow attack as a four-state machine layered over movement logic. Each tick it updates
 * the signed seeTime count and re-paths toward the target from m_5448_ on a delay drawn from
 * PATHFINDING_DELAY_RANGE. Once in range it halts and strafes, then turns to face the target and
 * advances crossbowState by at most one branch. The state survives m_8041_, which clears only
 * seeTime, so a restarted goal resumes mid-cycle. Movement calls are skipped while the mob's
 * EntityMi allowMove field is false.
 */
package net.dordalor.extrarecruits.Api.Goals;

import com.mialliance.entities.EntityMi;

import java.util.EnumSet;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;

public class CrossbowGoal <T extends Mob & RangedAttackMob> extends Goal
{
    public static final UniformInt PATHFINDING_DELAY_RANGE = TimeUtil.m_145020_(1, 2);
    private final T mob;
    private CrossbowState crossbowState = CrossbowState.UNCHARGED;
    private final double speedModifier;
    private final float attackRadiusSqr;
    private int seeTime;
    private int attackDelay;
    private int updatePathDelay;
    private int strafingTime = -1;
    private boolean strafingClockwise;
    private boolean strafingBackwards;
    public CrossbowGoal(T mob, float speedModifier, int attackRadiusSqr) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        // Stored unchanged, unlike the bow goal which squares its radius, so the caller's int is
        // compared with d0 as is.
        this.attackRadiusSqr = attackRadiusSqr;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Flag.LOOK));
    }

    public boolean m_8036_() {
        return this.isValidTarget() && this.isHoldingCrossbow();
    }

    private boolean isHoldingCrossbow() {
        return this.mob.m_21093_((stack) -> {
            return stack.m_41720_() instanceof CrossbowItem;
        });
    }

    public boolean m_8045_() {
        // Once isValidTarget holds, m_8036_ reduces to isHoldingCrossbow, so both inner branches
        // return that same value and m_26571_ never changes the result.
        return !this.isValidTarget() ? false : (!this.m_8036_() && this.mob.m_21573_().m_26571_() ? false : this.isHoldingCrossbow());
    }

    private boolean isValidTarget() {
        return this.mob.m_5448_() != null && this.mob.m_5448_().m_6084_();
    }

    public void m_8056_() {
        super.m_8056_();
        this.mob.m_21561_(true);
        this.mob.m_216990_(SoundEvents.f_11843_);
    }

    public void m_8041_() {
        super.m_8041_();
        this.mob.m_21561_(false);
        // crossbowState, attackDelay and strafingTime are left as they were, so a restart
        // continues the previous crossbow cycle.
        this.seeTime = 0;
        if (this.mob.m_6117_()) {
            this.mob.m_5810_();
        }

    }

    public void m_8037_() {

                LivingEntity livingentity = this.mob.m_5448_();
                if(livingentity == null) return;
                else {
                    ItemStack itemstack = this.mob.m_21211_();
                    boolean flag = this.mob.m_21574_().m_148306_(livingentity);
                    boolean flag1 = this.seeTime > 0;
                    // This is the same signed run-length count as in the bow goal: positive while
                    // flag stays true, negative while it is false, and reset on each change.
                    if (flag != flag1) {
                        this.seeTime = 0;
                    }

                    if (flag) {
                        ++this.seeTime;
                    } else {
                        --this.seeTime;
                    }

                    double d0 = this.mob.m_20280_(livingentity);
                    // flag2 blocks re-pathing while attackDelay is nonzero, which is the CHARGED
                    // countdown.
                    boolean flag2 = (d0 > this.attackRadiusSqr || this.seeTime < 5) && this.attackDelay == 0;
                    if (flag2) {
                        --this.updatePathDelay;
                        if (this.updatePathDelay <= 0) {
                            if (((EntityMi)this.mob).allowMove)
                                this.mob.m_21573_().m_5624_(livingentity, this.canRun() ? this.speedModifier : this.speedModifier * 0.5D);
                            this.updatePathDelay = PATHFINDING_DELAY_RANGE.m_214085_(this.mob.m_217043_());
                        }
                    } else {
                        // Zeroing the delay makes the next out-of-range tick re-path at once,
                        // since the decrement takes it to -1.
                        this.updatePathDelay = 0;
                        this.mob.m_21573_().m_26573_();
                    }

                    // This second check runs on the same tick after the delayed one and issues its
                    // own m_5624_ at full speedModifier; a strafingTime of -1 marks the mob as not
                    // strafing.
                    if(d0 > this.attackRadiusSqr || this.seeTime < 20)
                    {
                        if (((EntityMi)this.mob).allowMove)
                            this.mob.m_21573_().m_5624_(livingentity, this.speedModifier);

                        this.strafingTime = -1;
                    }
                    else
                    {
                        this.mob.m_21573_().m_26573_();

                        ++this.strafingTime;
                    }

                    // Every 50 in-range ticks, each strafe direction gets an independent 30%
                    // chance to flip.
                    if(this.strafingTime >= 50)
                    {
                        if (this.mob.m_217043_().m_188501_() < 0.3D) this.strafingClockwise = !this.strafingClockwise;

                        if (this.mob.m_217043_().m_188501_() < 0.3D) this.strafingBackwards = !this.strafingBackwards;

                        this.strafingTime = 0;
                    }

                    if (this.strafingTime > -1)
                    {
                        // This block is reached only on in-range ticks, where d0 is at most
                        // attackRadiusSqr. For example, with attackRadiusSqr 100 and d0 80, 80 is
                        // not above 330 but is below 430, so strafingBackwards is set true.
                        if(d0 > this.attackRadiusSqr * 3.3F) this.strafingBackwards = false;
                        else if(d0 < this.attackRadiusSqr * 4.3F) this.strafingBackwards = true;

                        if (((EntityMi)this.mob).allowMove)
                            this.mob.m_21566_().m_24988_(this.strafingBackwards ? -0.7F : 0.7F, this.strafingClockwise ? 0.7F : -0.7F);
                    }

                    this.mob.m_21563_().m_24960_(livingentity, 30.0F, 30.0F);

                // m_6672_ is started with the hand that ProjectileUtil.getWeaponHoldingHand finds
                // holding a CrossbowItem, and the goal then waits in CHARGING.
                if (this.crossbowState == CrossbowState.UNCHARGED) {
                    this.mob.m_6672_(ProjectileUtil.getWeaponHoldingHand(this.mob, (item) -> {
                        return item instanceof CrossbowItem;
                    }));
                    this.crossbowState = CrossbowState.CHARGING;
                } else if (this.crossbowState == CrossbowState.CHARGING) {
                    // If m_6117_ has ended, the state drops back to UNCHARGED, but the charge
                    // check below still runs on this tick.
                    if (!this.mob.m_6117_()) {
                        this.crossbowState = CrossbowState.UNCHARGED;
                    }

                    int i = this.mob.m_21252_();
                    // Charging completes 10 ticks after CrossbowItem.m_40939_ for the held stack;
                    // attackDelay then becomes 30 plus 0 to 19, so 30 to 49 ticks.
                    if (i >= CrossbowItem.m_40939_(itemstack) + 10) {
                        this.mob.m_21253_();
                        this.crossbowState = CrossbowState.CHARGED;
                        this.attackDelay = 30 + this.mob.m_217043_().m_188503_(20);
                    }
                } else if (this.crossbowState == CrossbowState.CHARGED) {
                    --this.attackDelay;
                    // attackDelay counts down from at least 30, so it reaches exactly 0 and the ==
                    // check cannot be skipped.
                    if (this.attackDelay == 0) {
                        this.crossbowState = CrossbowState.READY_TO_ATTACK;
                    }
                } else if (this.crossbowState == CrossbowState.READY_TO_ATTACK && flag) {
                    this.mob.m_6504_(livingentity, 7.5F);
                    this.crossbowState = CrossbowState.UNCHARGED;
                }

            }
    }

    private boolean canRun() {
        return this.crossbowState == CrossbowState.UNCHARGED;
    }

    public enum CrossbowState {
        UNCHARGED,
        CHARGING,
        CHARGED,
        READY_TO_ATTACK;

        private CrossbowState() {
        }
    }
}
