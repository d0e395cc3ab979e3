/*
 * Lets a mob consume a configured item on each tick while that item sits in a given slot. The tick
 * passes the mob to a Food strategy. Defensive eats only below maximum health, and Offensive eats
 * only when its target is farther than 15 blocks or its Tactic is "ChargeGo". Eating goes through
 * a shared countdown that heals, plays a sound, and applies each configured effect with its
 * duration forced to 600.
 */
package net.dordalor.extrarecruits.Api.Goals.Recruit;

import com.mialliance.entities.EntityMi;

import java.util.Arrays;
import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.item.ItemStack;
import net.dordalor.extrarecruits.Accessor.EffectAccessor;
import net.dordalor.extrarecruits.ExtraRecruits;

public class FoodGoal<T extends Mob> extends Goal {
    private final T mob;
    /**
     * One Food instance passed to several goals shares a single Cooldown counter among all of
     * them.
     */
    public Food Food;
    public ItemStack FoodItem;
    public EquipmentSlot Slot;

    public FoodGoal(T pMob, Food food, ItemStack item, EquipmentSlot slot) {
        this.mob = pMob;
        this.Food = food;
        this.FoodItem = item;
        this.Slot = slot;
    }

    @Override
    public void m_8056_() {
        super.m_8056_();
    }

    @Override
    public void m_8041_() {
        super.m_8041_();
    }

    @Override
    public void m_8037_() {
        // The mob is cast to EntityMi, so this goal can tick only on EntityMi mobs.
        Food.run((EntityMi) this.mob);
    }

    @Override
    public boolean m_8036_() {
        // Starts only for an item with no equipment slot of its own, when the item in Slot passes
        // m_150930_ against that item's type.
        return this.FoodItem != null && this.FoodItem.getEquipmentSlot() == null && this.mob.m_6844_(Slot).m_150930_(this.FoodItem.m_41720_());
    }

    public abstract static class Food {
        public int EatCooldown;
        public float HealAmount;
        /**
         * Starts at 0, so the first call eats at once (0 goes to -1). With EatCooldown 40, it is
         * reset to 40 and the next meal comes 41 calls later.
         */
        public int Cooldown;
        @Nullable public MobEffectInstance[] Effects;

        public Food(int Cooldown, float Heal, @Nullable MobEffectInstance... effects){
            this.EatCooldown = Cooldown;
            this.HealAmount = Heal;
            this.Effects = effects;
        }

        abstract void run(EntityMi mob);

        void eat(EntityMi entity) {
            this.Cooldown--;
            if(this.Cooldown < 0) {
                this.Cooldown = this.EatCooldown;
                entity.m_5634_(this.HealAmount);
                entity.m_216990_(SoundEvents.f_11912_);
                ExtraRecruits.LOGGER.info(Arrays.toString(this.Effects));
                if(this.Effects != null) {
                    for(MobEffectInstance effect : this.Effects) {
                        ((EffectAccessor)effect).setDuration(600);
                        entity.m_7292_(effect);
                    }
                }
            }
        }
    }

    public static class Defensive extends Food {

        public Defensive(int Cooldown, float Heal, @Nullable MobEffectInstance... Effect) {
            super(Cooldown, Heal, Effect);
        }

        @Override
        void run(EntityMi mob) {
            // Each tick below full health advances the cooldown; at full health the countdown
            // pauses.
            if(mob.m_21223_() < mob.m_21233_()) {
                super.eat(mob);
            }
        }
    }

    public static class Offensive extends Food {

        public Offensive(int Cooldown, float Heal, @Nullable MobEffectInstance... Effect) {
            super(Cooldown, Heal, Effect);
        }

        @Override
        void run(EntityMi mob) {
            if(mob.m_5448_() != null) {
                // A ranged target or a charge tactic both qualify; a target within 15 blocks under
                // any other tactic does not.
                if (mob.m_5448_().m_20270_(mob) > 15 || Objects.equals(mob.Tactic, "ChargeGo")) {
                    super.eat(mob);
                }
            }
        }

    }


}
