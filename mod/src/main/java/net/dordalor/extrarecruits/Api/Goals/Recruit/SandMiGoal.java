/*
 * Lets an EntityMi burrow into the ground beneath it and ambush from there. It qualifies when the
 * block below is in BlockTags.f_13029_ or is one of three mod blocks. It starts when it has no
 * target and m_45930_ finds something within 50 blocks, or on a random chance once health drops
 * below 40%. While active, it sinks the mob, halts navigation, reapplies an effect, and heals 1 at
 * intervals. Once health is at least 90%, a threat within 12 blocks becomes the target and nearby
 * same-owner "SwordDesert" members are ordered to surround it. That ends the goal, and m_8041_
 * lifts the mob back up.
 */
package net.dordalor.extrarecruits.Api.Goals.Recruit;

import com.mialliance.ModSounds;
import com.mialliance.block.ModBlocks;
import com.mialliance.entities.EntityMi;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public class SandMiGoal extends Goal {
    private final EntityMi tamable;
    /**
     * One counter throttles both m_8036_ and m_8045_: the start check reruns every 20 calls, and
     * the continue check every 10.
     */
    private int check = 0;
    private int refresh = 0;

    public SandMiGoal(EntityMi mi) {
        this.tamable = mi;
    }

    private boolean nearbySand() {
        return tamable.m_9236_().m_8055_(this.tamable.m_20183_().m_7495_()).m_204336_(BlockTags.f_13029_) || tamable.m_9236_().m_8055_(this.tamable.m_20183_().m_7495_()).m_60713_(ModBlocks.MISTRUM_SOIL.get()) || tamable.m_9236_().m_8055_(this.tamable.m_20183_().m_7495_()).m_60713_(ModBlocks.MISTRUM_GRASS.get()) || this.tamable.m_9236_().m_8055_(this.tamable.m_20183_().m_7495_()).m_60713_(ModBlocks.MISTRUM_ROCK.get());
    }

    public boolean m_8036_() {
        --this.check;
        // From 0 the counter drops to -1, resets to 20 and evaluates, so the next 19 calls fall
        // through and return false.
        if(this.check < 1) {
            this.check = 20;
            if(this.tamable.m_5448_() == null) {
                return this.nearbySand() && this.tamable.m_9236_().m_45930_(this.tamable, 50.0D) != null;
            }

            if(this.tamable.getRelativeHealth() < 0.4F && this.tamable.m_217043_().m_188499_()) {
                return this.nearbySand();
            }
        }

        // Every call that does not return a result above clears m_20331_.
        this.tamable.m_20331_(false);
        return false;
    }

    public boolean m_8045_() {
        --this.check;
        if(this.check < 1) {
            this.check = 10;
            // The goal keeps hiding below 90% health, whatever targets are nearby.
            if(this.tamable.getRelativeHealth() < 0.9F) {
                return true;
            }

            if(this.tamable.Tactic == "Surround") {
                return false;
            }

            List<LivingEntity> targets = this.findEnemyTargets();
            if(!targets.isEmpty()) {
                // The first matching entity becomes the target, and the goal ends only if that
                // target actually sticks.
                this.tamable.m_6710_(targets.get(0));
                if(this.tamable.m_5448_() != null) {
                    this.Strike();
                    return false;
                }
            }
        }

        // Calls that skip the throttled check always keep the goal running.
        return true;
    }

    public void m_8056_() {
        this.tamable.allowMove = false;
        this.tamable.m_21573_().m_26573_();
        // The mob is placed through m_6021_ at the centre of the block beneath, one block lower
        // than that block.
        this.tamable.m_6021_(this.tamable.m_20183_().m_7495_().m_123341_()+0.5D, this.tamable.m_20183_().m_7495_().m_123342_() - 1.0D, this.tamable.m_20183_().m_7495_().m_123343_()+0.5D);
    }

    public void m_8041_() {
        this.tamable.allowMove = true;
        // On stop, the mob is lifted 2.5 blocks above its current block, centred.
        this.tamable.m_6021_(this.tamable.m_20183_().m_123341_()+0.5D, this.tamable.m_20183_().m_123342_() + 2.5D, this.tamable.m_20183_().m_123343_()+0.5D);
    }

    public void m_8037_() {
        this.tamable.m_21573_().m_26573_();
        this.tamable.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 5, false, false));
        this.tamable.solo_scan = 40;
        this.tamable.m_20331_(!this.tamable.m_9236_().m_8055_(this.tamable.m_20183_()).m_60795_());
        // With the post-decrement, the first heal comes on the second tick. After that, a reset to
        // 20 means a heal every 22 ticks.
        if(this.refresh-- < 0) {
            this.refresh = 20;
            this.tamable.m_5634_(1.0F);
            // When the current block fails m_60783_ on its UP face, the mob sinks to half a block
            // under the block below.
            if(!this.tamable.m_9236_().m_8055_(this.tamable.m_20183_()).m_60783_(this.tamable.m_9236_(), this.tamable.m_20183_(), Direction.UP)) {
                this.tamable.m_6021_(this.tamable.m_20183_().m_7495_().m_123341_()+0.5D, this.tamable.m_20183_().m_7495_().m_123342_() - 0.5D, this.tamable.m_20183_().m_7495_().m_123343_()+0.5D);
            }
        }

    }

    private void Strike() {
        List<EntityMi> team = this.findMiGroup();
        this.callOut(ModSounds.MI_ADVANCE.get());

        // The group can include this mi itself when it matches the owner and weapon test.
        for (EntityMi mi : team) {
            mi.solo_scan = mi.solo_scan+60;
            mi.Tactic = "Surround";
            mi.TacticPos = this.tamable.m_5448_().m_20183_();
            mi.TacticTimer = 40;
            mi.Stance = 1;
        }

    }

    private List<LivingEntity> findEnemyTargets() {
        return this.tamable.m_9236_().m_6443_(LivingEntity.class, this.tamable.m_20191_().m_82400_(12.0D), (livingEntity) -> {

            if (livingEntity instanceof Player player) {
                // Players for which m_7500_ or m_5833_ is true are never chosen.
                if (player.m_7500_() || livingEntity.m_5833_()) return false;
            }
            return this.tamable.predicateTarget(livingEntity) && this.isTargetThreat(livingEntity);
        });
    }

    public boolean isTargetThreat(Entity ent) {
        if (!(ent instanceof LivingEntity)) {
            return false;
        }
        if (ent instanceof Player || ent instanceof EntityMi) {
            return true;
        }
        // Other creatures count as threats only when their m_21233_ exceeds 20.
        return ((LivingEntity) ent).m_21233_() > 20.0F;
    }

    private List<EntityMi> findMiGroup() {
        return this.tamable.m_9236_().m_6443_(EntityMi.class, this.tamable.m_20191_().m_82400_(16.0D), (mi) -> {
            // Members must share this mi's owner and carry Weapon "SwordDesert".
            return mi.getOwner() == this.tamable.getOwner() && mi.Weapon == "SwordDesert";
        });
    }

    private void callOut(SoundEvent snd) {
        // Volume 3.0 with pitch 1 / (0.2 × m_188501_ + 0.9).
        this.tamable.m_5496_(snd, 3.0F, 1.0F / (this.tamable.m_217043_().m_188501_() * 0.2F + 0.9F));
    }


}
