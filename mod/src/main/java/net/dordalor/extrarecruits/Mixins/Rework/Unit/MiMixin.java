/*
 * Extends EntityMi through Mixin: it adds combat and food goals after the entity's own goals are
 * registered, buffs warstaff attacks, decides which held items count as ranged, and adds a shield
 * block system driven by damage. One damage hook gives an offhand shield a one-in-five chance to
 * start a 15-tick block. A second damage hook breaks an active block when the attacker wields an
 * axe and starts a 400-count cooldown. The unique BlockCooldown field is the shared state: the
 * setBlocking hook refuses new blocks while it is positive, and the m_8119_ hook lowers it by one
 * per call.
 */
package net.dordalor.extrarecruits.Mixins.Rework.Unit;

import com.mialliance.block.ModBlocks;
import com.mialliance.entities.EntityMi;
import com.mialliance.item.ItemTubian_Warstaff;
import com.mialliance.item.ModItems;

import java.util.Random;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.SwordItem;
import net.dordalor.extrarecruits.Accessor.MiAccessor;
import net.dordalor.extrarecruits.Api.Goals.Ability.MountainChargeGoal;
import net.dordalor.extrarecruits.Api.Goals.Recruit.BowGoal;
import net.dordalor.extrarecruits.Api.Goals.Recruit.BowslingerGoal;
import net.dordalor.extrarecruits.Api.Goals.Recruit.CrossbowGoal;
import net.dordalor.extrarecruits.Api.Goals.Recruit.FoodGoal;
import net.dordalor.extrarecruits.Api.Goals.Recruit.PrismarineArmorGoal;
import net.dordalor.extrarecruits.Api.Goals.Recruit.TridentGoal;
import net.dordalor.extrarecruits.Api.Goals.Recruit.WarstaffGoal;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(EntityMi.class)
public abstract class MiMixin implements MiAccessor{

    @Unique
    public int BlockCooldown = 0;

    @org.spongepowered.asm.mixin.Shadow
    @org.spongepowered.asm.mixin.Final
    private static EntityDataAccessor<Integer> DATA_ID_ATTACK_TARGET;

    @org.spongepowered.asm.mixin.Shadow protected abstract void BuilderMi();

    @org.spongepowered.asm.mixin.Shadow public abstract void setBlocking(int blockingTicks);

    @org.spongepowered.asm.mixin.Shadow protected void m_8099_(){}
    @org.spongepowered.asm.mixin.Shadow public void m_6667_(DamageSource pCause) {}
    @org.spongepowered.asm.mixin.Shadow public void m_8107_() {}
    @org.spongepowered.asm.mixin.Shadow public abstract MobType m_6336_();

