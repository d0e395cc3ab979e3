/*
 * Runs a ranged mob through a crossbow cycle one tick at a time. Each tick starts using the
 * crossbow, waits until use time reaches the weapon's charge value plus 10, counts down a random
 * delay, and fires an arrow once the target is in sight. crossbowState, seeTime and attackDelay
 * carry this progress between ticks. m_8036_ and m_8045_ require a living target and a held
 * crossbow, and m_8041_ clears seeTime and drops a charge that was still in progress. Unless the
 * mob's Objective is "Guard", the same tick also paths toward the target or stops, and it strafes
 * backward when the target is near.
 */
package net.dordalor.extrarecruits.Api.Goals.Recruit;

import com.mialliance.entities.EntityMi;

import java.util.EnumSet;
import java.util.Objects;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;

public class CrossbowGoal<T extends Mob & RangedAttackMob> extends Goal  {
    public static final UniformInt PATHFINDING_DELAY_RANGE = TimeUtil.m_145020_(1, 2);
    public final T mob;
    /**
     * Persists across restarts of the goal; m_8041_ resets it only when m_6117_ is still true, so
     * a finished charge survives a stop.
     */
    public CrossbowGoal.CrossbowState crossbowState = CrossbowGoal.CrossbowState.UNCHARGED;
    public final double speedModifier;
    public final float attackRadiusSqr;
    /**
     * Positive values count consecutive ticks with line of sight and negative values count ticks
     * without it; either run restarts from zero when sight flips.
     */
    public int seeTime;
    public int attackDelay;
    public int updatePathDelay;

    public CrossbowGoal(T pMob, float pSpeedModifier, int pAttackRadius) {
        this.mob = pMob;
        this.speedModifier = pSpeedModifier;
        this.attackRadiusSqr = pAttackRadius;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        return this.isValidTarget() && this.isHoldingCrossbow();
    }

    private boolean isHoldingCrossbow() {
        return this.mob.m_21093_((is) -> {
            return is.m_41720_() instanceof CrossbowItem;
        });
    }

    @Override
    public boolean m_8045_() {
        return this.isValidTarget() && (this.m_8036_() || !this.mob.m_21573_().m_26571_()) && this.isHoldingCrossbow();
    }

    private boolean isValidTarget() {
        return this.mob.m_5448_() != null && this.mob.m_5448_().m_6084_();
    }

    @Override
    public void m_8056_() {
        super.m_8056_();
        this.mob.m_21561_(true);
        this.mob.m_216990_(SoundEvents.f_11843_);
    }

    @Override
    public void m_8041_() {
        super.m_8041_();
        this.mob.m_21561_(false);
        this.seeTime = 0;
        if (this.mob.m_6117_()) {
            this.mob.m_5810_();
            // The charge is lost with the released item, so a later start loads again.
            this.crossbowState = CrossbowGoal.CrossbowState.UNCHARGED;
        }

    }

