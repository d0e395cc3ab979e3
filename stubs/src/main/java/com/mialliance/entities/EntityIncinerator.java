// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package com.mialliance.entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** A Mi creature that burns what it fights. */
public class EntityIncinerator extends EntityMi {
    public EntityIncinerator(EntityType<? extends EntityIncinerator> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(3, new MiFlamethrowerGoal(this));
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
    }
}
