// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package com.mialliance.entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** A Mi machine: a vehicle that holds no weapons and carries other units. */
public class EntityPlane extends EntityMi {
    public EntityPlane(EntityType<? extends EntityPlane> type, Level level) {
        super(type, level);
    }

    @Override
    public boolean isObject() {
        return true;
    }
}
