/*
 * Reworks EntityIncinerator. Its goal setup adds IncineratorGoal before the parent's goals are
 * registered. Each m_8107_ call emits particles, with the kind set by whether the incinerator is
 * tame, before the parent logic runs.
 */
package net.dordalor.extrarecruits.Mixins.Rework.Unit;

import com.mialliance.entities.EntityIncinerator;

import net.minecraft.core.particles.ParticleTypes;
import net.dordalor.extrarecruits.Api.Goals.Ability.IncineratorGoal;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(EntityIncinerator.class)
public abstract class IncineratorMixin extends MiMixin {

    /**
     * INJECT_00
     *
     * @reason Change AI goal
     */
    @Overwrite
    protected void m_8099_() {
        EntityIncinerator m = (EntityIncinerator) (Object) this;
        // Added at priority 3 with 0.6 as the goal's second argument; super.m_8099_ then registers
        // the parent's goals.
        m.f_21345_.m_25352_(3, new IncineratorGoal<>(m, 0.6F));
        super.m_8099_();
    }

    /**
     * INJECT_00
     *
     * @reason Add particles
     */
    @Overwrite
    public void m_8107_() {
        EntityIncinerator m = (EntityIncinerator) (Object) this;
        m.m_9236_().m_7106_(ParticleTypes.f_123755_, m.m_20208_(1.5F), m.m_20187_(), m.m_20262_(1.5F), 0.0F, 0.0F, 0.0F);
        // The two checks are complementary, so each call emits exactly two particles: f_123755_,
        // plus f_123745_ when tame or f_123744_ when wild.
        if (m.isTame())
            m.m_9236_().m_7106_(ParticleTypes.f_123745_, m.m_20208_(1.5F), m.m_20187_(), m.m_20262_(1.5F), 0.0F, 0.0F, 0.0F);
        if (!m.isTame())
            m.m_9236_().m_7106_(ParticleTypes.f_123744_, m.m_20208_(1.5F), m.m_20187_(), m.m_20262_(1.5F), 0.0F, 0.0F, 0.0F);
        super.m_8107_();
    }
}
