/*
 * Lets a mob holding a given staff item run one of two attack patterns. tick hands the mob, cast
 * to EntityMi, to the Staff object, whose run method keeps its own cooldown and calls the static
 * helpers. Strike lunges at the target and hits everything within 2, five times in a row. Slam
 * leaps toward the target and, after landing, hits everything within 3 and sends particles.
 * findBlastVictims supplies the victims for both hit helpers. Each Staff instance holds its own
 * counters, so goals that share one instance also share its cooldown.
 */
package net.dordalor.extrarecruits.Api.Goals.Recruit;

import com.mialliance.entities.EntityMi;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class WarstaffGoal<T extends Mob> extends Goal {
    private final T mob;
    public Staff StaffType;
    public ItemStack StaffItem;

    public WarstaffGoal(T mob, Staff staffType, ItemStack staffitem) {
        this.mob = mob;
        this.StaffType = staffType;
        this.StaffItem = staffitem;
    }

    public void m_8056_() // start Tick
    {
        super.m_8056_();
    }

    public void m_8041_() {
        super.m_8041_();
        this.mob.m_21561_(false);
    }

    public void m_8037_() {
        StaffType.run((EntityMi)(this.mob));
    }

    public static void WarStrike(EntityMi mob)
    {
        mob.m_216990_(SoundEvents.f_12317_);
        Vec3 oldMotion = mob.m_20184_();
        Vec3 motion = new Vec3(mob.m_5448_().m_20185_() - mob.m_20185_(), 0.5, mob.m_5448_().m_20189_() - mob.m_20189_());
        // Builds a push toward the target and blends it with 0.6 of the current motion when the
        // offset is not tiny. The y part is dropped in the end, because m_20334_ gets 0 for y.
        if (motion.m_82556_() > 0.0000001)
        {
            motion = motion.m_82541_().m_82490_(0.6).m_82549_(oldMotion.m_82490_(0.6));
        }
        motion = motion.m_82542_(8, 0, 8);
        mob.m_20334_(motion.f_82479_, 0, motion.f_82481_);
    }
    
    public static void WarSlam(EntityMi mob)
    {
        Vec3 oldMotion = mob.m_20184_();
        Vec3 motion = new Vec3(mob.m_5448_().m_20185_() - mob.m_20185_(), 0, mob.m_5448_().m_20189_() - mob.m_20189_());
        if (motion.m_82556_() > 0.0000001)
        {
            motion = motion.m_82541_().m_82490_(0.6).m_82549_(oldMotion.m_82490_(0.3));
        }
        // Unlike WarStrike, this keeps only 0.3 of the old motion, and the y passed to m_20334_ is
        // a fixed 0.5.
        motion = motion.m_82542_(2, 1, 2);
        mob.m_20334_(motion.f_82479_, 0.5, motion.f_82481_);
    }

    public static void WarBoom(EntityMi mob)
    {
        // Each victim takes 9 damage, then m_147240_ is called with 2 and the offset from the
        // victim to the mob. Particles are sent only when the level is a ServerLevel.
        for (LivingEntity ent : findBlastVictims(3.0, mob))
        {
            float dmg = 9f;
            ent.m_6469_(mob.m_269291_().m_269264_(), dmg);
            ent.m_147240_(2, mob.m_20185_() - ent.m_20185_(), mob.m_20189_() - ent.m_20189_());
        }
        if (mob.m_9236_() instanceof ServerLevel serverLevel)
        {   
            serverLevel.m_8767_(ParticleTypes.f_123778_,
                mob.m_20185_(), mob.m_20186_(), mob.m_20189_(), 
                10, 0, 1, 0, 0.3);
        }
    }
    
    public static void WarSlash(EntityMi mob)
    {
        for (LivingEntity ent : findBlastVictims(2.0, mob))
        {
            float dmg = 9f;
            ent.m_6469_(mob.m_269291_().m_269264_(), dmg);
            ent.m_147240_(2, mob.m_20185_() - ent.m_20185_(), mob.m_20189_() - ent.m_20189_());
        }
    }

    /**
     * The search box is the mob's m_20191_ grown by rad. An EntityMi is kept only if its owner
     * differs from the mob's owner, which also drops the mob itself. Any other entity is kept
     * unless it is the mob's owner.
     */
    private static List<LivingEntity> findBlastVictims(double rad, EntityMi mob) {
        return mob.m_9236_().m_6443_(LivingEntity.class, mob.m_20191_().m_82400_(rad), ent -> {
            if (ent instanceof EntityMi)
            {
                return ((EntityMi)ent).getOwner() != mob.getOwner();
            }
            return ent != mob.getOwner();
        });
    }

    public boolean m_8036_() { //Start Prob
        // StaffItem must be non-null whenever StaffType is, because it is read right after the
        // StaffType check. The goal can then start only when the mob's m_21205_ stack matches
        // StaffItem's m_41720_.
        return (StaffType != null && StaffItem.getEquipmentSlot() == null) ? mob.m_21205_().m_150930_(StaffItem.m_41720_()) : false;
    }

    public static abstract class Staff
    {
        public int cooldown = 0; // Every Staff must have cooldown
        
        
        abstract void run(EntityMi mob); //Every Staff must have Runable
    }

    public static class Strike extends Staff
    {
        public int strikeleft = 0; // user custom value
        @Override
        void run(EntityMi mob)
        {
            cooldown--;
            if (cooldown <= 0 && mob.m_5448_() != null)
            {
                if (strikeleft > 0 && mob.m_5448_().m_20270_(mob) < 8F)
                {
                    cooldown = 10;
                    strikeleft--;
                    WarStrike(mob);
                    WarSlash(mob);
                }
                
                // With strikeleft starting at 0, the first call with a target sets cooldown to
                // 150, so the first strike waits 150 calls. Then five strikes come 10 calls apart,
                // each needing the target within 8. The fifth strike empties strikeleft, and this
                // same call refills it and sets cooldown back to 150.
                if (strikeleft <= 0){cooldown = 150; strikeleft = 5;}
            }
        }
    }

    public static class Slam extends Staff
    {
        public boolean slam = false; // user custom value
        @Override
        void run(EntityMi mob)
        {
            cooldown--;
            if (cooldown <= 0 && mob.m_5448_() != null)
            {
                if (!slam && mob.m_5448_().m_20270_(mob) < 8F) //Distance
                {
                    cooldown = 5;
                    slam = true;
                    WarSlam(mob);
                }
                // The landing check needs cooldown below 0, which is stricter than the outer <=0
                // check. After WarSlam sets cooldown to 5, the earliest boom comes six calls
                // later, as it goes 4, 3, 2, 1, 0, -1, and only once m_20096_ is true; until then
                // cooldown keeps falling.
                if (slam && mob.m_20096_() && cooldown < 0)
                {
                    mob.m_5496_(SoundEvents.f_12008_, 1, 0.5f);
                    mob.m_5496_(SoundEvents.f_12346_, 1, 2f);
                    slam = false;
                    cooldown = 150;
                    WarBoom(mob);
                }
            }
        }
    }


}
