// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package com.mialliance.entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * A Mi gun vehicle. A gunner loads a shell by setting loadedShellID (1 armour-piercing,
 * 2 high-explosive, 3 breakthrough, 4 anti-air); the vehicle fires it at its target, or at the
 * gunner's target, on its next step, then is empty (0) again.
 */
public class EntityTonk extends EntityMi {
    public int loadedShellID = 0;

    public EntityTonk(EntityType<? extends EntityTonk> type, Level level) {
        super(type, level);
    }

    @Override
    public boolean isObject() {
        return true;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        this.loadedShellID = this.fireLoadedShell(this.loadedShellID);
    }
}
