/*
 * Runs a charged attack for an EntityMi holding a MITOPIUM or MITOPIUM_GEM item. It can start only
 * against a live target within 30 that passes the m_21574_ check. attackTime counts up by 2 from
 * -20. At 0 the target's id is written through MiAccessor. At 60 the hit lands, the mob's target
 * is cleared and the id is reset to 0, so the guardian must implement MiAccessor for these casts
 * to succeed.
 */
package net.dordalor.extrarecruits.Api.Goals.Recruit;

import com.mialliance.MiCon;
import com.mialliance.entities.EntityAbstractLegacy;
import com.mialliance.entities.EntityMi;
import com.mialliance.item.ModItems;

import java.util.EnumSet;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.dordalor.extrarecruits.Accessor.MiAccessor;

public class WizardGoal<T extends Mob> extends Goal {
    public int laser = 0;
    public final EntityMi guardian;
    public int attackTime;

    public WizardGoal(EntityMi mi) {
        this.guardian = mi;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    public boolean m_8036_() {
        LivingEntity target = this.guardian.m_5448_();
        if (!(this.guardian.m_21205_().m_150930_(ModItems.MITOPIUM_GEM.get()) || this.guardian.m_21205_().m_150930_(ModItems.MITOPIUM.get())))
            return false;
        if(!this.guardian.canAttack) return false;
        if (target != null && target.m_6084_()) {
            return this.guardian.m_21574_().m_148306_(target) && this.guardian.m_20270_(target) < 30.0F;
        }
        return false;
    }

    public boolean m_8045_() {
        if (super.m_8045_() && this.guardian.m_5448_() != null)
            return (this.guardian.m_20280_(this.guardian.m_5448_()) > 1.0D);
        return false;
    }

    public void m_8056_() {
        // Counting from -20 in steps of 2, attackTime reaches 0 after 10 calls and 60 after 40, so
        // a hit lands 40 calls after the start.
        this.attackTime = -20;
        this.laser = -20;
        this.guardian.m_21573_().m_26573_();
        if (this.guardian.m_5448_() != null)
            this.guardian.m_21563_().m_24960_(this.guardian.m_5448_(), 90.0F, 90.0F);
        this.guardian.f_19812_ = true;
    }

    public void m_8041_() {
        this.laser = 0;
        ((MiAccessor)this.guardian).extrarecruits$setActiveAttackTarget(0);
    }

    public void m_8037_() {
        LivingEntity target = this.guardian.m_5448_();
        if (target != null) {
            this.guardian.m_21563_().m_24960_(target, 30.0F, 30.0F);
            this.attackTime += 2;
            this.laser += 2;
            if (this.attackTime == 0) {
                ((MiAccessor)this.guardian).extrarecruits$setActiveAttackTarget(this.guardian.m_5448_().m_19879_());
            } else if (this.attackTime >= 60) {
                this.attackTime = -20;
                this.laser = -20;
                int extraTicks = 0;
                this.guardian.m_5496_(SoundEvents.f_12558_, 1.0F, 1.0F / (this.guardian.m_217043_().m_188501_() * 0.4F + 0.8F));
                float dmg = 4.0F;
                // Damage starts at 4. A non-player gets +5 and the second effect, an isForeign
                // target gets +6, and a chosen guardian multiplies the total by 1.5 and adds 40 to
                // each effect's length. For example, a foreign non-player hit by a chosen guardian
                // takes (4+5+6)*1.5 = 22.5, with effects lasting 160. A player takes 4, or 6 if
                // the guardian is chosen.
                boolean Weaken = false;
                if (!(target instanceof Player)) {
                    dmg += 5.0F;
                    Weaken = true;
                }
                if (isForeign(target))
                    dmg += 6.0F;
                if (this.guardian.isChosen()) {
                    dmg *= 1.5F;
                    extraTicks += 40;
                }
                target.m_6469_(target.m_269291_().m_269104_(this.guardian, this.guardian), dmg);
                target.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 120 + extraTicks, 3));
                if (Weaken)
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 120 + extraTicks, 1));
                // Clearing the target makes m_8045_ return false, since it needs a non-null
                // target.
                this.guardian.m_6710_(null);
                ((MiAccessor)this.guardian).extrarecruits$setActiveAttackTarget(0);
            }
        }
        super.m_8037_();
    }

    public boolean isForeign(Entity target) {
        // A target counts as foreign only if it is not a Player, EntityMi or EntityAbstractLegacy,
        // and only while the MI_FOREIGN_ADVANTAGE config value is true. Because Player is
        // excluded, a foreign target always gets the non-player bonus as well.
        return (!(target instanceof Player) && !(target instanceof EntityMi) && !(target instanceof EntityAbstractLegacy) &&
                MiCon.MI_FOREIGN_ADVANTAGE.get().booleanValue());
    }
}
