/*
 * Steers a mob's velocity toward its navigation's target block while m_6069_ or m_20069_ holds. It
 * runs only for an EntityMi that has prismarinium armor and for which isObject is false. Each tick
 * sets the stored per-axis speeds as velocity and then nudges each speed by a fixed step toward
 * the target. Vertical speed moves by 0.02 toward about ±0.15, and horizontal speeds move by 0.03
 * toward about ±WaterSpeed. WaterSpeed is fixed on each start as a quarter of an attribute value.
 */
package net.dordalor.extrarecruits.Api.Goals.Recruit;

import com.mialliance.entities.EntityMi;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.dordalor.extrarecruits.Accessor.ArmorAccessor;

public class PrismarineArmorGoal<T extends Mob> extends Goal {
    private final T mob;
    /**
     * These speeds are kept between ticks and across restarts, and nothing here resets them.
     */
    public float SwimYSpeed = 0.0F;
    public float SwimXSpeed = 0.0F;
    public float SwimZSpeed = 0.0F;
    public float TargetDistanceY = 0.0F;
    public float TargetDistanceX = 0.0F;
    public float TargetDistanceZ = 0.0F;
    public float TargetDistanceXYZ = 0.0F;
    /**
     * Used only until the first start overwrites it.
     */
    public double WaterSpeed = 0.05D;

    public PrismarineArmorGoal(T pMob) {
        this.mob = pMob;
    }

    @Override
    public void m_8056_() {
        // An attribute value of 0.3 gives a horizontal limit of 0.075.
        this.WaterSpeed = this.mob.m_21051_(Attributes.f_22279_).m_22135_()/4;
        super.m_8056_();
    }

    @Override
    public void m_8041_() {
        super.m_8041_();
    }

    @Override
    public void m_8037_() {
        if(this.mob.m_6069_() || this.mob.m_20069_()) {
            this.Swim();
        }
    }

    public void Swim() {
        if(this.mob.m_21573_().m_26567_() != null) {
            this.TargetDistanceY = this.GetDistanceTo(this.mob.m_20186_(), (double)this.mob.m_21573_().m_26567_().m_123342_());
            this.TargetDistanceX = this.GetDistanceTo(this.mob.m_20185_(), (double)this.mob.m_21573_().m_26567_().m_123341_());
            this.TargetDistanceZ = this.GetDistanceTo(this.mob.m_20189_(), (double)this.mob.m_21573_().m_26567_().m_123343_());
            if(this.mob.m_5448_() != null) {
                this.mob.m_21391_(this.mob.m_5448_(), 90.0F, 1.0F);
            }
            if(!this.mob.m_9236_().m_8055_(this.mob.m_20097_().m_7494_().m_7494_().m_7494_()).m_60795_()) {
                this.TargetDistanceY = this.GetDistanceTo(this.mob.m_20186_()-4.0D, this.mob.m_21573_().m_26567_().m_123342_()-4.0D);
            }
            this.TargetDistanceXYZ = this.GetDistanceToAll(this.mob.m_20097_(), this.mob.m_21573_().m_26567_());
            // Velocity is applied before this tick's adjustments, so each change takes effect one
            // tick later.
            this.mob.m_20334_(this.SwimXSpeed, this.SwimYSpeed, this.SwimZSpeed);
            // The limit is checked before the step, so speed can pass it by one step: 0.14 becomes
            // 0.16, and with WaterSpeed 0.075 horizontal speed stops at 0.09.
            if(this.TargetDistanceY < 0.0F && this.SwimYSpeed > -0.15D) {
                this.SwimYSpeed -= 0.02F;
            }

            // A distance of exactly 0 on an axis leaves that speed unchanged rather than slowing
            // it.
            if(this.TargetDistanceY > 0.0F && this.SwimYSpeed < 0.15D) {
                this.SwimYSpeed += 0.02F;
            }

            if(this.TargetDistanceX < 0.0F && this.SwimXSpeed > -this.WaterSpeed) {
                this.SwimXSpeed -= 0.03F;
            }

            if(this.TargetDistanceX > 0.0F && this.SwimXSpeed < this.WaterSpeed) {
                this.SwimXSpeed += 0.03F;
            }

            if(this.TargetDistanceZ < 0.0F && this.SwimZSpeed > -this.WaterSpeed) {
                this.SwimZSpeed -= 0.03F;
            }

            if(this.TargetDistanceZ > 0.0F && this.SwimZSpeed < this.WaterSpeed) {
                this.SwimZSpeed += 0.03F;
            }

        }
    }

    /**
     * Positive when the destination coordinate is greater than the mob's coordinate.
     */
    public float GetDistanceTo(Double start, Double pos) {
        return (float)(pos - start);
    }

    /**
     * Passes the squared block-coordinate distance to Mth.m_14116_.
     */
    public float GetDistanceToAll(BlockPos pos, BlockPos dest) {
        float dx = pos.m_123341_() - dest.m_123341_();
        float dy = pos.m_123342_() - dest.m_123342_();
        float dz = pos.m_123343_() - dest.m_123343_();
        return Mth.m_14116_(dx * dx + dy * dy + dz * dz);
    }

    @Override
    public boolean m_8036_() {
        return ((ArmorAccessor)this.mob).getPrismariniumArmor() && !((EntityMi)this.mob).isObject();
    }

}
