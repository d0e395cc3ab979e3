// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

/** An item worn in one armour slot. */
public class ArmorItem extends Item {
    private final EquipmentSlot slot;

    public ArmorItem(EquipmentSlot slot, Properties properties) {
        super(properties);
        this.slot = slot;
    }

    /**
     * This grants no armour points, unlike the game's armour items.
     */
    @Override
    public EquipmentSlot getEquipmentSlot(ItemStack stack) {
        return slot;
    }
}
