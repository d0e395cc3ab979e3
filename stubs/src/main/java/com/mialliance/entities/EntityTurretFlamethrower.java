// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package com.mialliance.entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** A Mi turret that burns targets close by. */
public class EntityTurretFlamethrower extends EntityMi {
    public EntityTurretFlamethrower(EntityType<? extends EntityTurretFlamethrower> type, Level level) {
        super(type, level);
    }

    @Override
    public boolean isObject() {
        return true;
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(3, new MiFlamethrowerGoal(this));
    }
}
