/*
 * Makes an armoured mob dash at its target in a flat line, breaking blocks on the way. The start
 * check stores the target, start zeroes stage, and each tick raises stage. At 10 the mob calls
 * m_20331_(true) and is launched; through 30 the push is reapplied while nearby blocks break. The
 * goal lasts until stage reaches 30 with the mob on ground, and stop calls m_20331_(false).
 */
package net.dordalor.extrarecruits.Api.Goals;

import com.mialliance.ModSounds;
import com.mialliance.block.ModBlocks;
import com.mialliance.entities.EntityMi;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.dordalor.extrarecruits.Accessor.ArmorAccessor;

public class MountainChargeGoal extends Goal {
    public final EntityMi mob;
    private LivingEntity target;
    private Vec3 Charge;
    /**
     * Ticks since start: 1 to 9 wind up, 10 launches, 10 to 30 charge.
     */
    public int stage = 0;
    protected final RandomSource random = RandomSource.m_216327_();

    public MountainChargeGoal(EntityMi mob) {
        this.mob = mob;
        this.m_7021_(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
    }

    protected boolean isTargetThreat() {
        // Dead or absent targets never count; players and EntityMi always do, other creatures only
        // when m_21233_() is above 20.
        if (this.mob.m_5448_() == null || this.mob.m_5448_().m_21224_()) {
            return false;
        } else if (!(this.mob.m_5448_() instanceof Player) && !(this.mob.m_5448_() instanceof EntityMi)) {
            return this.mob.m_5448_().m_21233_() > 20.0F;
        } else {
            return true;
        }
    }

    public boolean m_8036_() {
        this.target = this.mob.m_5448_();
        if (!this.mob.Peace && this.target != null && this.isTargetThreat()) {
            double distance = this.mob.m_20270_(this.target);
            // Both bounds are inclusive: 2.0 and 20.0 pass, 1.9 or 20.1 fail.
            if (!(distance < 2.0) && !(distance > 20.0)) {
                if (this.mob.m_20096_() && this.mob.m_142582_(this.target) && ((ArmorAccessor)this.mob).getReinforcedIronArmor()) {
                    // With every other test met, the charge still starts on average once in 50
                    // checks.
                    return this.mob.m_217043_().m_188503_(50) == 0;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    protected boolean canBeMined(BlockState state) {
        if (!state.m_60713_(ModBlocks.MI_CORE.get()) && !state.m_60713_(Blocks.f_50752_)) {
            return !state.m_204336_(BlockTags.f_144284_);
        } else {
            return false;
        }
    }

    public boolean m_8045_() {
        return (this.stage < 30 || !this.mob.m_20096_()) && this.target != null;
    }

    public void m_8037_() {
        this.stage++;
        // The target stored by the start check is used for the whole charge, even if the mob
        // switches targets.
        LivingEntity currentTarget = this.target;
        if (this.stage == 10) {
            this.mob.m_20331_(true);
            // Normalising before zeroing y lets height difference shorten the push: a target 3
            // east and 4 up gives (0.6, 0.8, 0) and then (0.48, 0, 0).
            this.Charge = new Vec3(currentTarget.m_20185_() - this.mob.m_20185_(), currentTarget.m_20186_() - this.mob.m_20186_(), currentTarget.m_20189_() - this.mob.m_20189_())
                    .m_82541_()
                    .m_82542_(0.8, 0.0, 0.8);
            this.mob.m_20256_(this.Charge);
            this.mob.m_5496_(ModSounds.MI_ADVANCE.get(), 1.0F, 1.0F / (this.mob.m_217043_().m_188501_() * 0.1F + 0.95F));
        }

        if (this.stage >= 10 && this.stage <= 30) {
            // Setting velocity every tick keeps the dash speed from decaying between ticks.
            this.mob.m_20256_(this.Charge);
            boolean hit = false;

            // Scans 27 positions: a 3 by 3 footprint, 3 blocks high from the feet.
            for (int ix = -1; ix < 2; ix++) {
                for (int iy = 0; iy < 3; iy++) {
                    for (int iz = -1; iz < 2; iz++) {
                        BlockPos pos = this.mob.m_20183_().m_7918_(ix, iy, iz);
                        if (this.canBeMined(this.mob.m_9236_().m_8055_(pos))
                                && !this.mob.m_9236_().m_8055_(pos).m_60713_(Blocks.f_50016_)) {
                            this.mob.m_9236_().m_46961_(pos, true);
                            hit = true;
                        }
                    }
                }
            }

            if (!hit) {
                return;
            }

            // Each tick that breaks something cuts speed by a fifth; three such ticks leave 0.512
            // of the launch speed.
            this.Charge = this.Charge.m_82542_(0.8, 0.8, 0.8);
            this.mob.m_5496_(SoundEvents.f_12601_, 1.0F, 0.9F + this.random.m_188501_() * 0.2F);
        }
    }

    @Override
    public void m_8056_() {
        this.stage = 0;
    }

    @Override
    public void m_8041_() {
        this.mob.m_20331_(false);
    }
}
