// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package com.mialliance.entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** A Mi unit with no behaviour of its own beyond the base unit's. */
public class EntityAbstractLegacy extends EntityMi {
    public EntityAbstractLegacy(EntityType<? extends EntityAbstractLegacy> type, Level level) {
        super(type, level);
    }
}
