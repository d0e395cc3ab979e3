// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

/** The stand-in "vanilla" items the mod names, each a plain item of the kind the mod tests for. */
public class Items {
    /** Air: stacks of it are empty; the mod uses it to clear a slot. */
    public static final Item f_41852_ = new Item(new Item.Properties());
    /** Bow (the mod tests it with instanceof BowItem). */
    public static final Item f_42411_ = new BowItem(new Item.Properties());
    /** Golden sword ("desert sword" in the mod). */
    public static final Item f_42430_ = new SwordItem(4.0F, new Item.Properties());
    /** Golden apple (eaten by the food goal). */
    public static final Item f_42436_ = new Item(new Item.Properties());
    /** Enchanted golden apple (eaten by the food goal). */
    public static final Item f_42437_ = new Item(new Item.Properties());
    /** Leggings the mod puts in the LEGS slot. */
    public static final Item f_42463_ = new ArmorItem(EquipmentSlot.LEGS, new Item.Properties());
    /** Chestplate the mod puts in the CHEST slot. */
    public static final Item f_42465_ = new ArmorItem(EquipmentSlot.CHEST, new Item.Properties());
    /** The officer's head item (put in the HEAD slot by the mod; not armour). */
    public static final Item f_42663_ = new Item(new Item.Properties());
    /** Trident. */
    public static final Item f_42713_ = new TridentItem(new Item.Properties());
    /** Crossbow. */
    public static final Item f_42717_ = new CrossbowItem(new Item.Properties());
    /** Shield. */
    public static final Item f_42740_ = new ShieldItem(new Item.Properties());
    /** Totem (held in the off hand by officers). */
    public static final Item f_42747_ = new Item(new Item.Properties());
}
