/*
 * Lets a mob eat from a food item held in a chosen equipment slot. m_8036_ allows the goal only
 * when that slot holds the same item kind as FoodItem. Each tick, m_8037_ hands the mob to a Food
 * strategy: Defensive eats while m_21223_ is below m_21233_, and Offensive eats while the target
 * from m_5448_ is more than 15 away or Tactic is "ChargeGo". Both call eat, which spaces meals
 * with a countdown kept on the Food object.
 */
package net.dordalor.extrarecruits.Api.Goals;

import com.mialliance.entities.EntityMi;

import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.item.ItemStack;

public class FoodGoal<T extends Mob> extends Goal
{
    private final T mob;

    public Food Food;
    public ItemStack FoodItem;

    public EquipmentSlot Slot;

    public FoodGoal(T mob, Food Food, ItemStack item, EquipmentSlot Slot) {
        this.mob = mob;
        this.Food = Food;
        this.FoodItem = item;
        this.Slot = Slot;
    }

    public void m_8056_() {
        super.m_8056_();
    }


    public void m_8041_() {
        super.m_8041_();
    }


    @Override
    public void m_8037_()
    {
        // The cast requires the mob to be an EntityMi.
        Food.run((EntityMi) this.mob);
    }

    static public abstract class Food
    {
        public int EatCooldown;
        public float HealAmount;

        @Nullable public MobEffectInstance[] Effects;
        public Food(int Cooldown, float Heal, @Nullable MobEffectInstance[] Effects)
        {
            this.EatCooldown = Cooldown;
            this.HealAmount = Heal;
            this.Effects = Effects;
        }

        abstract void run(EntityMi mob);

        void eat(EntityMi mob)
        {
            // Cooldown starts at 0, so the first call eats at once. After that it is set to
            // EatCooldown, and each meal needs EatCooldown + 1 calls, e.g. 101 calls for 100.
            Cooldown--;
            if(Cooldown < 0){
                Cooldown = EatCooldown;
                mob.m_5634_(HealAmount);
                mob.m_216990_(SoundEvents.f_11912_);
                if(Effects != null)
                {
                    for(MobEffectInstance effect : Effects)
                    {
                        // Each meal applies a fresh copy of every effect in the array.
                        mob.m_7292_(new MobEffectInstance(effect));
                    }
                }
            }

        }

        /**
         * The countdown lives on the Food instance, so mobs or goals sharing one Food object share
         * one cooldown.
         */
        public int Cooldown;
    }

    static public class Defensive extends Food
    {
        public Defensive(int Cooldown, float Heal, @Nullable MobEffectInstance[] Effect)
        {
            super(Cooldown, Heal, Effect);
        }

        void run(EntityMi mob)
        {
            // The countdown only advances on ticks where this condition holds.
            if(mob.m_21223_() < mob.m_21233_())
            {
                this.eat(mob);
            }
        }

    }

    static public class Offensive extends Food
    {
        public Offensive(int Cooldown, float Heal, @Nullable MobEffectInstance[] Effect)
        {
            super(Cooldown, Heal, Effect);
        }
        @Override
        void run(EntityMi mob)
        {
            if(mob.m_5448_() != null)
            {
                // Objects.equals tolerates a null Tactic.
                if(mob.m_5448_().m_20270_(mob) > 15 || Objects.equals(mob.Tactic, "ChargeGo"))
                    this.eat(mob);
            }
        }

    }

    public boolean m_8036_()
    {
        if(FoodItem != null)
        {
            if(FoodItem.getEquipmentSlot() == null)
            {
                // An item whose getEquipmentSlot() is non-null never passes, even when it sits in
                // Slot.
                return this.mob.m_6844_(this.Slot).m_150930_(FoodItem.m_41720_());
            }
        }
        return false;
    }
}
