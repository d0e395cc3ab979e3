// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package com.mialliance.entities;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;

/**
 * A Mi gun vehicle. A gunner loads a shell by setting loadedShellID (1 armour-piercing,
 * 2 high-explosive, 3 breakthrough, 4 anti-air); the vehicle fires it at its target, or at the
 * gunner's target, on its next step, then is empty (0) again.
 */
public class EntityDestroyer extends EntityMi {
    public int loadedShellID = 0;

    public EntityDestroyer(EntityType<? extends EntityDestroyer> type, Level level) {
        super(type, level);
    }

    @Override
    public boolean isObject() {
        return true;
    }

    /** Spawned with its loadout, a destroyer comes with its gunner, a Mi riding it. */
    @Override
    public void equipSelf() {
        super.equipSelf();
        if (this.m_20197_().isEmpty() && this.m_9236_() instanceof ServerLevel level) {
            EntityMi gunner = ModEntities.MI.get().m_262496_(level, this.m_20183_(), MobSpawnType.CONVERSION);
            if (gunner != null) gunner.m_20329_(this);
        }
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        this.loadedShellID = this.fireLoadedShell(this.loadedShellID);
    }
}
