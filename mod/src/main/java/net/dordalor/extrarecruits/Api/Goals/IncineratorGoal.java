/*
 * Makes an EntityIncinerator leap at its target and explode on landing. m_8036_ picks the target
 * and applies distance, ground, sight and random gates, and m_8056_ zeros stage. Each tick m_8037_
 * advances stage: the mob halts until 20 and launches at 20. The first grounded tick after 25
 * triggers the explosion and jumps stage to 49, so the goal ends at 50. m_20331_ is set true for
 * the leap and cleared on explosion, past stage 49 and in m_8041_.
 */
package net.dordalor.extrarecruits.Api.Goals;

import com.mialliance.MiCon;
import com.mialliance.ModSounds;
import com.mialliance.entities.EntityIncinerator;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.dordalor.extrarecruits.Classes.Blocks.ModBlocks;

public class IncineratorGoal<T extends Mob> extends Goal
{
    protected int stage;
    private final EntityIncinerator mob;
    private LivingEntity target;
    private final float yScale;

    public IncineratorGoal(EntityIncinerator mob, float yScale)
    {
        this.mob = mob;
        this.yScale = yScale;
        this.m_7021_(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
    }

    /**
     * Returns whether the EntityAIBase should begin execution.
     */
    public boolean m_8036_() {
        // A mob for which m_20160_ is true, or whose Peace is set, never starts the leap.
        if (!mob.m_20160_() && !mob.Peace){

        this.target = mob.m_5448_();
        // Check for target
        if (this.target == null)
        {return false;}

        // Target is too close or too far
        double d0 = this.mob.m_20270_(target);
        if (d0 < 2.0D || d0 > 20.0D)
        {return false;}

        // Mob is not on ground
        if (!this.mob.m_20096_())
        {return false;}

        // Line of sight
        if (!this.mob.m_142582_(this.target))
        {return false;}

        // Random 1 in 50 chance to start
        if (this.mob.m_217043_().m_188503_(50) != 0)
        {return false;}

        return true;

        }
        else{return false;}
    }

    /**
     * Returns whether an in-progress EntityAIBase should continue executing
     */
    public boolean m_8045_() {
        // Stage 50 ends the goal; if the mob is never grounded between stages 26 and 48, it runs
        // out at 50 without exploding.
        return this.stage < 50 && this.target != null;
    }

    /**
     * Keep ticking a continuous task that has already been started
     */
    public void m_8037_()
    {
        this.stage++;


        if (this.stage < 20){
            this.mob.m_21573_().m_26573_();
        }
        if (this.stage == 20)
        {this.mob.m_20331_(true);

            Vec3 Speed = this.mob.m_20184_();
            // The horizontal direction to the target is normalized and scaled to 0.6, 30% of the
            // current m_20184_ is added, and the sum is multiplied by a third of the distance.
            Vec3 Jump = new Vec3(this.target.m_20185_() - this.mob.m_20185_(), 0, this.target.m_20189_() - this.mob.m_20189_());

            Jump = Jump.m_82541_();
            Jump = Jump.m_82490_(0.6D);
            Jump = Jump.m_82549_(Speed.m_82490_(0.3D));

            double dist = this.mob.m_20270_(this.target) / 3;

            // The vertical factor is 0.2 of the height difference plus 0.5, floored at 1, then
            // multiplied by yScale; the y part of Jump is never used.
            double up = (this.target.m_20186_() - this.mob.m_20186_()) * 0.2D + 0.5D;
            if(up < 1)
            {
                up = 1;
            }

            // For example, with the target 9 blocks away along x, level, and zero m_20184_: 0.6
            // times 9/3 gives x = 1.8, and up rises from 0.5 to 1, so y is yScale.
            Jump = Jump.m_82542_(dist, dist, dist);


            this.mob.m_20334_(Jump.f_82479_, this.yScale * up, Jump.f_82481_);

            mob.m_5496_(ModSounds.INCINERATOR_ATTACK.get(), 1.0F, 1.0F / (mob.m_217043_().m_188501_() * 0.2F + 1.0F));




        }
        if (this.stage > 25 && this.mob.m_20096_() && this.stage < 49) {
            // Block interaction follows MiCon.GRIEFING_DESTRUCTION, while fire from the explosion
            // itself follows MiCon.GRIEFING_FIRE only for an untamed mob.
            Level.ExplosionInteraction explosionMode = MiCon.GRIEFING_DESTRUCTION.get() ? Level.ExplosionInteraction.BLOCK : Level.ExplosionInteraction.NONE;
            boolean fire = MiCon.GRIEFING_FIRE.get();
            if(!mob.isTame())
                this.mob.m_9236_().m_255391_(this.mob, this.mob.m_20185_(), this.mob.m_20186_(), this.mob.m_20189_(), 1.25f, fire, explosionMode);

            if(this.mob.isTame())
            {
                Random random = new Random();
                // A tamed mob's explosion never starts fire itself. Instead, each position from
                // m_46081_ has a 1-in-3 chance to get TUBIANFIRE when m_60795_ holds there and
                // m_60804_ holds for the block below.
                Explosion explosion = this.mob.m_9236_().m_255391_(this.mob, mob.m_20185_(), mob.m_20186_(), mob.m_20189_(), 1.25F, false, explosionMode);

                for (BlockPos blockPos : explosion.m_46081_()) {
                    if (random.nextInt(3) == 0 && mob.m_9236_().m_8055_(blockPos).m_60795_() && mob.m_9236_().m_8055_(blockPos.m_7495_()).m_60804_(mob.m_9236_(), blockPos.m_7495_())) {
                        mob.m_9236_().m_46597_(blockPos, ModBlocks.TUBIANFIRE.get().m_49966_());
                    }
                }

            }

            // Jumping to 49 makes the next tick reach 50, which ends the goal through m_8045_.
            this.stage = 49;

            this.mob.m_20331_(false);
        }
        if (this.stage > 49)
        {
            this.mob.m_20331_(false);
        }

    }

    @Override
    public void m_8056_() {
        this.stage = 0;
    }

    @Override
    public void m_8041_() {
        // Clears the flag set at stage 20 however the goal ends.
        this.mob.m_20331_(false);
    }


}
