/*
 * Drives a leaping explosive attack for an incinerator. The goal starts only when the mob is on
 * the ground and sees a target 2 to 20 blocks away, and then only on a 1-in-50 roll per check. It
 * then counts ticks in stage: the mob holds still for 19 ticks, leaps toward the target on tick 20
 * while invulnerable, and explodes on the first grounded tick from 26 to 48. Tamed mobs get a
 * harmless blast that scatters fire blocks instead. The start hook resets stage, the continuation
 * check ends the goal once stage reaches 50, and invulnerability is cleared after the blast, from
 * tick 50 on, and when the goal stops.
 */
package net.dordalor.extrarecruits.Api.Goals.Ability;

import com.mialliance.MiCon;
import com.mialliance.ModSounds;
import com.mialliance.entities.EntityIncinerator;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.EnumSet;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.dordalor.extrarecruits.Classes.Blocks.ModBlocks;

public class IncineratorGoal<T extends Mob> extends Goal {
    /**
     * Ticks since start. It is reset to 0 in the start hook and forced to 49 after the blast, so
     * the goal ends on the next tick.
     */
    protected int stage;
    private final EntityIncinerator mob;
    /**
     * Captured in the start check and kept for the whole run, even if the mob's own target changes
     * later.
     */
    private LivingEntity target;
    private final float yScale;

    public IncineratorGoal(EntityIncinerator entity, float yScale) {
        this.mob = entity;
        this.yScale = yScale;
        this.m_7021_(EnumSet.of(Goal.Flag.JUMP,Goal.Flag.MOVE));
    }
    @Override
    public boolean m_8036_() {
        // Ridden mobs and mobs with Peace set never start the attack.
        if (mob.m_20160_() || mob.Peace) {
            return false;
        }
        else {
            target = mob.m_5448_();
            if(target == null){
                return false;
            }
            double distance = mob.m_20270_(target);
            if(distance < 2.0 || distance > 20.0){
                return false;
            }
            else{
                if(mob.m_20096_() && mob.m_142582_(target)) {
                    // Even when every condition holds, only about one check in 50 starts the leap.
                    return mob.m_217043_().m_188503_(50) == 0;
                }
            }
        }
        return false;
    }

    @Override
    public boolean m_8045_() {
        return stage < 50 && target != null;
    }
    @Override
    public void m_8037_() {
        stage++;
        if (stage < 20) {
            // Navigation is stopped on each wind-up tick so the mob stands still before leaping.
            mob.m_21573_().m_26573_();
        }
        if (stage == 20) {
            // Turned back off on explosion, after tick 49 or when the goal stops, so the mob stays
            // invulnerable for the whole airborne phase.
            mob.m_20331_(true);

            Vec3 velocity = mob.m_20184_();
            Vec3 direction = new Vec3(target.m_20185_() - mob.m_20185_(),0,target.m_20189_() - mob.m_20189_());
            // Horizontal heading is the unit vector to the target times 0.6, plus 0.3 of the
            // current velocity; y stays zero.
            direction = direction.m_82541_().m_82490_(0.6).m_82549_(velocity.m_82490_(0.3));
            double dist = mob.m_20270_(target) / 3.0F;
            // Upward speed grows by 0.2 per block the target is higher, floored at 1.0, then
            // scaled by yScale.
            double up = (target.m_20186_() - mob.m_20186_())*0.2+0.5;
            if (up < 1.0)
            {
                up = 1.0;
            }
            // Stretches the heading by a third of the distance: a still mob 9 blocks from the
            // target gets 0.6 × 3 = 1.8 horizontal speed.
            direction = direction.m_82542_(dist,dist,dist);

            // Example: a target 2 blocks higher gives 0.9, which is raised to 1.0; a target 5
            // blocks higher gives 1.5. Either value is then multiplied by yScale.
            mob.m_20334_(direction.f_82479_, yScale * up, direction.f_82481_);

            mob.m_5496_(ModSounds.INCINERATOR_ATTACK.get(),1.0f,1.0f/ (mob.m_217043_().m_188501_() * 0.2F + 1.0F));
        }
        // Only a landing after tick 25 triggers the blast, which gives the leap time to leave the
        // ground. If the mob is still airborne at tick 49, no explosion happens.
        if (stage > 25 && mob.m_20096_() && stage<49) {
            // Block damage and fire follow the griefing config values.
            Level.ExplosionInteraction explosionMode = MiCon.GRIEFING_DESTRUCTION.get() ? Level.ExplosionInteraction.BLOCK : Level.ExplosionInteraction.NONE;
            boolean fire = MiCon.GRIEFING_FIRE.get();

            if (!mob.isTame()) {
                mob.m_9236_().m_255391_(mob, mob.m_20185_(), mob.m_20186_(), mob.m_20189_(), 1.25f, fire, explosionMode);
            }

            // Tamed incinerators explode harmlessly and scatter fire blocks around themselves instead
            if (mob.isTame())
            {
                explosionMode = Level.ExplosionInteraction.NONE;
                Random random = new Random();
                mob.m_9236_().m_255391_(mob, mob.m_20185_(), mob.m_20186_(), mob.m_20189_(), 1.25f, false, explosionMode);

                // About a third of the 125 cube positions are tried. Each gets fire only if it is
                // air and the block below it passes the state check.
                for (BlockPos blockpos2 : getExplosionTargets())
                {
                    if(random.nextInt(3) == 0)
                    {
                        if (mob.m_9236_().m_8055_(blockpos2).m_60795_() && mob.m_9236_().m_8055_(blockpos2.m_7495_()).m_60804_(mob.m_9236_(), blockpos2.m_7495_()))
                        {
                            mob.m_9236_().m_46597_(blockpos2, ModBlocks.TUBIANFIRE.get().m_49966_());
                        }
                    }
                }
            }
            // Jumping to 49 prevents another blast on later grounded ticks. The next tick makes
            // stage 50, and the continuation check then fails.
            stage = 49;
            mob.m_20331_(false);
        }
        if (stage > 49)
        {
            mob.m_20331_(false);
        }
    }
    /**
     * Lists every block position within 2 on each axis of the mob's block: a 5×5×5 cube of 125
     * positions, including the mob's own.
     */
    public List<BlockPos> getExplosionTargets() {
        ObjectArrayList<BlockPos> list = new ObjectArrayList<>();
        int radius = 2;
        for(int dx=-radius;dx<=radius;dx++){
            for(int dy=-radius;dy<=radius;dy++){
                for(int dz=-radius;dz<=radius;dz++){
                    list.add(mob.m_20183_().m_7918_(dx,dy,dz));
                }
            }
        }
        return list;
    }
    @Override
    public void m_8056_() {
        stage = 0;
    }
    @Override
    public void m_8041_() {
        // Clears invulnerability if the goal is interrupted mid-leap.
        mob.m_20331_(false);
    }
}
