// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package com.mialliance.entities;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * A walking Mi bomb: it runs at its target and blows up within two blocks of it. When it dies it
 * explodes; the shell flags set how hard (a breakthrough round hits with power 7 instead of 2) and
 * whether blocks are destroyed (shouldDevastate).
 */
public class EntityBombimi extends EntityMi {
    public boolean isGrenade = false;
    public boolean isShell = false;
    public boolean isHeavyShell = false;
    public boolean isLightShell = false;
    public boolean isFlak = false;
    public boolean isBreach = false;
    public boolean shouldDevastate = false;
    public boolean breakthroughRound = false;
    private boolean exploded = false;

    public EntityBombimi(EntityType<? extends EntityBombimi> type, Level level) {
        super(type, level);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        LivingEntity target = this.m_5448_();
        if (target != null && !this.m_9236_().m_5776_() && this.m_20270_(target) < 2.0F) {
            this.m_6469_(this.m_269291_().m_269325_(), Float.MAX_VALUE);
        }
    }

    @Override
    public void m_6667_(DamageSource damageSource) {
        if (!this.exploded && !this.m_9236_().m_5776_()) {
            this.exploded = true;
            this.m_9236_().m_255391_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                    this.breakthroughRound ? 7.0F : 2.0F, false,
                    this.shouldDevastate ? Level.ExplosionInteraction.MOB : Level.ExplosionInteraction.NONE);
        }
        super.m_6667_(damageSource);
    }
}
