// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package com.mialliance.item;

import net.minecraft.world.item.Item;

/** A Tubian warstaff, a weapon for Mi units. */
public class ItemTubian_Warstaff extends Item {
    public ItemTubian_Warstaff(Item.Properties properties) {
        super(properties);
    }
}
