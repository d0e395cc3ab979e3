// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package com.mialliance.entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** A Mi turret: an object that rides a vehicle and shoots at its target from range. */
public class EntityTonkTurret extends EntityMi {
    public EntityTonkTurret(EntityType<? extends EntityTonkTurret> type, Level level) {
        super(type, level);
    }

    @Override
    public boolean isObject() {
        return true;
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(4, new MiRangedGoal<EntityTonkTurret>(this, 0.0D, 30, 24.0F));
    }
}
