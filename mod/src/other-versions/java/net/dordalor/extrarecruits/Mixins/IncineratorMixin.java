/*
 * Replaces two EntityIncinerator methods wholesale. m_8099_ registers IncineratorGoal before
 * deferring to super.m_8099_(). m_8107_ emits two particles per call, the second chosen by tame
 * state, before deferring to super.m_8107_().
 */
package net.dordalor.extrarecruits.Mixins;

import com.mialliance.entities.EntityIncinerator;

import net.minecraft.core.particles.ParticleTypes;
import net.dordalor.extrarecruits.Api.Goals.IncineratorGoal;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(EntityIncinerator.class)
public abstract class IncineratorMixin extends MiMixin {

    @Override
    @Overwrite
    protected void m_8099_() {
        EntityIncinerator m = (EntityIncinerator) (Object) this;
        // The goal is added with 3 and 0.6F ahead of anything super.m_8099_() registers.
        m.f_21345_.m_25352_(3, new IncineratorGoal<>(m, 0.6F));
        super.m_8099_();
    }
    @SuppressWarnings("Injector")
    @Override
    @Overwrite
    public void m_8107_() {
        EntityIncinerator m = (EntityIncinerator) (Object) this;
        m.m_9236_().m_7106_(ParticleTypes.f_123755_, m.m_20208_(1.5D), m.m_20187_(), m.m_20262_(1.5D), 0.0D, 0.0D, 0.0D);
        // isTame() picks exactly one of f_123745_ or f_123744_. Both spawn at the same spot as
        // f_123755_ with zero motion.
        if (m.isTame()) {
            m.m_9236_().m_7106_(ParticleTypes.f_123745_, m.m_20208_(1.5D), m.m_20187_(), m.m_20262_(1.5D), 0.0D, 0.0D, 0.0D);
        }
        if (!m.isTame()) {
            m.m_9236_().m_7106_(ParticleTypes.f_123744_, m.m_20208_(1.5D), m.m_20187_(), m.m_20262_(1.5D), 0.0D, 0.0D, 0.0D);
        }
        super.m_8107_();
    }
}
