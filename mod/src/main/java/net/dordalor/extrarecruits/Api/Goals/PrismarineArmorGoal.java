/*
 * Steers a mob wearing prismarinium armour through water toward its navigation destination. Each
 * tick in water, Swim measures signed axis offsets to that destination, faces the attack target,
 * applies the stored speeds, then steps each speed toward the destination up to a cap. The speeds
 * persist between ticks, so velocity ramps up rather than jumping.
 */
package net.dordalor.extrarecruits.Api.Goals;

import com.mialliance.entities.EntityCommando;
import com.mialliance.entities.EntityGoob;
import com.mialliance.entities.EntityMi;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.dordalor.extrarecruits.Accessor.ArmorAccessor;

public class PrismarineArmorGoal<T extends Mob> extends Goal{
    private final T mob;
    public float SwimYSpeed, SwimXSpeed, SwimZSpeed = 0.0F;
    public float TargetDistanceY, TargetDistanceX, TargetDistanceZ, TargetDistanceXYZ = 0.0F;
    public double WaterSpeed = 0.05D;
    public PrismarineArmorGoal(T mob) {
        this.mob = mob;
    }

    @Override
    public void m_8056_() {
        // Horizontal cap: 0.08 for EntityCommando, 0.04 for EntityGoob, otherwise 0.05.
        if (mob instanceof EntityCommando)
            WaterSpeed = 0.08D;
        if (mob instanceof EntityGoob)
            WaterSpeed = 0.04D;
        super.m_8056_();
    }

    @Override
    public void m_8041_() {
        super.m_8041_();
    }

    public void m_8037_() {
        if (mob.m_6069_() || mob.m_20069_()) {
            Swim();
        }
    }
    public void Swim() {
        // Without a navigation destination, velocity is left untouched.
        if (mob.m_21573_().m_26567_() == null)
        {
            return;
        }
        // Offsets are destination minus current, so a positive value means the destination lies
        // further along that axis.
        TargetDistanceY = GetDistanceTo(mob.m_20186_(), (double) mob.m_21573_().m_26567_().m_123342_());
        TargetDistanceX = GetDistanceTo(mob.m_20185_(), (double) mob.m_21573_().m_26567_().m_123341_());
        TargetDistanceZ = GetDistanceTo(mob.m_20189_(), (double) mob.m_21573_().m_26567_().m_123343_());
        if (mob.m_5448_() != null) {
            mob.m_21391_(mob.m_5448_(), 90.0F, 1.0F);
        }
        if (!mob.m_9236_().m_8055_(mob.m_20097_().m_7494_().m_7494_().m_7494_()).m_60795_())
            TargetDistanceY = GetDistanceTo(mob.m_20186_() - 4.00D, mob.m_21573_().m_26567_().m_123342_() - 4.00D);
        TargetDistanceXYZ = GetDistanceToAll(mob.m_20097_(), mob.m_21573_().m_26567_());
        // Speeds are applied before being adjusted, so each change takes effect one tick later.
        mob.m_20334_(SwimXSpeed, SwimYSpeed, SwimZSpeed);
        // The cap is tested before stepping, so speed can pass it by one step: 0.14 becomes 0.16.
        if (TargetDistanceY < 0 && SwimYSpeed > -0.15D) {
            SwimYSpeed -= 0.02F;
        }
        if (TargetDistanceY > 0 && SwimYSpeed < 0.15D) {
            SwimYSpeed += 0.02F;
        }
        // With a 0.05 cap, X goes 0, 0.03, 0.06 and stops; with an offset of exactly 0 the speed
        // is held, not reduced.
        if (TargetDistanceX < 0 && SwimXSpeed > -WaterSpeed) {
            SwimXSpeed -= 0.03F;
        }
        if (TargetDistanceX > 0 && SwimXSpeed < WaterSpeed) {
            SwimXSpeed += 0.03F;
        }
        if (TargetDistanceZ < 0 && SwimZSpeed > -WaterSpeed) {
            SwimZSpeed -= 0.03F;
        }
        if (TargetDistanceZ > 0 && SwimZSpeed < WaterSpeed) {
            SwimZSpeed += 0.03F;
        }
    }

    public float GetDistanceTo(Double start, Double pos) {
        return (float) (pos - start);
    }

    public float GetDistanceToAll(BlockPos pos, BlockPos dest) {
        float dx = pos.m_123341_() - dest.m_123341_();
        float dy = pos.m_123342_() - dest.m_123342_();
        float dz = pos.m_123343_() - dest.m_123343_();
        return Mth.m_14116_(dx * dx + dy * dy + dz * dz);
    }

    public boolean m_8036_() {
        // Requires the mob to implement ArmorAccessor and be an EntityMi; other mobs fail the
        // casts.
        return ((ArmorAccessor)this.mob).getPrismariniumArmor() && !((EntityMi)this.mob).isObject();
    }
}
