// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package com.mialliance.entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * A Mi bomber. It carries up to four bombs (CargoBombs) and drops one on its target, an explosion
 * of power 2 at the target, whenever it is within three blocks sideways, at most every 60 ticks.
 */
public class EntityBilloo extends EntityMi {
    int CargoBombs = 4;
    private int bombCooldown = 0;

    public EntityBilloo(EntityType<? extends EntityBilloo> type, Level level) {
        super(type, level);
    }

    @Override
    public boolean isObject() {
        return true;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (this.bombCooldown > 0) {
            this.bombCooldown--;
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        LivingEntity target = this.m_5448_();
        if (target == null || this.m_9236_().m_5776_() || this.CargoBombs <= 0 || this.bombCooldown > 0) {
            return;
        }
        double dx = target.m_20185_() - this.m_20185_();
        double dz = target.m_20189_() - this.m_20189_();
        if (dx * dx + dz * dz <= 9.0) {
            this.m_9236_().m_254849_(this, target.m_20185_(), target.m_20186_(), target.m_20189_(), 2.0F, Level.ExplosionInteraction.NONE);
            this.CargoBombs--;
            this.bombCooldown = 60;
        }
    }
}