    @Override
    public void m_8037_() {
        LivingEntity target = this.mob.m_5448_();
        if (target != null) {
            this.mob.m_21391_(target, 90.0F, 1.0F);
            ItemStack crossbow = this.mob.m_21211_();
            boolean lineOfSight = this.mob.m_21574_().m_148306_(target);
            boolean wasSeeing = this.seeTime > 0;
            // A change of sight restarts the run: with seeTime at 7 and sight lost, it is set to 0
            // and then decremented to -1.
            if (lineOfSight != wasSeeing) {
                this.seeTime = 0;
            }

            if (lineOfSight) {
                ++this.seeTime;
            } else {
                --this.seeTime;
            }

            if (this.crossbowState == CrossbowGoal.CrossbowState.UNCHARGED) {
                this.mob.m_6672_(ProjectileUtil.getWeaponHoldingHand(this.mob, (item) -> {
                    return item instanceof CrossbowItem;
                }));
                this.crossbowState = CrossbowGoal.CrossbowState.CHARGING;
                // If m_6117_ is still false after the call, the state falls back to UNCHARGED so
                // the next tick tries again.
                if(!this.mob.m_6117_()){
                    this.crossbowState = CrossbowGoal.CrossbowState.UNCHARGED;
                }
            } else if (this.crossbowState == CrossbowGoal.CrossbowState.CHARGING) {
                int useTicks = this.mob.m_21252_();
                // The hold must exceed the crossbow's charge value by 10 ticks; if m_40939_
                // returned 25, release would happen once use reached 35 ticks.
                if (useTicks >= CrossbowItem.m_40939_(crossbow) + 10) {
                    this.mob.m_21253_();
                    this.crossbowState = CrossbowGoal.CrossbowState.CHARGED;
                    // Gives 30 ticks plus a random extra from m_188503_(20) before the shot can be
                    // taken.
                    this.attackDelay = 30 + this.mob.m_217043_().m_188503_(20);
                }
            } else if (this.crossbowState == CrossbowGoal.CrossbowState.CHARGED) {
                --this.attackDelay;
                // The delay starts at 30 or more and drops by one per tick, so it reaches exactly
                // 0 and does not skip past it.
                if (this.attackDelay == 0) {
                    this.crossbowState = CrossbowGoal.CrossbowState.READY_TO_ATTACK;
                }
            } else if (this.crossbowState == CrossbowGoal.CrossbowState.READY_TO_ATTACK && lineOfSight) {
                this.crossbowState = CrossbowGoal.CrossbowState.UNCHARGED;
                this.performRangedAttack(target);
            }

            // A guarding mob returns here, after aiming and the crossbow step, so it never paths
            // or strafes.
            if(this.mob instanceof EntityMi) {
                if (Objects.equals(((EntityMi) this.mob).Objective, "Guard")) return;
            }

            double distanceSqr = this.mob.m_20280_(target);
            // Moves when the target is out of radius or has been seen for fewer than 5 ticks
            // (including any negative, unseen run), but never while attackDelay is counting down.
            boolean shouldMove = (distanceSqr > this.attackRadiusSqr || this.seeTime < 5) && this.attackDelay == 0;
            if (shouldMove) {
                --this.updatePathDelay;
                if (this.updatePathDelay <= 0) {
                    // Full speed applies only while UNCHARGED; in every other state the mob paths
                    // at half speed.
                    this.mob.m_21573_().m_5624_(target, this.canRun() ? this.speedModifier : this.speedModifier * 0.5D);
                    this.updatePathDelay = PATHFINDING_DELAY_RANGE.m_214085_(this.mob.m_217043_());
                }
            } else {
                // Zeroing makes the next moving tick request a path at once, because the decrement
                // takes it to -1.
                this.updatePathDelay = 0;
                this.mob.m_21573_().m_26573_();
            }

            // Inside 15 blocks of the target, a -3.0 forward value is passed on every tick, so the
            // mob backs away even while it holds position.
            if(target.m_20270_(this.mob) < 15) this.mob.m_21566_().m_24988_(-3.0F, 0.0F);
        }

    }

    /**
     * Fires a single arrow in an upward arc: Y aims from the arrow's start to the target's
     * m_20227_ at one third. The arc term then adds horizontal distance × (distance / 80) × (0.5 +
     * 0.05 × height difference). For a level target 20 blocks away, that is 20 × 0.25 × 0.5 = 2.5.
     */
    public void performRangedAttack(LivingEntity pTarget) {
        Arrow projectile = new Arrow(this.mob.m_9236_(), this.mob);

        double X = pTarget.m_20185_() - pTarget.m_6113_() - this.mob.m_20185_();
        double Y = pTarget.m_20227_(0.3333333333333333) - projectile.m_20186_();
        double Z = pTarget.m_20189_() - pTarget.m_6113_() - this.mob.m_20189_();
        double horizontalDistance = Math.sqrt(X * X + Z * Z);
        double distanceFactor = this.mob.m_20270_(pTarget) / 80.0F;
        double heightFactor = 0.5D + (pTarget.m_20186_() - this.mob.m_20186_()) * 0.05D;

        projectile.m_36793_(true);
        projectile.m_36745_(this.mob, 1.0F);
        projectile.m_6686_(X, Y + horizontalDistance * distanceFactor * heightFactor, Z, 2.3F, 0.0F);

        this.mob.m_5496_(SoundEvents.f_11847_, 1.0F, 1.0F / (this.mob.m_217043_().m_188501_() * 0.4F + 0.8F));
        this.mob.m_9236_().m_7967_(projectile);
    }

    private boolean canRun() {
        return this.crossbowState == CrossbowGoal.CrossbowState.UNCHARGED;
    }

    /**
     * The states are visited in declaration order, and READY_TO_ATTACK leads back to UNCHARGED
     * after a shot.
     */
    public enum CrossbowState {
        UNCHARGED,
        CHARGING,
        CHARGED,
        READY_TO_ATTACK;

        private CrossbowState() {
        }
    }
}
