/*
 * Runs a pluggable Staff attack for a Mob each time m_8037_ is called, passing the mob cast to
 * EntityMi. Each Staff subclass keeps its own countdown in cooldown and drives the shared static
 * attacks. Slam leaps with WarSlam and then blasts with WarBoom, while Strike dashes with
 * WarStrike and hits nearby foes with WarSlash. Both damaging attacks pick victims through
 * findBlastVictims, which spares the attacker's owner and anything sharing that owner. m_8036_
 * gates the goal on a staff being set and the mob's m_21205_ stack matching the staff item.
 */
package net.dordalor.extrarecruits.Api.Goals;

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
	/**
	 * Its cooldown and phase fields live across calls, so a Staff instance shared by two goals
	 * would share one countdown.
	 */
	public Staff StaffType;
	public ItemStack StaffItem;

	public WarstaffGoal(T mob, Staff StaffType, ItemStack StaffItem) {
		this.mob = mob;
		this.StaffType = StaffType;
		this.StaffItem = StaffItem;
	}

	public void m_8056_() {
		super.m_8056_();
	}

	public void m_8041_() {
		super.m_8041_();
		this.mob.m_21561_(false);
	}

	public void m_8037_() {
		// The cast assumes the mob is an EntityMi, although the type bound only guarantees Mob.
		this.StaffType.run((EntityMi)this.mob);
	}

	public abstract static class Staff {
		/**
		 * Decremented once per run before any check, so starting from 0 the first run already sees
		 * -1 and gets past the early return.
		 */
		public int cooldown = 0;

		abstract void run(EntityMi mob);
	}

	public static class Slam extends Staff {
		public boolean slam = false;

		void run(EntityMi mob) {
			this.cooldown--;
			if (this.cooldown > 0 || mob.m_5448_() == null) {
				return;
			}
			// Phase one leaps when not mid-slam and the target's m_20270_ distance is under 8.
			// Setting cooldown to 5 also stops the landing check below from firing in this same
			// call.
			if (!this.slam && mob.m_5448_().m_20270_(mob) < 8.0F) {
				this.cooldown = 5;
				this.slam = true;
				WarstaffGoal.WarSlam(mob);
			}
			// This needs cooldown below zero, not just at zero. After it is set to 5, runs return
			// early at 4 to 1, pass but fail here at 0, and first qualify on the sixth run after
			// the leap if m_20096_ holds; a boom then waits 150 runs.
			if (this.slam && mob.m_20096_() && this.cooldown < 0) {
				mob.m_5496_(SoundEvents.f_12008_, 1.0F, 0.5F);
				mob.m_5496_(SoundEvents.f_12346_, 1.0F, 2.0F);
				this.slam = false;
				this.cooldown = 150;
				WarstaffGoal.WarBoom(mob);
			}
		}
	}

	public static class Strike extends Staff {
		public int strikeleft = 0;

		void run(EntityMi mob) {
			this.cooldown--;
			if (this.cooldown > 0 || mob.m_5448_() == null) {
				return;
			}
			// Each strike uses one of strikeleft and spaces the next by 10 runs. A target at 8 or
			// more leaves strikeleft unchanged and is re-checked every run.
			if (this.strikeleft > 0 && mob.m_5448_().m_20270_(mob) < 8.0F) {
				this.cooldown = 10;
				this.strikeleft--;
				WarstaffGoal.WarStrike(mob);
				WarstaffGoal.WarSlash(mob);
			}
			// Also runs on the very first call, since strikeleft starts at 0, so the first strike
			// comes only after 150 runs. After the fifth strike it overrides the 10 just set.
			if (this.strikeleft <= 0) {
				this.cooldown = 150;
				this.strikeleft = 5;
			}
		}
	}

	public static void WarStrike(EntityMi mob) {
		mob.m_216990_(SoundEvents.f_12317_);
		Vec3 oldMotion = mob.m_20184_();
		Vec3 motion = new Vec3(mob.m_5448_().m_20185_() - mob.m_20185_(), 0.5, mob.m_5448_().m_20189_() - mob.m_20189_());
		if (motion.m_82556_() > 1.0E-7D) {
			motion = motion.m_82541_().m_82490_(0.6D).m_82549_(oldMotion.m_82490_(0.6D));
		}
		// Only x and z survive, scaled by 8, and y is set to 0, so the 0.5 y above only shapes the
		// vector before this step.
		motion = motion.m_82542_(8.0D, 0.0D, 8.0D);
		mob.m_20334_(motion.f_82479_, 0.0D, motion.f_82481_);
	}

	public static void WarSlam(EntityMi mob) {
		Vec3 oldMotion = mob.m_20184_();
		Vec3 motion = new Vec3(mob.m_5448_().m_20185_() - mob.m_20185_(), 0.0D, mob.m_5448_().m_20189_() - mob.m_20189_());
		if (motion.m_82556_() > 1.0E-7D) {
			motion = motion.m_82541_().m_82490_(0.6D).m_82549_(oldMotion.m_82490_(0.3D));
		}
		// Unlike WarStrike, x and z are scaled by 2 and y is forced to 0.5, the upward push Slam's
		// landing phase later checks m_20096_ against.
		motion = motion.m_82542_(2.0D, 1.0D, 2.0D);
		mob.m_20334_(motion.f_82479_, 0.5D, motion.f_82481_);
	}

	public static void WarBoom(EntityMi mob) {
		// Radius 3 around the mob. Each victim takes a flat 9 and is pushed by m_147240_ with
		// strength 2 along the mob-minus-victim x and z offsets.
		for (LivingEntity ent : findBlastVictims(3.0D, mob)) {
			float dmg = 9.0F;
			ent.m_6469_(mob.m_269291_().m_269264_(), dmg);
			ent.m_147240_(2.0D, mob.m_20185_() - ent.m_20185_(), mob.m_20189_() - ent.m_20189_());
		}
		if(mob.m_9236_() instanceof ServerLevel serverLevel) {
			serverLevel.m_8767_(ParticleTypes.f_123778_, mob.m_20185_(), mob.m_20186_(), mob.m_20189_(), 10, 0.0D, 1.0D, 0.0D, 0.3D);
		}
	}

	public static void WarSlash(EntityMi mob) {
		// Same hit as WarBoom but at radius 2 and with no particles; Strike calls it right after
		// WarStrike.
		for (LivingEntity ent : findBlastVictims(2.0D, mob)) {
			float dmg = 9.0F;
			ent.m_6469_(mob.m_269291_().m_269264_(), dmg);
			ent.m_147240_(2.0D, mob.m_20185_() - ent.m_20185_(), mob.m_20189_() - ent.m_20189_());
		}
	}

	private static List<LivingEntity> findBlastVictims(double rad, EntityMi mob) {
		// Owners are compared by reference. An EntityMi is kept only if its owner differs from the
		// attacker's, which excludes the attacker itself and, when both owners are null, every
		// unowned EntityMi. Any other living entity is kept unless it is the attacker's owner.
		return mob.m_9236_().m_6443_(LivingEntity.class, mob.m_20191_().m_82400_(rad), ent -> {
					if (ent instanceof EntityMi) {
						EntityMi mi = (EntityMi)ent;
						return (mi.getOwner() != mob.getOwner());
					}
					return (ent != mob.getOwner());
				});
	}

	/**
	 * True only when a Staff is set, StaffItem.getEquipmentSlot() returns null, and the mob's
	 * m_21205_ stack holds the same item as StaffItem's m_41720_.
	 */
	public boolean m_8036_() {
		return !(
				(this.StaffType == null) ||
						StaffItem.getEquipmentSlot() != null || !this.mob.m_21205_().m_150930_(StaffItem.m_41720_()));
	}
}
