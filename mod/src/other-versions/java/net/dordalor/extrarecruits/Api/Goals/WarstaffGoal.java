/*
 * Drives one of two staff attacks for a mob wielding a given item. The start check needs a Staff,
 * an item with no equipment slot, and a main-hand item of the same kind. Each tick then hands the
 * mob to the Staff's run, which keeps its own cooldown and state. Strike lunges and slashes, and
 * Slam leaps and blasts on landing; both use static helpers whose area damage skips allies by
 * owner.
 */
package net.dordalor.extrarecruits.Api.Goals;

import com.mialliance.entities.EntityMi;

import java.util.Iterator;
import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

@SuppressWarnings("deprecation")
public class WarstaffGoal<T extends Mob> extends Goal {
    private final T mob;
    public static abstract class Staff
    {
        /**
         * Lowered once per run call; an attack may fire only when it is at or below 0.
         */
        public int cooldown = 0;
        abstract void run(EntityMi mob);
    }

    public static class Strike extends Staff {
        //It does not work straight away
        public int strikeleft = 0;
        @Override
        void run(EntityMi mob)
        {
            cooldown--;
            if ((cooldown <= 0 && mob.m_5448_() != null))
            {
                // Beyond 8 blocks nothing fires and the cooldown keeps falling, so the next strike
                // comes as soon as the target is close.
                if (strikeleft > 0 && mob.m_5448_().m_20270_(mob) < 8.0F)
                {
                    cooldown = 10;
                    strikeleft--;
                    WarStrike(mob);
                    WarSlash(mob);
                }
                // Refilled on the same tick as the fifth strike: five strikes 10 ticks apart, then
                // a 150-tick pause.
                if(strikeleft <= 0)
                {
                    cooldown = 150;
                    strikeleft = 5;
                }
                return;
            }
        }
    }
    public static class Slam extends Staff{
        public boolean slam = false;
        @Override
        void run(EntityMi mob)
        {
            cooldown--;
            if ((cooldown <= 0 && mob.m_5448_() != null))
            {
                if (!slam && mob.m_5448_().m_20270_(mob) < 8.0F)
                {
                    cooldown = 5;
                    slam = true;
                    WarSlam(mob);
                }
                // After the leap, cooldown is 5 and must drop below 0, so landing is checked no
                // sooner than six ticks later.
                if (slam && mob.m_20096_() && cooldown < 0)
                {
                    mob.m_5496_(SoundEvents.f_12008_, 1.0F, 0.5F);
                    mob.m_5496_(SoundEvents.f_12346_, 1.0F, 2.0F);
                    slam = false;
                    cooldown = 150;
                    WarBoom(mob);
                }
                return;
            }
        }
    }
    public Staff StaffType;
    public ItemStack StaffItem;
    public WarstaffGoal(T mob, Staff staffType, ItemStack staffitem) {
        this.mob = mob;
        this.StaffType = staffType;
        this.StaffItem = staffitem;
    }
    @Override
    public void m_8056_() {
        super.m_8056_();
    }
    @Override
    public void m_8041_() {
        super.m_8041_();
        mob.m_21561_(false);
    }
    public void m_8037_() {
        StaffType.run((EntityMi)this.mob);
    }
    public static void WarStrike(EntityMi mob)
    {
        mob.m_216990_(SoundEvents.f_12317_);
        Vec3 velocity = mob.m_20184_();
        Vec3 push = new Vec3(mob.m_5448_().m_20185_() - mob.m_20185_(), 0.5D, mob.m_5448_().m_20189_() - mob.m_20189_());
        if (push.m_82556_() > 1.0E-7D)
            push = push.m_82541_().m_82490_(0.6D).m_82549_(velocity.m_82490_(0.6D));
        // Example: a target 2 east on level ground with the mob still gives (0.97, 0.24, 0) after
        // normalising, 0.58 after scaling, and about 4.66 east after the x8.
        push = push.m_82542_(8D, 0.0D, 8D);
        mob.m_20334_(push.f_82479_, 0.0D, push.f_82481_);
    }
    public static void WarSlam(EntityMi mob)
    {
        Vec3 velocity = mob.m_20184_();
        Vec3 push = new Vec3(mob.m_5448_().m_20185_() - mob.m_20185_(), 0.0D, mob.m_5448_().m_20189_() - mob.m_20189_());
        // If the target is straight overhead, the push stays zero, so the leap is a plain 0.5
        // upward jump.
        if (push.m_82556_() > 1.0E-7D)
            push = push.m_82541_().m_82490_(0.6D).m_82549_(velocity.m_82490_(0.3D));
        // Vertical speed is set to 0.5 below, whatever push.y holds; a still mob with a target 4
        // east leaps 1.2 east.
        push = push.m_82542_(2D, 1D, 2D);
        mob.m_20334_(push.f_82479_, 0.5D, push.f_82481_);
    }
    public static void WarBoom(EntityMi mob)
    {
        // Victims come from the mob's box grown by 3; each takes 9 damage and strength-2 knockback
        // along the line between it and the mob.
        List<LivingEntity> entities = findBlastVictims(3D, mob);
        for(Iterator<LivingEntity> iterator = entities.iterator(); iterator.hasNext();) {
            LivingEntity ent = iterator.next();
            float dmg = 9f;
            ent.m_6469_(mob.m_269291_().m_269264_(), dmg);
            ent.m_147240_(2.0F, mob.m_20185_() - ent.m_20185_(), mob.m_20189_() - ent.m_20189_());
        }
        // Particles are sent only on the server level.
        if (mob.m_9236_() instanceof ServerLevel) {
            ((ServerLevel)mob.m_9236_()).m_8767_(ParticleTypes.f_123778_, mob.m_20185_(), mob.m_20186_(), mob.m_20189_(), 10, 0, 1, 0, 0.3D);
        }
    }
    public static void WarSlash(EntityMi mob)
    {
        // Same hit as WarBoom, but with a 2-block reach and no particles.
        List<LivingEntity> entities = findBlastVictims(2D, mob);
        for(Iterator<LivingEntity> iterator = entities.iterator(); iterator.hasNext();) {
            LivingEntity ent = iterator.next();
            float dmg = 9f;
            ent.m_6469_(mob.m_269291_().m_269264_(), dmg);
            ent.m_147240_(2.0F, mob.m_20185_() - ent.m_20185_(), mob.m_20189_() - ent.m_20189_());
        }
    }
    private static List<LivingEntity> findBlastVictims(double rad, EntityMi mob) {
        return mob.m_9236_().m_6443_(LivingEntity.class, mob.m_20191_().m_82400_(rad), ent -> {
            // Owners are compared by reference: EntityMi with the same owner, including two
            // ownerless ones, are spared, and other entities are spared only if they are the mob's
            // owner.
            if (ent instanceof EntityMi mi) {
                return mi.getOwner() != mob.getOwner();
            }
            return ent != mob.getOwner();});
    }
    public boolean m_8036_() {
        if (StaffType == null || StaffItem.getEquipmentSlot() != null) {
            return false;
        }
        return mob.m_21205_().m_150930_(StaffItem.m_41720_());
    }
}
