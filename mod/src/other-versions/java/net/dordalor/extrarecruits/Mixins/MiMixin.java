/*
 * Extends EntityMi in three ways. It appends extra goals, with priorities 3 and 4, at the end of
 * m_8099_. It adds a block cooldown: when m_6469_ finishes while m_21254_ is true and the attacker
 * from m_21188_ holds an AxeItem, setBlocking(-1) is called and BlockCooldown becomes 1200. The
 * m_8119_ tail then counts BlockCooldown down, and while it is positive, setBlocking calls other
 * than -1 are cancelled. It also adds warstaff effects after m_7327_ and runs BuilderMi each
 * m_8119_ while MI_SCAFFOLDING is in m_21206_.
 */
package net.dordalor.extrarecruits.Mixins;

import com.mialliance.block.ModBlocks;
import com.mialliance.entities.EntityMi;
import com.mialliance.item.ItemTubian_Warstaff;
import com.mialliance.item.ModItems;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.dordalor.extrarecruits.Accessor.MiAccessor;
import net.dordalor.extrarecruits.Api.Goals.BowslingerGoal;
import net.dordalor.extrarecruits.Api.Goals.CrossbowGoal;
import net.dordalor.extrarecruits.Api.Goals.FoodGoal;
import net.dordalor.extrarecruits.Api.Goals.MountainChargeGoal;
import net.dordalor.extrarecruits.Api.Goals.PrismarineArmorGoal;
import net.dordalor.extrarecruits.Api.Goals.TridentGoal;
import net.dordalor.extrarecruits.Api.Goals.WarstaffGoal;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = EntityMi.class)
public abstract class MiMixin implements MiAccessor{	
	
	@Shadow(remap = false) protected abstract void BuilderMi();
	
	@Shadow public abstract void setBlocking(int blockingTicks);
	
	@Shadow(remap = false) protected void m_8099_() {}


	@Shadow(remap = false)
    public void m_8107_() {   }

	@Unique public int BlockCooldown = 0;
	