    @Inject(method = "m_8099_", at = @org.spongepowered.asm.mixin.injection.At("TAIL"), remap = false)
    public void RegisterCustomGoals(CallbackInfo ci) {
        EntityMi m = (EntityMi) (Object) this;
        m.f_21345_.m_25352_(4, new BowGoal<EntityMi>(m, 0.5,50, 35));
        m.f_21345_.m_25352_(5, new MountainChargeGoal(m));
        m.f_21345_.m_25352_(4, new CrossbowGoal<EntityMi>(m, 0.5F, 150));
        m.f_21345_.m_25352_(3, new TridentGoal<EntityMi>(m));
        m.f_21345_.m_25352_(3, new BowslingerGoal<>(m, 1D, 50, 35));
        m.f_21345_.m_25352_(4, new PrismarineArmorGoal<>(m));

        //Tubian Warstaff
        m.f_21345_.m_25352_(3, new WarstaffGoal<>(m, new WarstaffGoal.Slam(), ModItems.TUBIAN_WARSTAFF.get().m_7968_()));
        m.f_21345_.m_25352_(3, new WarstaffGoal<>(m, new WarstaffGoal.Strike(), ModItems.TUBIAN_GILDED_WARSTAFF.get().m_7968_()));

        //Food Goals
        m.f_21345_.m_25352_(3, new FoodGoal<>(m, new FoodGoal.Defensive(300, 1, new MobEffectInstance(MobEffects.f_19605_, 600, 2)), ModItems.MISTRUM_FRUIT.get().m_7968_(), EquipmentSlot.OFFHAND));
        m.f_21345_.m_25352_(3, new FoodGoal<>(m, new FoodGoal.Defensive(300, 3, new MobEffectInstance(MobEffects.f_19606_, 650, 1)), ModItems.MISTRUM_BULB.get().m_7968_(), EquipmentSlot.OFFHAND));
        m.f_21345_.m_25352_(3, new FoodGoal<>(m, new FoodGoal.Defensive(300, 2, new MobEffectInstance(MobEffects.f_19617_, 650, 1)), ModItems.MITOPIUM_ORB.get().m_7968_(), EquipmentSlot.OFFHAND));
        m.f_21345_.m_25352_(3, new FoodGoal<>(m, new FoodGoal.Offensive(300, 2, new MobEffectInstance(MobEffects.f_19596_, 600, 1)), ModItems.MITOPIUM_REED.get().m_7968_(), EquipmentSlot.OFFHAND));
        // The rations profile is the only one with no effect (null), and its numbers, 10 and 0.5f,
        // differ from the 300 used elsewhere.
        m.f_21345_.m_25352_(3, new FoodGoal<>(m, new FoodGoal.Defensive(10, 0.5f, null), ModItems.MISTRUM_RATIONS.get().m_7968_(), EquipmentSlot.OFFHAND));
        // The last two profiles take several effect instances each, passed as trailing arguments.
        m.f_21345_.m_25352_(3, new FoodGoal<>(m, new FoodGoal.Defensive(300, 2,
                new MobEffectInstance(MobEffects.f_19617_, 600, 0),
                new MobEffectInstance(MobEffects.f_19605_, 600, 1)
        ), Items.f_42436_.m_7968_(), EquipmentSlot.OFFHAND));
        m.f_21345_.m_25352_(3, new FoodGoal<>(m, new FoodGoal.Defensive(300, 2,
                new MobEffectInstance(MobEffects.f_19617_, 600, 3),
                new MobEffectInstance(MobEffects.f_19605_, 600, 1),
                new MobEffectInstance(MobEffects.f_19607_, 600, 0),
                new MobEffectInstance(MobEffects.f_19606_, 600, 0)
                ), Items.f_42437_.m_7968_(), EquipmentSlot.OFFHAND));
    }


    @Inject(method = "m_7327_", at = @org.spongepowered.asm.mixin.injection.At("TAIL"), remap = false)
    public void UnnessarcyBonusSpeedMixin(Entity Enemi, CallbackInfoReturnable<Boolean> cir){
        EntityMi m = (EntityMi) (Object) this;

        // Tubian Warstaff Speed Boost
        if(m.m_21205_().m_41720_() instanceof ItemTubian_Warstaff)
        {
            m.m_7292_(new MobEffectInstance(MobEffects.f_19596_,60,1));

            // The two debuffs land only on EntityMi targets; the false, false arguments make them
            // neither ambient nor visible.
            if (Enemi instanceof EntityMi)
            {
                ((EntityMi)Enemi).m_7292_(new MobEffectInstance(MobEffects.f_19615_,60,1,false,false));
                ((EntityMi)Enemi).m_7292_(new MobEffectInstance(MobEffects.f_19597_,60,1,false,false));
            }

            // The pure warstaff reaches this check only as an ItemTubian_Warstaff, so it gets the
            // boost and debuffs above plus the m_5634_ call with 1.8.
            if (m.m_21205_().m_150930_(ModItems.TUBIAN_PURE_WARSTAFF.get()))
            {
                m.m_5634_(1.8F);
            }
        }
    }

    @Inject(method = "BuilderMi", at = @org.spongepowered.asm.mixin.injection.At("TAIL"), remap = false)
    public void BuilderMixin(CallbackInfo ci)
    {
        EntityMi m = (EntityMi) (Object) this;
        if (m.m_21206_().m_150930_(ModBlocks.MI_SCAFFOLDING.get().m_5456_()))
            BuilderMi();
    }

    @Override
    @Unique
    public void extrarecruits$setBuilder() {
        EntityMi m = (EntityMi) (Object) this;
        m.MissionType = "Hunt";
    }

