/*
 * Makes a trident-holding mob throw volleys of three tridents. Start sets a 20-tick cooldown, and
 * each tick counts it down. Once it is spent and a visible target is more than 4 blocks away, a
 * volley begins that stops navigation, sets blocking and applies two effects. PrepareAttack then
 * throws whenever the cooldown runs out, sharing Cooldown, Attacks and Prepare with the tick.
 */
package net.dordalor.extrarecruits.Api.Goals;

import com.mialliance.entities.EntityMi;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TridentItem;

public class TridentGoal<T extends Mob> extends Goal{
    private final T mob;
    public int Cooldown, Attacks;
    public boolean Prepare = false;
    public TridentGoal(T mob) {
        this.mob = mob;
    }

    @Override
    public void m_8056_() {
        super.m_8056_();
        Cooldown = 20;
        mob.m_21561_(true);
        mob.m_5496_(SoundEvents.f_12516_, 1f, 1f);
    }
    @Override
    public void m_8041_() {
        super.m_8041_();
        mob.m_21561_(false);
    }
    public void m_8037_() {
        Cooldown--;
        // Once Prepare is set, the distance and sight tests are bypassed, so a volley finishes
        // even if the target closes in.
        if ((Cooldown <= 0 && mob.m_5448_() != null && mob.m_5448_().m_20270_(mob) > 4f && mob.m_142582_(mob.m_5448_())) || Prepare)
        {
            if (!Prepare)
            {
                // Timeline from this tick: throws at +20, +25 and +30, then after 5 more ticks a
                // new volley can begin.
                Cooldown = 20;
                Attacks = 3;
                Prepare = true;
                ((EntityMi)mob).setBlocking(13);
                mob.m_21569_().m_24901_();
                mob.m_216990_(SoundEvents.f_12602_);
                mob.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 13));
                // Amplifier 2 for 50 ticks, with ambient and visible both false.
                mob.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 50, 2, false, false));
            }
            PrepareAttack();
            return;
        }
    }
    public void PrepareAttack()
    {
        if (mob.m_5448_() == null)
        {
            // Losing the target clears the volley and waits 60 ticks; the check below then skips,
            // since Attacks is 0.
            Attacks = 0;
            Cooldown = 60;
            Prepare = false;
        }
        if (Cooldown <= 0 && Attacks > 0)
        {
            performRangedAttack(mob.m_5448_(), mob.m_5448_().m_20270_(mob));
            Attacks--;
            // Throws within a volley come 5 ticks apart; the last one ends the volley.
            Cooldown = 5;
            Prepare = Attacks > 0;
        }
    }
    public void performRangedAttack(LivingEntity target, float distanceFactor) {
        ThrownTrident throwntrident = new ThrownTrident(mob.m_9236_(), mob, new ItemStack(Items.f_42713_));
        double dx = target.m_20185_() - mob.m_20185_();
        double dy = target.m_20227_(0.3333333333333333D) - throwntrident.m_20186_();
        double dz = target.m_20189_() - mob.m_20189_();
        double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
        // Arc lift is 0.2 of the horizontal distance, so a target 10 blocks away adds 2 to dy;
        // spread is 14 minus 4 per step of m_19028_(), from 14 at 0 to 2 at 3.
        throwntrident.m_6686_(dx, dy + horizontalDistance * 0.20000000298023224D, dz, 1.6F, 14 - mob.m_9236_().m_46791_().m_19028_() * 4);

        mob.m_5496_(SoundEvents.f_11821_, 1.0F, 1.0F / (mob.m_217043_().m_188501_() * 0.4F + 0.8F));
        mob.m_9236_().m_7967_(throwntrident);
    }
    private boolean isHoldingTrident()
    {
        return mob.m_21093_(is -> is.m_41720_() instanceof TridentItem);
    }
    public boolean m_8036_() {
        return isHoldingTrident();
    }
}
