/*
 * Gives a mob holding a trident a ranged volley of three throws. When the cooldown runs out and a
 * target it can see is more than 4 away, it winds up, then throws three tridents 5 calls apart.
 * tick starts a volley and sets Prepare, PrepareAttack spends Attacks while Prepare stays true,
 * and performRangedAttack spawns each aimed ThrownTrident.
 */
package net.dordalor.extrarecruits.Api.Goals.Recruit;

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

public class TridentGoal<T extends Mob> extends Goal {
    private final T mob;

    public int Cooldown; //20 base
    public int Attacks; //3 base
    public boolean Prepare = false;

    public TridentGoal(T mob) {
        this.mob = mob;
    }

    public void m_8056_() // start Tick
    {
        super.m_8056_();
        this.Cooldown = 20;
        this.mob.m_21561_(true);
        this.mob.m_5496_(SoundEvents.f_12516_, 1, 1);
    }

    public void m_8041_() {
        super.m_8041_();
        this.mob.m_21561_(false);
    }

    public void m_8037_() {
        this.Cooldown--;
        // Once Prepare is set, the distance and m_142582_ checks are skipped, so a volley keeps
        // going even if the target comes closer than 4. The cast to EntityMi below means the mob
        // must be an EntityMi.
        if ((Cooldown <= 0 && this.mob.m_5448_() != null && this.mob.m_5448_().m_20270_(this.mob) > 4F && this.mob.m_142582_(this.mob.m_5448_())) || Prepare)
        {
            if (!Prepare)
            {
                // The wind-up starts with Cooldown at 20. For a volley started at call 0, throws
                // land at calls 20, 25 and 30, and Prepare is cleared after the third.
                Cooldown = 20;
                Attacks = 3;
                Prepare = true;
                ((EntityMi)(this.mob)).setBlocking(13);
                this.mob.m_21569_().m_24901_();
                this.mob.m_216990_(SoundEvents.f_12602_);
                this.mob.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 13));
                this.mob.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 50, 2, false, false));
            }
            PrepareAttack();
        }
    }

    public void PrepareAttack()
    {
        if (this.mob.m_5448_() == null)
        {
            // Setting Attacks to 0 here also makes the next check fail, so m_5448_ is never
            // dereferenced while null.
            Attacks = 0;
            Cooldown = 60;
            Prepare = false;
        }

        // After the last throw, Attacks reaches 0 and Prepare is cleared, so a new volley can start.
        if (Cooldown <= 0 && Attacks > 0)
        {
            performRangedAttack(this.mob.m_5448_(), this.mob.m_5448_().m_20270_(this.mob));
            Attacks--;
            Cooldown = 5;
            Prepare = Attacks > 0;
        }
    }

    public void performRangedAttack(LivingEntity pTarget, float pDistanceFactor)
    {
        ThrownTrident Trident = new ThrownTrident(this.mob.m_9236_(), this.mob, new ItemStack(Items.f_42713_));
        double dx = pTarget.m_20185_() - this.mob.m_20185_();
        // The aim point is the target's m_20227_ at one third. The vertical term gets 0.2 times
        // the horizontal distance added, so a target 10 away horizontally is aimed 2 higher. The
        // spread is 14 minus 4 times m_19028_, so a value of 2 gives 6.
        double dy = pTarget.m_20227_(0.3333333333333333D) - Trident.m_20186_();
        double dz = pTarget.m_20189_() - this.mob.m_20189_();
        double dist = Math.sqrt((dx * dx) + (dz * dz));
        Trident.m_6686_(dx, dy + (dist * 0.20000000298023224F), dz, 1.6F, 14 - this.mob.m_9236_().m_46791_().m_19028_() * 4);
        this.mob.m_5496_(SoundEvents.f_11821_, 1.0F, 1.0F / (this.mob.m_217043_().m_188501_() * 0.4F + 0.8F));
        this.mob.m_9236_().m_7967_(Trident);
    }

    public boolean m_8036_() { return this.isHoldingTrident(); }

    private boolean isHoldingTrident() {
        return mob.m_21093_((is) -> is.m_41720_() instanceof TridentItem);
    }
}