    // Ranged when holding a bow without a sword, a crossbow or a mitopium weapon.
    @org.spongepowered.asm.mixin.Overwrite(remap = false)
    public boolean isRanged() {
        EntityMi m = (EntityMi) (Object) this;
        // Replaces EntityMi's isRanged. Because && binds tighter than ||, the test reads (bow and
        // no sword) or crossbow or any of the three mitopium items. An entity holding both a sword
        // and a crossbow therefore still counts as ranged.
        return m.m_21093_((is) -> {
            return is.m_41720_() instanceof BowItem;
        }) && !m.m_21093_((is) -> {             // Проверяем что он точно имеет лук, а не меч тоже
            return is.m_41720_() instanceof SwordItem;
        }) || m.m_21093_((is) -> {
            return is.m_41720_() instanceof CrossbowItem;
        }) || m.m_21093_((is) -> {
            return is.m_41720_() == ModItems.MITOPIUM_GEM.get();
        }) || m.m_21093_((is) -> {
            return is.m_41720_() == ModItems.MITOPIUM.get();
        }) || m.m_21093_((is) -> {
            return is.m_41720_() == ModItems.MITOPIUM_MORTAR.get();
        });
    }

    @Override
    @Unique
    public void extrarecruits$setActiveAttackTarget(int pActiveAttackTargetId) {
        // Sets the shadowed DATA_ID_ATTACK_TARGET through the entity's data manager, so the id is
        // stored as given, with no entity lookup.
        EntityMi m = (EntityMi) (Object) this;
        m.m_20088_().m_135381_(DATA_ID_ATTACK_TARGET, pActiveAttackTargetId);
    }

    @Inject(method = "setBlocking", at = @org.spongepowered.asm.mixin.injection.At("HEAD"), remap = false, cancellable = true)
    public void BlockCooldown(int blockingTicks, CallbackInfo ci) {
        EntityMi m = (EntityMi) (Object) this;
        if (BlockCooldown > 0)
        {
            m.m_21195_(MobEffects.f_19606_);
        }
        if (BlockCooldown > 0)
        {
            if (blockingTicks != -1) {
                ci.cancel(); //To not block
            }
        }
    }

    @Inject(method = "m_6469_" , at = @org.spongepowered.asm.mixin.injection.At("TAIL"), remap = false)
    public void ShieldSupport(DamageSource pSource, float pAmount, CallbackInfoReturnable<Boolean> cir){
        EntityMi m = (EntityMi) (Object) this;

        //Checks
        if (!m.m_6673_(pSource)) {
            Random random = new Random();

            // random.nextInt(5) == 0 holds for one value in five, so an offhand shield reacts to
            // about 20% of qualifying hits.
            if (m.m_21120_(InteractionHand.OFF_HAND).m_41720_() instanceof ShieldItem && random.nextInt(5) == 0) {
                // Two damage types from DamageTypes never trigger the shield reaction.
                if (!pSource.m_276093_(net.minecraft.world.damagesource.DamageTypes.f_268468_)
                        && !pSource.m_276093_(net.minecraft.world.damagesource.DamageTypes.f_268515_)) {
                    m.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 15, 3, false, false));
                    m.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 15, 6, false, false));
                    // This call goes through the BlockCooldown hook above, so during a cooldown
                    // the block and the f_19606_ effect are both dropped.
                    this.setBlocking(15);
                }
            }
        }
    }

    @Inject(method = "m_6469_", at = @org.spongepowered.asm.mixin.injection.At("TAIL"), remap = false)
    public void AntiBlock(DamageSource pSource, float pAmount, CallbackInfoReturnable<Boolean> cir) {
        EntityMi m = (EntityMi) (Object) this;

        if (m.m_21254_())
        {
            // The null check guards the case where m_21188_ returns no entity, which would
            // otherwise throw on the next line.
            if (m.m_21188_() != null)
            {
                if (m.m_21188_().m_21205_().m_41720_() instanceof AxeItem) {
                    this.setBlocking(-1);
                    BlockCooldown = 400;
                    m.m_21195_(MobEffects.f_19606_);
                    m.m_216990_(SoundEvents.f_12347_);
                    // The extra damage uses the source from m_269264_, and this nested m_6469_
                    // call runs both tail hooks again.
                    m.m_6469_(m.m_269291_().m_269264_(),2.0F);

                    //Particles
                    if(m.m_9236_() instanceof ServerLevel level)
                        level.m_8767_(ParticleTypes.f_123797_,m.m_20185_(), m.m_20186_(), m.m_20189_(),6, 0.0D, 1.0D, 2.0D, 0.2D);
                }
            }
        }
    }

    @Inject(method = "m_8119_", at = @org.spongepowered.asm.mixin.injection.At("TAIL"), remap = false)
    public void Cooldown(CallbackInfo ci)
    {
        if (BlockCooldown > 0) BlockCooldown--;
    }
}
