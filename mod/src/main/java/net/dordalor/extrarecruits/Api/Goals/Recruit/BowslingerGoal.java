/*
 * Runs bow combat for a recruit carrying both a bow and a sword, using the bow only on targets
 * that are not close. Outside Guard it shoots only at 7 blocks or more; on Guard, at 3 or more.
 * Once started, it draws, fires after 20 drawing ticks and waits attackIntervalMin ticks before
 * the next draw, while seeTime tracks how long the target has been seen or unseen. Guards stand
 * still; other mobs approach until in range and seen, then strafe in and out. The mob must be an
 * EntityMi for the Objective and allowMove checks.
 */
package net.dordalor.extrarecruits.Api.Goals.Recruit;

import com.mialliance.entities.EntityMi;

import java.util.EnumSet;
import java.util.Objects;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.SwordItem;

public class BowslingerGoal<T extends Mob & RangedAttackMob> extends Goal {
    public final T mob;
    public final double speedModifier;
    public final int attackIntervalMin;
    /**
     * Squared radius: 12 gives 144, which is compared against squared distance.
     */
    public final float attackRadiusSqr;
    /**
     * Starts at -1 so the first draw is immediate.
     */
    public int attackTime = -1;
    public int seeTime;
    public boolean strafingClockwise;
    public boolean strafingBackwards;
    public int strafingTime = -1;

    public BowslingerGoal(T mob, double speedmod, int attackinterval, float attackradius) {
        this.mob = mob;
        this.speedModifier = speedmod;
        this.attackIntervalMin = attackinterval;
        this.attackRadiusSqr = attackradius * attackradius;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (mob.m_5448_() == null) {
            return false;
        }
        // The goal does not start closer than 7 blocks unless guarding; guards use a 3-block
        // cutoff instead.
        if (mob.m_20270_(mob.m_5448_()) < 7 && !Objects.equals(((EntityMi) mob).Objective, "Guard")) {
            return false;
        }
        if (mob.m_20270_(mob.m_5448_()) < 3 && Objects.equals(((EntityMi) mob).Objective, "Guard")) {
            return false;
        }
        // Cancels a draw aimed at a dead target, even though this is only the start check.
        if (!mob.m_5448_().m_6084_()) {
            if (mob.m_6117_()) {
                mob.m_5810_();
            }
            return false;
        }
        return this.isHoldingBowAndSword();
    }

    protected boolean isHoldingBowAndSword() {
        // True when some hand holds a bow while a sword is held in either hand; a bow alone or a
        // sword alone fails.
        return this.mob.m_21093_(is -> is.m_41720_() instanceof BowItem && this.mob.m_21093_(is2 -> is2.m_41720_() instanceof SwordItem));
    }

    @Override
    public boolean m_8045_() {
        // Releases a drawn bow before ending when the target is gone or dead.
        if (mob.m_5448_() == null) {
            if (mob.m_6117_()) {
                mob.m_5810_();
            }
            return false;
        }

        if (!mob.m_5448_().m_6084_()) {
            if (mob.m_6117_()) {
                mob.m_5810_();
            }
            return false;
        }

        // These repeat the start check's distance cutoffs. Closing inside 7 blocks, or 3 for
        // guards, ends the goal mid-draw, and stop then releases the item.
        if (mob.m_20270_(mob.m_5448_()) < 7 && !Objects.equals(((EntityMi) mob).Objective, "Guard")) {
            return false;
        }

        if (mob.m_20270_(mob.m_5448_()) < 3 && Objects.equals(((EntityMi) mob).Objective, "Guard")) {
            return false;
        }

        // Also rechecks that both weapons are still held.
        return this.m_8036_();
    }

    @Override
    public void m_8056_() {
        super.m_8056_();
        mob.m_21561_(true);
    }

    @Override
    public void m_8041_() {

        super.m_8041_();
        // Clears the counters so a later run starts drawing without delay.
        this.seeTime = 0;
        this.attackTime = -1;
        this.mob.m_21561_(false);
        if (mob.m_6117_()) {
            mob.m_5810_();
        }
    }

    @Override
    public void m_8037_() {
        LivingEntity livingentity = this.mob.m_5448_();
        if (livingentity != null) {
            mob.m_21391_(livingentity, 90f, 1f);
            double distancedToSqr = mob.m_20275_(livingentity.m_20185_(), livingentity.m_20186_(), livingentity.m_20189_());
            boolean hasLineOfSight = mob.m_21574_().m_148306_(livingentity);
            boolean wasSeeing = seeTime > 0;
            // Switching between seen and unseen resets seeTime, so positive values count seen
            // ticks and negative values count unseen ticks.
            if (hasLineOfSight != wasSeeing) {
                seeTime = 0;
            }

            if (hasLineOfSight) {
                seeTime++;
            } else {
                seeTime--;
            }

            // After 81 unseen ticks the target is cleared and the tick ends.
            if (seeTime < -80) {
                seeTime = 0;
                mob.m_6710_(null);
                return;
            }

            if (mob.m_6117_()) {
                if (seeTime < -60) {
                    mob.m_5810_();
                } else if (hasLineOfSight) {
                    int i = mob.m_21252_();

                    // At 15 drawing ticks the mob jumps once.
                    if (i == 15) {
                        mob.m_21569_().m_24901_();
                    }

                    if (i >= 20) {
                        mob.m_5810_();
                        // Draw time sets shot power; firing at 20 ticks gives full power.
                        this.mob.m_6504_(livingentity, BowItem.m_40661_(i));
                        this.attackTime = this.attackIntervalMin;
                    }
                }
            } else if (--this.attackTime <= 0 && seeTime >= -60) {
                mob.m_6672_(ProjectileUtil.getWeaponHoldingHand(mob, item -> item instanceof BowItem));
            }

            // Guarding mobs skip all movement and shoot from where they stand.
            if (Objects.equals(((EntityMi) mob).Objective, "Guard")) {
                return;
            }
            // Chases when out of range or when the target has not yet been seen for 20 ticks;
            // chasing needs allowMove.
            if (distancedToSqr > this.attackRadiusSqr || seeTime < 20) {
                if (((EntityMi) mob).allowMove) {
                    mob.m_21573_().m_5624_(livingentity, this.speedModifier);
                    this.strafingTime = -1;
                }
            } else {
                mob.m_21573_().m_26573_();
                this.strafingTime++;
            }
            // Each 50 ticks of strafing may flip either direction, each with 30% odds.
            if (this.strafingTime >= 50) {
                if (mob.m_217043_().m_188501_() < 0.3) {
                    this.strafingClockwise = !this.strafingClockwise;
                }
                if (mob.m_217043_().m_188501_() < 0.3) {
                    this.strafingBackwards = !this.strafingBackwards;
                }
                this.strafingTime = 0;
            }
            if (this.strafingTime > -1) {
                // With a radius of 10, a squared distance above 70 (about 8.4 blocks) forces
                // forward movement and below 30 (about 5.5 blocks) forces backing away.
                if (distancedToSqr > this.attackRadiusSqr * 0.7F) {
                    this.strafingBackwards = false;
                } else if (distancedToSqr < this.attackRadiusSqr * 0.3F) {
                    this.strafingBackwards = true;
                }
                if (((EntityMi) mob).allowMove) {
                    mob.m_21566_().m_24988_(this.strafingBackwards ? -0.7F : 0.7F, this.strafingClockwise ? 0.7F : -0.7F);
                }
            }
        }
    }
}