	@Inject(at = @At("TAIL"), method = "m_8099_()V", remap = false)
    public void RegisterCustomGoals(CallbackInfo ci) {
		var m = (EntityMi) (Object) this;
		// Runs after the original registrations, so these goals are added on top of them rather
		// than replacing any.
		m.f_21345_.m_25352_(4, new MountainChargeGoal(m));
		m.f_21345_.m_25352_(3, new CrossbowGoal<>(m, 0.5F, 150));
		m.f_21345_.m_25352_(3, new TridentGoal<>(m));
		m.f_21345_.m_25352_(3, new BowslingerGoal<>(m, 1.0, 50, 35.0F));
		m.f_21345_.m_25352_(4, new PrismarineArmorGoal<>(m));
		
		// The two warstaff goals differ only in mode (Slam vs Strike) and in the item stack passed
		// in.
		m.f_21345_.m_25352_(3,
				new WarstaffGoal<>(m, new WarstaffGoal.Slam(), ModItems.TUBIAN_WARSTAFF.get().m_7968_()));
		m.f_21345_.m_25352_(3, new WarstaffGoal<>(m,
						new WarstaffGoal.Strike(), ModItems.TUBIAN_GILDED_WARSTAFF.get().m_7968_()));
		
		
		// Item - Food(Defensive) - Offhand
		m.f_21345_.m_25352_(3, new FoodGoal<>(m,
		  	  new FoodGoal.Defensive(300, 1.0F,
		  			new MobEffectInstance(MobEffects.f_19605_, 600, 2)),
		  		  ModItems.MISTRUM_FRUIT.get().m_7968_(), EquipmentSlot.OFFHAND));

		// Same shape as the fruit goal above, with a different heal amount, effect and item.
		m.f_21345_.m_25352_(3, new FoodGoal<>(m,
				  new FoodGoal.Defensive(300, 3.0F,
						  new MobEffectInstance(MobEffects.f_19606_, 650, 1)),
						  ModItems.MISTRUM_BULB.get().m_7968_(), EquipmentSlot.OFFHAND));
		m.f_21345_.m_25352_(3, new FoodGoal<>(m,
				  new FoodGoal.Defensive(300, 2.0F,
						  new MobEffectInstance(MobEffects.f_19617_, 650, 1)),
						  ModItems.MITOPIUM_ORB.get().m_7968_(), EquipmentSlot.OFFHAND));
		// The only food goal here built with Offensive instead of Defensive.
		m.f_21345_.m_25352_(3, new FoodGoal<>(m,
				  new FoodGoal.Offensive(300, 2.0F,
						  new MobEffectInstance(MobEffects.f_19596_, 600, 1)),
						  ModItems.MITOPIUM_REED.get().m_7968_(), EquipmentSlot.OFFHAND));
		
		// Item - Food(Defensive, no effects) - Offhand
		m.f_21345_.m_25352_(3, new FoodGoal<>(m, new FoodGoal.Defensive(10, 0.5F, null),
				  ModItems.MISTRUM_RATIONS.get().m_7968_(),EquipmentSlot.OFFHAND));
		//Item - Food(Defensive) - Offhand
		m.f_21345_.m_25352_(3, new FoodGoal<>(m,
				  new FoodGoal.Defensive(300, 2.0F,
						  new MobEffectInstance(MobEffects.f_19617_, 600, 0),
						  new MobEffectInstance(MobEffects.f_19605_, 600, 1)),
						  Items.f_42436_.m_7968_(),  EquipmentSlot.OFFHAND));
		//Item - Food(Defensive, several effects) - Offhand
		m.f_21345_.m_25352_(3, new FoodGoal<>(m,
				  new FoodGoal.Defensive(300, 2.0F,
						  new MobEffectInstance(MobEffects.f_19617_, 600, 3),
						  new MobEffectInstance(MobEffects.f_19605_, 600, 1),
						  new MobEffectInstance(MobEffects.f_19607_, 600, 0),
						  new MobEffectInstance(MobEffects.f_19606_, 600, 0)
						  ),
				  Items.f_42437_.m_7968_(), EquipmentSlot.OFFHAND));
	}
	
	
	@Inject(at= @At("TAIL"), method= "m_7327_", remap= false)
    public void UnnessarcyBonusSpeedMixin(Entity Enemi, CallbackInfoReturnable<Boolean> cir) {
	    var m = (EntityMi) (Object) this;
	    // The test is on the item's class, so every ItemTubian_Warstaff variant passes; holders of
	    // anything else get no effects.
	    if (!(m.m_21205_().m_41720_() instanceof ItemTubian_Warstaff)) {return;}
	    m.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60, 1));
	    // Only EntityMi targets receive the two effects, each lasting 60 ticks at amplifier 1,
	    // with the ambient and visible flags set to false.
	    if (Enemi instanceof EntityMi) {
		   ((EntityMi) Enemi).m_7292_(new MobEffectInstance(MobEffects.f_19615_, 60, 1, false, false));
		   ((EntityMi) Enemi).m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 1, false, false));
	    }
	    // Only the pure warstaff reaches m_5634_ with 1.8; other warstaffs stop after the effects.
	    if (!m.m_21205_().m_150930_(com.mialliance.item.ModItems.TUBIAN_PURE_WARSTAFF.get())) {return;}
	    m.m_5634_(1.8f);
    }
	
    @Inject(at= @At("TAIL"), method= "m_8119_", remap= false)
    public void BuilderMixin(CallbackInfo ci) {
	    var m = (EntityMi) (Object) this;
	    // Checked on every m_8119_ call, so BuilderMi runs repeatedly as long as the scaffolding
	    // stays in m_21206_.
	    if (m.m_21206_().m_150930_(com.mialliance.block.ModBlocks.MI_SCAFFOLDING.get().m_5456_())) { BuilderMi(); }
    }
	
	/**
	 * Unconditionally overwrites MissionType with "Hunt"; nothing else is changed.
	 */
	@Override @Unique public void setBuilder() {
		var m = (EntityMi) (Object) this;
	    m.MissionType = "Hunt";
	}

	@Inject(at = @At("HEAD"), method = "setBlocking", remap = false, cancellable = true)
	public void BlockCooldown(int blockingTicks, CallbackInfo ci) {
		var m = (EntityMi)(Object)this;
		// While cooling down, every setBlocking call removes MobEffects.f_19606_, including the -1
		// call.
		if (BlockCooldown > 0) {
			m.m_21195_(MobEffects.f_19606_);
		}
		// -1 is let through, so AntiBlock's setBlocking(-1) still reaches the original method
		// mid-cooldown. Any other value is cancelled: BlockCooldown 5 with blockingTicks 40
		// cancels.
		if (BlockCooldown > 0 && blockingTicks != -1) {
			ci.cancel();
		}
	}

	// An axe-wielding attacker breaks the block and puts it on cooldown
	@Inject(at = @At("TAIL"), method = "m_6469_", remap = false)
	public void AntiBlock(DamageSource pSource, float amount, CallbackInfoReturnable<Boolean> cir) {
		var self = (EntityMi)(Object)this;
		// Runs after the original m_6469_. m_21188_ is null-checked before its held item is read.
		if (self.m_21254_() && self.m_21188_() != null && self.m_21188_().m_21205_().m_41720_() instanceof AxeItem) {
			self.setBlocking(-1);
			// Set after setBlocking(-1), so that call is not blocked by this new cooldown.
			BlockCooldown = 1200;
			self.m_21195_(MobEffects.f_19606_);

			self.m_216990_(SoundEvents.f_12347_);

            // This call to m_6469_ reaches this same injection again at its tail, where the block
            // condition is re-evaluated.
            self.m_6469_(self.m_269291_().m_269264_(), 2.0F);
			// Particles are sent only through a ServerLevel; in other level types this step is
			// skipped.
			if (self.m_9236_() instanceof ServerLevel server) {
				server.m_8767_(ParticleTypes.f_123797_,
						self.m_20185_(), self.m_20186_(), self.m_20189_(),
						6, 0, 1.0, 2.0, 0.2);
			}
		}
	}

	@Inject(at = @At("TAIL"), method = "m_8119_", remap = false)
	public void Cooldown(CallbackInfo ci) {
		// Stops at zero, so the counter never goes negative.
		if (BlockCooldown > 0) BlockCooldown -= 1;
	}
}
