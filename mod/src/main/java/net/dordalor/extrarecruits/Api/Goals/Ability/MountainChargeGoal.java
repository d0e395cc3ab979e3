/*
 * Makes a mob wearing reinforced iron armor charge a threatening target and plough through blocks.
 * After starting, it waits until tick 10, then turns invulnerable and fixes a horizontal velocity
 * toward where the target stood. On ticks 10 to 30 it reapplies that velocity and breaks mineable
 * blocks around itself, slowing by a factor of 0.8 on each tick that breaks something. The goal
 * continues past tick 30 while the mob is airborne, and the stop hook turns invulnerability off.
 */
package net.dordalor.extrarecruits.Api.Goals.Ability;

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
    public int stage = 0;
    protected final RandomSource random = RandomSource.m_216327_();
    public MountainChargeGoal(EntityMi entity) {
        this.mob = entity;
        this.m_7021_(EnumSet.of(Goal.Flag.JUMP,Goal.Flag.MOVE));
    }

    //是否是目标威胁
    protected boolean isTargetThreat() {
        // Dead or dying targets are never threats.
        if ((mob.m_5448_() == null) || mob.m_5448_().m_21224_())
        {
            return false;
        }
        else {
            if (mob.m_5448_() instanceof Player || mob.m_5448_() instanceof EntityMi) {
                return true;
            }
            else {
                // Other creatures count as threats only if their maximum health is above 20.
                return mob.m_5448_().m_21233_() > 20.0f;
            }
        }
    }
    @Override
    public boolean m_8036_() {
         // The target is cached on every check and then used for the whole charge.
         target = mob.m_5448_();
            if (mob.Peace || target == null){
                return false;
            }
            else {
                if (!isTargetThreat()) {
                    return false;
                }
                else {
                    double distance = mob.m_20270_(target);
                    if(distance < 2.0 || distance > 20.0){
                        return false;
                    }
                    else{
                        // The cast requires the mob to implement ArmorAccessor. Only armored mobs
                        // pass, and then only on a 1-in-50 roll.
                        if(mob.m_20096_() && mob.m_142582_(target) && ((ArmorAccessor) mob).getReinforcedIronArmor()) {
                            return mob.m_217043_().m_188503_(50) == 0;
                        }
                    }
                }
            }

        return false;
    }
    protected boolean canBeMined(BlockState state) {
        // Refuses the mob core block, one vanilla block and anything in the block tag below.
        if (state.m_60713_(ModBlocks.MI_CORE.get()) || state.m_60713_(Blocks.f_50752_)) {
            return false;
        }
        return !state.m_204336_(BlockTags.f_144284_);
    }
    @Override
    public boolean m_8045_() {
        // Past tick 30 the goal keeps running while airborne, but tick returns early, so nothing
        // pushes the mob any more.
        return (stage < 30 || !mob.m_20096_()) && target != null;
    }
    @Override
    public void m_8037_() {
        stage++;
        LivingEntity currentTarget = target;
        if (stage == 10) {
            mob.m_20331_(true);
            // The unit vector includes height before y is zeroed, so a target above or below slows
            // the charge. A level target gives 0.8 horizontal speed; one at 45 degrees up gives
            // about 0.57.
            Charge = new Vec3(currentTarget.m_20185_() - mob.m_20185_(), currentTarget.m_20186_() - mob.m_20186_(), currentTarget.m_20189_() - mob.m_20189_()).m_82541_().m_82542_(0.8,0,0.8);
            mob.m_20256_(Charge);
            mob.m_5496_(ModSounds.MI_ADVANCE.get(),1.0f,1.0f/ (mob.m_217043_().m_188501_() * 0.1F + 0.95F));
        }
        // Ticks 1 to 9 are a wind-up with no change to movement.
        if (stage < 10 || stage > 30) {
            return;
        }
        // Velocity is reapplied each tick, so the charge keeps its speed apart from the block-hit
        // slowdown.
        mob.m_20256_(Charge);

        boolean hit = false;
        // Scans a 3×3 column three blocks high from the mob's feet, 27 positions in all. Each
        // non-air mineable block is destroyed with drops.
        for (int x = -1; x<2;x++)
        {
            for (int y = 0;y<3;y++)
            {
                for (int z = -1;z<2;z++)
                {
                    BlockPos pos = mob.m_20183_().m_7918_(x,y,z);
                    if (canBeMined(mob.m_9236_().m_8055_(pos))&&!mob.m_9236_().m_8055_(pos).m_60713_(Blocks.f_50016_))
                    {
                        mob.m_9236_().m_46961_(pos, true);
                        hit = true;
                    }
                }
            }
        }
        if (hit)
        {
            // There is one slowdown per tick, however many blocks broke. After three such ticks,
            // 0.8 becomes about 0.41.
            Charge = Charge.m_82542_(0.8,0.8,0.8);
            mob.m_5496_(SoundEvents.f_12601_, 1.0f,0.9f + random.m_188501_()*0.2f);
        }
    }
    @Override
    public void m_8056_() {
        stage = 0;
    }
    @Override
    public void m_8041_() {
        // Ends the invulnerability set at tick 10.
        mob.m_20331_(false);
    }
}
