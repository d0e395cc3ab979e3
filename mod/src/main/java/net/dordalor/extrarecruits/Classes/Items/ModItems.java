/*
 * Declares every item this mod adds, through one DeferredRegister bound to the "extrarecruits"
 * namespace and the Forge item registry. Each field registers a registry name with a supplier that
 * builds either a CustomRecruit (a tooltip key plus a chat color) or a BasicRecruit. A
 * BasicRecruit wraps a LoadoutItems loadout in one of six kinds: Weapon, Functional, Spawn, Grow,
 * Deployable or Color. Loadouts are assembled with LoadoutItems.Builder from EquipmentModifier
 * entries (a supplier plus an EquipmentSlot) and FunctionModifier entries (a callback that
 * receives the entity). Spawn, Grow and Deployable also carry a "mialliance:" entity id string.
 * The suppliers run only when Forge fires the item registry event, after register has attached
 * ITEMS to the mod event bus, and the RegistryObject fields resolve to the built items only after
 * that.
 */
package net.dordalor.extrarecruits.Classes.Items;

import com.mialliance.block.ModBlocks;
import com.mialliance.entities.EntityPatrollus;

import net.minecraft.ChatFormatting;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.dordalor.extrarecruits.Accessor.ArmorAccessor2;
import net.dordalor.extrarecruits.Accessor.MiAccessor;
import net.dordalor.extrarecruits.Api.Loadout.LoadoutItems;
import net.dordalor.extrarecruits.Classes.Items.Recruits.BasicRecruit;
import net.dordalor.extrarecruits.Classes.Items.Recruits.CustomRecruit;

/**
 * Holds only static state and is never instantiated. Every item is a static field initialized
 * during class loading, in the order written, so the class's first use registers all of them at
 * once.
 */
public class ModItems {
    /**
     * Reading ITEMS here forces class initialization first. By the time ITEMS.register attaches
     * the deferred register to the bus, every static field below has already queued its entry, so
     * no item is added after the register is attached. The bus passed in has to be the mod event
     * bus, because that bus fires the registry events.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }

    /**
     * ITEMS must stay above every RegistryObject field. Static initializers run top to bottom, so
     * a field that called ITEMS.register before this assignment would see null and class loading
     * would fail with a NullPointerException. The namespace string prefixes every registry name
     * below; for example "recruit_shield" becomes extrarecruits:recruit_shield. Registry names
     * must be unique within this namespace and must be valid lowercase resource-location paths.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "extrarecruits");
    // CREATIVE MATERIALS
    public static final RegistryObject<Item> CREATIVE_RECRUIT = ITEMS.register(
            "creative_recruit",
            () -> new CustomRecruit(new Item.Properties(),
                    "tooltip.extrarecruits.creative_recruit", ChatFormatting.AQUA));
    /**
     * Like CREATIVE_RECRUIT above, this is a CustomRecruit built from a tooltip key and a
     * ChatFormatting value, with no loadout. The two entries differ only in key and color (AQUA
     * versus RED). Every supplier here is a lambda that creates a fresh instance when Forge calls
     * it, and the registry keeps that single instance for the RegistryObject to return.
     */
    public static final RegistryObject<Item> CUSTOM_RECRUIT = ITEMS.register(
            "custom_recruit",
            () -> new CustomRecruit(new Item.Properties(),
                    "tooltip.extrarecruits.custom_recruit", ChatFormatting.RED));
    // RECRUIT EQUIPMENT
    public static final RegistryObject<Item> RECRUIT_SHIELD = ITEMS.register(
            "recruit_shield",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Weapon(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    Items.f_42740_::m_7968_,
                                    EquipmentSlot.OFFHAND))
                            .build()),
                    "tooltip.extrarecruits.recruit_shield"));
    /**
     * Combines both modifier types. The offhand supplier walks ModBlocks.MI_SCAFFOLDING through
     * m_5456_ and then m_7968_, inside a lambda, so MI_SCAFFOLDING.get() runs only when the
     * supplier is invoked. The FunctionModifier casts the entity to MiAccessor and calls
     * extrarecruits$setBuilder. That cast is not checked at compile time, so an entity that does
     * not implement MiAccessor throws ClassCastException when this modifier runs.
     */
    public static final RegistryObject<Item> RECRUIT_BUILDER = ITEMS.register(
            "recruit_builder",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Weapon(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    () -> ModBlocks.MI_SCAFFOLDING.get().m_5456_().m_7968_(),
                                    EquipmentSlot.OFFHAND))
                            .addModifier(new LoadoutItems.FunctionModifier(
                                    entity -> ((MiAccessor)entity).extrarecruits$setBuilder()))
                            .build()),
                    "tooltip.extrarecruits.recruit_builder"));
    /**
     * Vanilla items are referenced as bound method references such as Items.f_42430_::m_7968_.
     * Java evaluates the receiver field once, when the reference is created inside the item
     * supplier, and this works because Items fields are plain static finals. Items from the other
     * mod use a lambda around RegistryObject.get() instead. A bound reference like
     * MISTRUM_SWORD.get()::m_7968_ would call get() at that earlier point.
     */
    public static final RegistryObject<Item> RECRUIT_DESERT_SWORD = ITEMS.register(
            "recruit_desert_sword",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Weapon(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    Items.f_42430_::m_7968_,
                                    EquipmentSlot.MAINHAND))
                            .build()),
                    "tooltip.extrarecruits.recruit_desert_sword"));
    /**
     * The other mod's item table is written fully qualified as com.mialliance.item.ModItems
     * because the simple name ModItems already means this class. Importing it would clash with
     * this class's own name. MISTRUM_SWORD recurs below as the mainhand of the gunslinger,
     * bowslinger, swordsmi and warptrooper loadouts.
     */
    public static final RegistryObject<Item> RECRUIT_MISTRUM_SWORD = ITEMS.register(
            "recruit_mistrum_sword",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Weapon(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    () -> com.mialliance.item.ModItems.MISTRUM_SWORD.get().m_7968_(),
                                    EquipmentSlot.MAINHAND))
                            .build()),
                    "tooltip.extrarecruits.recruit_mistrum_sword"));
    /**
     * Follows the single-mainhand pattern. A new entry of this shape needs a unique registry name,
     * a supplier for the item to place, a slot, and a tooltip key. The entries here use
     * "tooltip.extrarecruits." followed by the registry name as the key. The same MISTRUM_AXE
     * supplier reappears as the mainhand of SPAWN_FRIENDLY_AXEMI.
     */
    public static final RegistryObject<Item> RECRUIT_MISTRUM_AXE = ITEMS.register(
            "recruit_mistrum_axe",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Weapon(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    () -> com.mialliance.item.ModItems.MISTRUM_AXE.get().m_7968_(),
                                    EquipmentSlot.MAINHAND))
                            .build()),
                    "tooltip.extrarecruits.recruit_mistrum_axe"));
    /**
     * The Weapon kind is chosen by the wrapper, not by the item placed. Entries such as the
     * pickaxes here and the fruit, rations and totem further down also use BasicRecruit.Weapon.
     * The supplier alone decides what goes into the slot.
     */
    public static final RegistryObject<Item> RECRUIT_MISTRUM_PICKAXE = ITEMS.register(
            "recruit_mistrum_pickaxe",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Weapon(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    () -> com.mialliance.item.ModItems.MISTRUM_PICKAXE.get().m_7968_(),
                                    EquipmentSlot.MAINHAND))
                            .build()),
                    "tooltip.extrarecruits.recruit_mistrum_pickaxe"));
    /**
     * The miridium entries mirror the mistrum sword, axe and pickaxe one for one, swapping only
     * the supplier, registry name and tooltip key. MIRIDIUM_SWORD is also the mainhand of
     * SPAWN_FRIENDLY_SWORDSMI_MIRIDIUM.
     */
    public static final RegistryObject<Item> RECRUIT_MIRIDIUM_SWORD = ITEMS.register(
            "recruit_miridium_sword",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Weapon(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    () -> com.mialliance.item.ModItems.MIRIDIUM_SWORD.get().m_7968_(),
                                    EquipmentSlot.MAINHAND))
                            .build()),
                    "tooltip.extrarecruits.recruit_miridium_sword"));
    /**
     * MIRIDIUM_AXE is also the mainhand of SPAWN_FRIENDLY_AXEMI_MIRIDIUM, which adds
     * EntityPatrollus::equipMiridium. This Weapon entry carries only the equipment modifier.
     */
    public static final RegistryObject<Item> RECRUIT_MIRIDIUM_AXE = ITEMS.register(
            "recruit_miridium_axe",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Weapon(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    () -> com.mialliance.item.ModItems.MIRIDIUM_AXE.get().m_7968_(),
                                    EquipmentSlot.MAINHAND))
                            .build()),
                    "tooltip.extrarecruits.recruit_miridium_axe"));
    /**
     * The registry name is the id that saved item stacks refer to. Renaming
     * "recruit_miridium_pickaxe" leaves stacks already stored under the old id without a matching
     * item.
     */
    public static final RegistryObject<Item> RECRUIT_MIRIDIUM_PICKAXE = ITEMS.register(
            "recruit_miridium_pickaxe",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Weapon(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    () -> com.mialliance.item.ModItems.MIRIDIUM_PICKAXE.get().m_7968_(),
                                    EquipmentSlot.MAINHAND))
                            .build()),
                    "tooltip.extrarecruits.recruit_miridium_pickaxe"));
    /**
     * Two EquipmentModifiers that target different slots, MAINHAND and OFFHAND, go into one
     * builder before build(). SPAWN_FRIENDLY_GUNSLINGER repeats this exact pair inside a Spawn
     * wrapper, so a change to one loadout has to be made to the other to keep them alike.
     */
    public static final RegistryObject<Item> RECRUIT_GUNSLINGER = ITEMS.register(
            "recruit_gunslinger",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Weapon(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    () -> com.mialliance.item.ModItems.MISTRUM_SWORD.get().m_7968_(),
                                    EquipmentSlot.MAINHAND))
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    () -> com.mialliance.item.ModItems.MIRIDIUM_PISTOL.get().m_7968_(),
                                    EquipmentSlot.OFFHAND))
                            .build()),
                    "tooltip.extrarecruits.recruit_gunslinger"));
    /**
     * Mixes a lambda supplier from the other mod for the main hand with a vanilla method
     * reference, Items.f_42411_, for the off hand. SPAWN_FRIENDLY_BOWSLINGER carries the identical
     * pair. Items.f_42411_ also fills the mainhand of SPAWN_FRIENDLY_ARCHER and
     * SPAWN_FRIENDLY_RIDER_ARCHER.
     */
    public static final RegistryObject<Item> RECRUIT_BOWSLINGER = ITEMS.register(
            "recruit_bowslinger",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Weapon(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    () -> com.mialliance.item.ModItems.MISTRUM_SWORD.get().m_7968_(),
                                    EquipmentSlot.MAINHAND))
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    Items.f_42411_::m_7968_,
                                    EquipmentSlot.OFFHAND))
                            .build()),
                    "tooltip.extrarecruits.recruit_bowslinger"));
    /**
     * From here through RECRUIT_ENCHANTED_GOLDEN_APPLE, each Weapon entry places its one item in
     * OFFHAND. None of them names a MAINHAND modifier.
     */
    public static final RegistryObject<Item> RECRUIT_MISTRUM_FRUIT = ITEMS.register(
            "recruit_mistrum_fruit",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Weapon(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    () -> com.mialliance.item.ModItems.MISTRUM_FRUIT.get().m_7968_(),
                                    EquipmentSlot.OFFHAND))
                            .build()),
                    "tooltip.extrarecruits.recruit_mistrum_fruit"));
    /**
     * MITOPIUM_REED appears only in this entry. Its get() runs when the supplier is invoked, so
     * the other mod's item must already be registered by then.
     */
    public static final RegistryObject<Item> RECRUIT_MITOPIUM_REED = ITEMS.register(
            "recruit_mitopium_reed",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Weapon(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    () -> com.mialliance.item.ModItems.MITOPIUM_REED.get().m_7968_(),
                                    EquipmentSlot.OFFHAND))
                            .build()),
                    "tooltip.extrarecruits.recruit_mitopium_reed"));
    /**
     * MISTRUM_BULB is used only here, as a single offhand item built through the same deferred
     * lambda as the other mialliance items.
     */
    public static final RegistryObject<Item> RECRUIT_MISTRUM_BULB = ITEMS.register(
            "recruit_mistrum_bulb",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Weapon(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    () -> com.mialliance.item.ModItems.MISTRUM_BULB.get().m_7968_(),
                                    EquipmentSlot.OFFHAND))
                            .build()),
                    "tooltip.extrarecruits.recruit_mistrum_bulb"));
    /**
     * MITOPIUM_ORB is used only here. Apart from its supplier and tooltip key, this entry matches
     * the other offhand Weapon entries around it.
     */
    public static final RegistryObject<Item> RECRUIT_MITOPIUM_ORB = ITEMS.register(
            "recruit_mitopium_orb",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Weapon(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    () -> com.mialliance.item.ModItems.MITOPIUM_ORB.get().m_7968_(),
                                    EquipmentSlot.OFFHAND))
                            .build()),
                    "tooltip.extrarecruits.recruit_mitopium_orb"));
    /**
     * MISTRUM_RATIONS is also the offhand item of SPAWN_FRIENDLY_SWORDSMI and
     * SPAWN_FRIENDLY_SANDMI, so this entry places the same offhand item those spawns start with.
     */
    public static final RegistryObject<Item> RECRUIT_MISTRUM_RATIONS = ITEMS.register(
            "recruit_mistrum_rations",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Weapon(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    () -> com.mialliance.item.ModItems.MISTRUM_RATIONS.get().m_7968_(),
                                    EquipmentSlot.OFFHAND))
                            .build()),
                    "tooltip.extrarecruits.recruit_mistrum_rations"));
    /**
     * Items.f_42436_ is also the offhand of SPAWN_FRIENDLY_SWORDSMI_FORGOTTEN and
     * SPAWN_FRIENDLY_SWORDSMI_MIRIDIUM.
     */
    public static final RegistryObject<Item> RECRUIT_GOLDEN_APPLE = ITEMS.register(
            "recruit_golden_apple",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Weapon(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    Items.f_42436_::m_7968_,
                                    EquipmentSlot.OFFHAND))
                            .build()),
                    "tooltip.extrarecruits.recruit_golden_apple"));
    /**
     * Items.f_42437_ is referenced only by this entry. Like the other vanilla references, it is a
     * bound method reference rather than a lambda.
     */
    public static final RegistryObject<Item> RECRUIT_ENCHANTED_GOLDEN_APPLE = ITEMS.register(
            "recruit_enchanted_golden_apple",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Weapon(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    Items.f_42437_::m_7968_,
                                    EquipmentSlot.OFFHAND))
                            .build()),
                    "tooltip.extrarecruits.recruit_enchanted_golden_apple"));
    // UPGRADE ITEMS
    public static final RegistryObject<Item> RECRUIT_WARSTAFF_TIER1 = ITEMS.register(
            "recruit_warstaff_tier1",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Weapon(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    () -> com.mialliance.item.ModItems.TUBIAN_WARSTAFF.get().m_7968_(),
                                    EquipmentSlot.MAINHAND))
                            .build()),
                    "tooltip.extrarecruits.recruit_warstaff_tier1"));
    /**
     * The three warstaff entries differ only in supplier, registry name and tooltip key. The tier
     * numbers exist only in those names, and nothing here links one tier to the next or orders
     * them. Tier 1, just above, uses TUBIAN_WARSTAFF, and this one uses TUBIAN_GILDED_WARSTAFF.
     */
    public static final RegistryObject<Item> RECRUIT_WARSTAFF_TIER2 = ITEMS.register(
            "recruit_warstaff_tier2",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Weapon(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    () -> com.mialliance.item.ModItems.TUBIAN_GILDED_WARSTAFF.get().m_7968_(),
                                    EquipmentSlot.MAINHAND))
                            .build()),
                    "tooltip.extrarecruits.recruit_warstaff_tier2"));
    /**
     * Uses TUBIAN_PURE_WARSTAFF in MAINHAND and closes the tier set. Adding a fourth tier means
     * another entry of the same shape with its own unique name.
     */
    public static final RegistryObject<Item> RECRUIT_WARSTAFF_TIER3 = ITEMS.register(
            "recruit_warstaff_tier3",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Weapon(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    () -> com.mialliance.item.ModItems.TUBIAN_PURE_WARSTAFF.get().m_7968_(),
                                    EquipmentSlot.MAINHAND))
                            .build()),
                    "tooltip.extrarecruits.recruit_warstaff_tier3"));
    /**
     * Items.f_42713_ is also the mainhand of SPAWN_FRIENDLY_LEGIONAIRE_PRISMARINE. The supplier
     * sharing a line with the registry name here, and in the next two entries, is only a layout
     * difference.
     */
    public static final RegistryObject<Item> RECRUIT_TRIDENT = ITEMS.register(
            "recruit_trident", () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Weapon(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    Items.f_42713_::m_7968_,
                                    EquipmentSlot.MAINHAND))
                            .build()),
                    "tooltip.extrarecruits.recruit_trident"));
    /**
     * Items.f_42717_ is also the mainhand of SPAWN_FRIENDLY_ARBALIST, so this item and that spawn
     * put the same vanilla item in the main hand.
     */
    public static final RegistryObject<Item> RECRUIT_CROSSBOW = ITEMS.register(
            "recruit_crossbow", () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Weapon(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    Items.f_42717_::m_7968_,
                                    EquipmentSlot.MAINHAND))
                            .build()),
                    "tooltip.extrarecruits.recruit_crossbow"));
    /**
     * This is the last Weapon entry, with Items.f_42747_ in OFFHAND, an item referenced nowhere
     * else in the file. The following section switches to the Functional kind.
     */
    public static final RegistryObject<Item> RECRUIT_TOTEM = ITEMS.register(
            "recruit_totem", () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Weapon(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    Items.f_42747_::m_7968_,
                                    EquipmentSlot.OFFHAND))
                            .build()),
                    "tooltip.extrarecruits.recruit_totem"));
    // ARMOR
    public static final RegistryObject<Item> ARMOR_ENDIMIUM = ITEMS.register(
            "armor_endimium",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Functional(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.FunctionModifier(
                                    EntityPatrollus::equipEndimium))
                            .build()),
                    "tooltip.extrarecruits.armor_endimium"));
    /**
     * Functional entries carry a single FunctionModifier and no EquipmentModifier. ARMOR_ENDIMIUM
     * above hands the entity to EntityPatrollus::equipEndimium, while this entry casts it to
     * ArmorAccessor2 and calls equipMetallium. The armor sets are therefore reached through two
     * different types, and each cast entry needs the entity to implement ArmorAccessor2, or it
     * fails with ClassCastException.
     */
    public static final RegistryObject<Item> ARMOR_METALLIUM = ITEMS.register(
            "armor_metallium",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Functional(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.FunctionModifier(
                                    recruit -> ((ArmorAccessor2)recruit).equipMetallium()))
                            .build()),
                    "tooltip.extrarecruits.armor_metallium"));
    /**
     * The registry name says prismarine, while the accessor method is equipPrismarinium.
     * SPAWN_FRIENDLY_LEGIONAIRE_PRISMARINE calls the same accessor method after its equipment
     * modifiers.
     */
    public static final RegistryObject<Item> ARMOR_PRISMARINE = ITEMS.register(
            "armor_prismarine",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Functional(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.FunctionModifier(
                                    recruit -> ((ArmorAccessor2)recruit).equipPrismarinium()))
                            .build()),
                    "tooltip.extrarecruits.armor_prismarine"));
    /**
     * equipReinforcedIron is reached only through this entry. No Spawn entry applies it, so
     * spawned recruits get this set only by having this item used on them.
     */
    public static final RegistryObject<Item> ARMOR_REINFORCEDIRON = ITEMS.register(
            "armor_reinforcediron",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Functional(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.FunctionModifier(
                                    recruit -> ((ArmorAccessor2)recruit).equipReinforcedIron()))
                            .build()),
                    "tooltip.extrarecruits.armor_reinforcediron"));
    /**
     * This is the last Functional entry. equipPowdered is called only here, through the same
     * ArmorAccessor2 cast as the other accessor-based armor items.
     */
    public static final RegistryObject<Item> ARMOR_POWDERED = ITEMS.register(
            "armor_powdered",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Functional(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.FunctionModifier(
                                    recruit -> ((ArmorAccessor2)recruit).equipPowdered()))
                            .build()),
                    "tooltip.extrarecruits.armor_powdered"));
    // SPAWN ITEMS
    public static final RegistryObject<Item> SPAWN_FRIENDLY_LEGIONAIRE = ITEMS.register(
            "spawn_friendly_legionaire",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Spawn(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    () -> com.mialliance.item.ModItems.MISTRUM_SPEAR.get().m_7968_(),
                                    EquipmentSlot.MAINHAND))
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    Items.f_42740_::m_7968_,
                                    EquipmentSlot.OFFHAND))
                            .build(),
                            "mialliance:mi"),
                    "tooltip.extrarecruits.spawn_friendly_legionaire"));
    /**
     * A Spawn takes the built loadout plus an entity id in namespace:path form.
     * SPAWN_FRIENDLY_LEGIONAIRE above uses "mialliance:mi" with a spear and Items.f_42740_. This
     * variant swaps in METALLIUM_GREATSWORD and appends the ArmorAccessor2 metallium call, so the
     * spawned mi entity must implement ArmorAccessor2.
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_LEGIONAIRE_METALLIUM = ITEMS.register(
            "spawn_friendly_legionaire_metallium",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Spawn(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    () -> com.mialliance.item.ModItems.METALLIUM_GREATSWORD.get().m_7968_(),
                                    EquipmentSlot.MAINHAND))
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    Items.f_42740_::m_7968_,
                                    EquipmentSlot.OFFHAND))
                            .addModifier(new LoadoutItems.FunctionModifier(
                                    recruit -> ((ArmorAccessor2)recruit).equipMetallium()))
                            .build(),
                            "mialliance:mi"),
                    "tooltip.extrarecruits.spawn_friendly_legionaire_metallium"));
    /**
     * EntityPatrollus::equipMiridium is shared by this entry and by SWORDSMI_MIRIDIUM,
     * AXEMI_MIRIDIUM, TONK_MI and DESTROYER. Changing what that method equips affects all five
     * spawns.
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_LEGIONAIRE_MIRIDIUM = ITEMS.register(
            "spawn_friendly_legionaire_miridium",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Spawn(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    () -> com.mialliance.item.ModItems.MIRIDIUM_SPEAR.get().m_7968_(),
                                    EquipmentSlot.MAINHAND))
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    Items.f_42740_::m_7968_,
                                    EquipmentSlot.OFFHAND))
                            .addModifier(new LoadoutItems.FunctionModifier(
                                    EntityPatrollus::equipMiridium))
                            .build(),
                            "mialliance:mi"),
                    "tooltip.extrarecruits.spawn_friendly_legionaire_miridium"));
    /**
     * Pairs FORGOTTEN_BLADE in MAINHAND with Items.f_42436_ in OFFHAND, then calls
     * EntityPatrollus::equipForgotten. This is the only entry that references equipForgotten.
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_SWORDSMI_FORGOTTEN = ITEMS.register(
            "spawn_friendly_swordsmi_forgotten",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Spawn(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    () -> com.mialliance.item.ModItems.FORGOTTEN_BLADE.get().m_7968_(),
                                    EquipmentSlot.MAINHAND))
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    Items.f_42436_::m_7968_,
                                    EquipmentSlot.OFFHAND))
                            .addModifier(new LoadoutItems.FunctionModifier(
                                    EntityPatrollus::equipForgotten))
                            .build(),
                            "mialliance:mi"),
                    "tooltip.extrarecruits.spawn_friendly_legionaire_forgotten"));
    /**
     * The equipment matches plain SPAWN_FRIENDLY_LEGIONAIRE exactly, MISTRUM_SPEAR and
     * Items.f_42740_. Only the trailing EntityPatrollus::equipInfermium call sets this item apart
     * from that one.
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_LEGIONAIRE_INFERMIUM = ITEMS.register(
            "spawn_friendly_legionaire_infermium",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Spawn(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    () -> com.mialliance.item.ModItems.MISTRUM_SPEAR.get().m_7968_(),
                                    EquipmentSlot.MAINHAND))
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    Items.f_42740_::m_7968_,
                                    EquipmentSlot.OFFHAND))
                            .addModifier(new LoadoutItems.FunctionModifier(
                                    EntityPatrollus::equipInfermium))
                            .build(),
                            "mialliance:mi"),
                    "tooltip.extrarecruits.spawn_friendly_legionaire_infermium"));
    /**
     * This is the only legionaire whose mainhand is a vanilla method reference, Items.f_42713_.
     * Its armor comes through the ArmorAccessor2 cast rather than an EntityPatrollus method.
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_LEGIONAIRE_PRISMARINE = ITEMS.register(
            "spawn_friendly_legionaire_prismarine",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Spawn(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    Items.f_42713_::m_7968_,
                                    EquipmentSlot.MAINHAND))
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    Items.f_42740_::m_7968_,
                                    EquipmentSlot.OFFHAND))
                            .addModifier(new LoadoutItems.FunctionModifier(
                                    recruit -> ((ArmorAccessor2)recruit).equipPrismarinium()))
                            .build(),
                            "mialliance:mi"),
                    "tooltip.extrarecruits.spawn_friendly_legionaire_prismarine"));
    /**
     * Has no FunctionModifier, so only the mainhand MISTRUM_SWORD and offhand MISTRUM_RATIONS
     * change the spawned "mialliance:mi" entity.
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_SWORDSMI = ITEMS.register(
            "spawn_friendly_swordsmi",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Spawn(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    () -> com.mialliance.item.ModItems.MISTRUM_SWORD.get().m_7968_(),
                                    EquipmentSlot.MAINHAND))
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    () -> com.mialliance.item.ModItems.MISTRUM_RATIONS.get().m_7968_(),
                                    EquipmentSlot.OFFHAND))
                            .build(),
                            "mialliance:mi"),
                    "tooltip.extrarecruits.spawn_friendly_swordsmi"));
    /**
     * The miridium swordsmi swaps in MIRIDIUM_SWORD and Items.f_42436_ and adds
     * EntityPatrollus::equipMiridium. It is the armored counterpart of the entry above.
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_SWORDSMI_MIRIDIUM = ITEMS.register(
            "spawn_friendly_swordsmi_miridium",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Spawn(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    () -> com.mialliance.item.ModItems.MIRIDIUM_SWORD.get().m_7968_(),
                                    EquipmentSlot.MAINHAND))
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    Items.f_42436_::m_7968_,
                                    EquipmentSlot.OFFHAND))
                            .addModifier(new LoadoutItems.FunctionModifier(
                                    EntityPatrollus::equipMiridium))
                            .build(),
                            "mialliance:mi"),
                    "tooltip.extrarecruits.spawn_friendly_swordsmi_miridium"));
    /**
     * The mainhand Items.f_42430_ is the same field RECRUIT_DESERT_SWORD places. The offhand
     * MISTRUM_RATIONS matches SPAWN_FRIENDLY_SWORDSMI.
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_SANDMI = ITEMS.register(
            "spawn_friendly_sandmi",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Spawn(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    Items.f_42430_::m_7968_,
                                    EquipmentSlot.MAINHAND))
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    () -> com.mialliance.item.ModItems.MISTRUM_RATIONS.get().m_7968_(),
                                    EquipmentSlot.OFFHAND))
                            .build(),
                            "mialliance:mi"),
                    "tooltip.extrarecruits.spawn_friendly_sandmi"));
    /**
     * A single mainhand modifier, Items.f_42411_, on "mialliance:mi". SPAWN_FRIENDLY_RIDER_ARCHER
     * uses the same item but adds the extra "Rider" argument.
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_ARCHER = ITEMS.register(
            "spawn_friendly_archer",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Spawn(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    Items.f_42411_::m_7968_,
                                    EquipmentSlot.MAINHAND))
                            .build(),
                            "mialliance:mi"),
                    "tooltip.extrarecruits.spawn_friendly_archer"));
    /**
     * A single mainhand modifier using Items.f_42717_, the same field as RECRUIT_CROSSBOW, with no
     * armor call.
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_ARBALIST = ITEMS.register(
            "spawn_friendly_arbalist",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Spawn(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    Items.f_42717_::m_7968_,
                                    EquipmentSlot.MAINHAND))
                            .build(),
                            "mialliance:mi"),
                    "tooltip.extrarecruits.spawn_friendly_arbalist"));
    /**
     * Has the same two modifiers as RECRUIT_BOWSLINGER, wrapped in Spawn with "mialliance:mi"
     * instead of Weapon.
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_BOWSLINGER = ITEMS.register(
            "spawn_friendly_bowslinger",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Spawn(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    () -> com.mialliance.item.ModItems.MISTRUM_SWORD.get().m_7968_(),
                                    EquipmentSlot.MAINHAND))
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    Items.f_42411_::m_7968_,
                                    EquipmentSlot.OFFHAND))
                            .build(),
                            "mialliance:mi"),
                    "tooltip.extrarecruits.spawn_friendly_bowslinger"));
    /**
     * Has the same two modifiers as RECRUIT_GUNSLINGER, MISTRUM_SWORD and MIRIDIUM_PISTOL, wrapped
     * in Spawn instead of Weapon.
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_GUNSLINGER = ITEMS.register(
            "spawn_friendly_gunslinger",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Spawn(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    () -> com.mialliance.item.ModItems.MISTRUM_SWORD.get().m_7968_(),
                                    EquipmentSlot.MAINHAND))
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    () -> com.mialliance.item.ModItems.MIRIDIUM_PISTOL.get().m_7968_(),
                                    EquipmentSlot.OFFHAND))
                            .build(),
                            "mialliance:mi"),
                    "tooltip.extrarecruits.spawn_friendly_gunslinger"));
    /**
     * Pairs INFERMIUM_FLAMETHROWER with EntityPatrollus::equipInfermium. The same armor call
     * appears on SPAWN_FRIENDLY_LEGIONAIRE_INFERMIUM.
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_FLAMETHROWER = ITEMS.register(
            "spawn_friendly_flamethrower",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Spawn(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    () -> com.mialliance.item.ModItems.INFERMIUM_FLAMETHROWER.get().m_7968_(),
                                    EquipmentSlot.MAINHAND))
                            .addModifier(new LoadoutItems.FunctionModifier(
                                    EntityPatrollus::equipInfermium))
                            .build(),
                            "mialliance:mi"),
                    "tooltip.extrarecruits.spawn_friendly_flamethrower"));
    /**
     * Pairs ENDIMIUM_ZAPPER with EntityPatrollus::equipEndimium, the same method the
     * ARMOR_ENDIMIUM Functional item calls on its own.
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_ZAPPER = ITEMS.register(
            "spawn_friendly_zapper",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Spawn(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    () -> com.mialliance.item.ModItems.ENDIMIUM_ZAPPER.get().m_7968_(),
                                    EquipmentSlot.MAINHAND))
                            .addModifier(new LoadoutItems.FunctionModifier(
                                    EntityPatrollus::equipEndimium))
                            .build(),
                            "mialliance:mi"),
                    "tooltip.extrarecruits.spawn_friendly_zapper"));
    /**
     * A plain mainhand MISTRUM_AXE loadout. RECRUIT_MISTRUM_AXE places the same item on an
     * existing recruit.
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_AXEMI = ITEMS.register(
            "spawn_friendly_axemi",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Spawn(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    () -> com.mialliance.item.ModItems.MISTRUM_AXE.get().m_7968_(),
                                    EquipmentSlot.MAINHAND))
                            .build(),
                            "mialliance:mi"),
                    "tooltip.extrarecruits.spawn_friendly_axemi"));
    /**
     * Adds EntityPatrollus::equipMiridium after a MIRIDIUM_AXE mainhand. The armor call is the
     * only difference in shape from SPAWN_FRIENDLY_AXEMI.
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_AXEMI_MIRIDIUM = ITEMS.register(
            "spawn_friendly_axemi_miridium",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Spawn(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    () -> com.mialliance.item.ModItems.MIRIDIUM_AXE.get().m_7968_(),
                                    EquipmentSlot.MAINHAND))
                            .addModifier(new LoadoutItems.FunctionModifier(
                                    EntityPatrollus::equipMiridium))
                            .build(),
                            "mialliance:mi"),
                    "tooltip.extrarecruits.spawn_friendly_axemi_miridium"));
    /**
     * The mainhand is MITOPIUM_GEM, with no offhand or armor modifier. The gem is used nowhere
     * else in the file.
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_WIZARD = ITEMS.register(
            "spawn_friendly_wizard",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Spawn(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    () -> com.mialliance.item.ModItems.MITOPIUM_GEM.get().m_7968_(),
                                    EquipmentSlot.MAINHAND))
                            .build(),
                            "mialliance:mi"),
                    "tooltip.extrarecruits.spawn_friendly_wizard"));
    /**
     * The mainhand is MITOPIUM_MORTAR, which is referenced only here. It is the last single-item
     * "mialliance:mi" spawn before the officer.
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_MORT = ITEMS.register(
            "spawn_friendly_mort",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Spawn(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    () -> com.mialliance.item.ModItems.MITOPIUM_MORTAR.get().m_7968_(),
                                    EquipmentSlot.MAINHAND))
                            .build(),
                            "mialliance:mi"),
                    "tooltip.extrarecruits.spawn_friendly_mort"));
    /**
     * HEAD is the only slot other than MAINHAND and OFFHAND used anywhere in this file. The
     * FunctionModifier lambda calls setPatrolLeader(true) on its parameter with no cast, which
     * compiles only because the parameter's declared type has that method.
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_OFFICER = ITEMS.register(
            "spawn_friendly_officer",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Spawn(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    Items.f_42663_::m_7968_,
                                    EquipmentSlot.HEAD))
                            .addModifier(new LoadoutItems.FunctionModifier(
                                    entity -> entity.setPatrolLeader(true)))
                            .build(),
                            "mialliance:mi"),
                    "tooltip.extrarecruits.spawn_friendly_officer"));
    /**
     * Spawns "mialliance:mi" with TONK_STAFF and equipMiridium. It is a different entity id from
     * SPAWN_FRIENDLY_TONK, which uses "mialliance:tonk".
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_TONK_MI = ITEMS.register(
            "spawn_friendly_tonk_mi",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Spawn(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    () -> com.mialliance.item.ModItems.TONK_STAFF.get().m_7968_(),
                                    EquipmentSlot.MAINHAND))
                            .addModifier(new LoadoutItems.FunctionModifier(
                                    EntityPatrollus::equipMiridium))
                            .build(),
                            "mialliance:mi"),
                    "tooltip.extrarecruits.spawn_friendly_tonk_mi"));
    /**
     * Spawn's three-argument form adds the string "Rider" after the entity id. Only this entry and
     * SPAWN_FRIENDLY_RIDER_ARCHER use that form.
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_RIDER = ITEMS.register(
            "spawn_friendly_rider",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Spawn(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    () -> com.mialliance.item.ModItems.MISTRUM_SPEAR.get().m_7968_(),
                                    EquipmentSlot.MAINHAND))
                            .build(),
                            "mialliance:mi",
                            "Rider"),
                    "tooltip.extrarecruits.spawn_friendly_rider"));
    /**
     * The same "Rider" form as above, with Items.f_42411_ in MAINHAND instead of the spear.
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_RIDER_ARCHER = ITEMS.register(
            "spawn_friendly_rider_archer",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Spawn(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    Items.f_42411_::m_7968_,
                                    EquipmentSlot.MAINHAND))
                            .build(),
                            "mialliance:mi",
                            "Rider"),
                    "tooltip.extrarecruits.spawn_friendly_rider_archer"));
    /**
     * build() with no modifiers yields an empty loadout, so the entity id is all that separates
     * this entry from the other Spawn items. GOOB, ULTRAGOOB, COMMANDO, INCINERATOR, TONK,
     * CORVETTE, SUBMIRINE, BILLOO, CARRYMI and MIKO all follow this shape.
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_GOOB = ITEMS.register(
            "spawn_friendly_goob",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Spawn(new LoadoutItems.Builder()
                            .build(),
                            "mialliance:goob"),
                    "tooltip.extrarecruits.spawn_friendly_goob"));
    /**
     * An empty loadout on "mialliance:ultragoob", a different id from the "mialliance:goob" entry
     * above.
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_ULTRAGOOB = ITEMS.register(
            "spawn_friendly_ultragoob",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Spawn(new LoadoutItems.Builder()
                            .build(),
                            "mialliance:ultragoob"),
                    "tooltip.extrarecruits.spawn_friendly_ultragoob"));
    /**
     * An empty loadout on "mialliance:commando", which no other entry in this file names.
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_COMMANDO = ITEMS.register(
            "spawn_friendly_commando",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Spawn(new LoadoutItems.Builder()
                            .build(),
                            "mialliance:commando"),
                    "tooltip.extrarecruits.spawn_friendly_commando"));
    /**
     * "mialliance:incinerator" is also the id of GROW_INCINERATOR further down. That entry wraps
     * an equally empty loadout in BasicRecruit.Grow, so only the wrapper kind differs between the
     * two items.
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_INCINERATOR = ITEMS.register(
            "spawn_friendly_incinerator",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Spawn(new LoadoutItems.Builder()
                            .build(),
                            "mialliance:incinerator"),
                    "tooltip.extrarecruits.spawn_friendly_incinerator"));
    /**
     * This is the only Spawn outside "mialliance:mi" that places equipment. It puts MISTRUM_SWORD
     * in MAINHAND and then calls equipEndimium on the "mialliance:warptrooper" entity.
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_WARPTROOPER = ITEMS.register(
            "spawn_friendly_warptrooper",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Spawn(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.EquipmentModifier(
                                    () -> com.mialliance.item.ModItems.MISTRUM_SWORD.get().m_7968_(),
                                    EquipmentSlot.MAINHAND))
                            .addModifier(new LoadoutItems.FunctionModifier(
                                    EntityPatrollus::equipEndimium))
                            .build(),
                            "mialliance:warptrooper"),
                    "tooltip.extrarecruits.spawn_friendly_warptrooper"));
    /**
     * An empty loadout on "mialliance:tonk". SPAWN_FRIENDLY_TONK_MI above reaches a differently
     * named item through the "mi" id.
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_TONK = ITEMS.register(
            "spawn_friendly_tonk",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Spawn(new LoadoutItems.Builder()
                            .build(),
                            "mialliance:tonk"),
                    "tooltip.extrarecruits.spawn_friendly_tonk"));
    /**
     * An empty loadout on "mialliance:corvette". Its registry name and id path match.
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_CORVETTE = ITEMS.register(
            "spawn_friendly_corvette",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Spawn(new LoadoutItems.Builder()
                            .build(),
                            "mialliance:corvette"),
                    "tooltip.extrarecruits.spawn_friendly_corvette"));
    /**
     * An empty loadout on "mialliance:submirine". The id is used exactly as written, spelling
     * included.
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_SUBMIRINE = ITEMS.register(
            "spawn_friendly_submirine",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Spawn(new LoadoutItems.Builder()
                            .build(),
                            "mialliance:submirine"),
                    "tooltip.extrarecruits.spawn_friendly_submirine"));
    /**
     * Carries only a FunctionModifier, equipMiridium. DEPLOYABLE_DESTROYER below shares the
     * "mialliance:destroyer" id but has an empty loadout inside BasicRecruit.Deployable.
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_DESTROYER = ITEMS.register(
            "spawn_friendly_destroyer",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Spawn(new LoadoutItems.Builder()
                            .addModifier(new LoadoutItems.FunctionModifier(
                                    EntityPatrollus::equipMiridium))
                            .build(),
                            "mialliance:destroyer"),
                    "tooltip.extrarecruits.spawn_friendly_destroyer"));
    /**
     * An empty loadout on "mialliance:billoo".
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_BILLOO = ITEMS.register(
            "spawn_friendly_billoo",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Spawn(new LoadoutItems.Builder()
                            .build(),
                            "mialliance:billoo"),
                    "tooltip.extrarecruits.spawn_friendly_billoo"));
    /**
     * An empty loadout on "mialliance:carrymi".
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_CARRYMI = ITEMS.register(
            "spawn_friendly_carrymi",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Spawn(new LoadoutItems.Builder()
                            .build(),
                            "mialliance:carrymi"),
                    "tooltip.extrarecruits.spawn_friendly_carrymi"));
    /**
     * The registry name ends in "miko" while the entity id is "mialliance:plane". The id string
     * alone chooses the entity, so registry names and ids need not match.
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_MIKO = ITEMS.register(
            "spawn_friendly_miko",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Spawn(new LoadoutItems.Builder()
                            .build(),
                            "mialliance:plane"),
                    "tooltip.extrarecruits.spawn_friendly_miko"));
    // GROW ITEMS
    public static final RegistryObject<Item> GROW_INCINERATOR = ITEMS.register(
            "grow_incinerator",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Grow(new LoadoutItems.Builder()
                            .build(),
                            "mialliance:incinerator"),
                    "tooltip.extrarecruits.grow_incinerator"));
    // DEPLOY ITEMS
    public static final RegistryObject<Item> DEPLOYABLE_DESTROYER = ITEMS.register(
            "deployable_destroyer",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Deployable(new LoadoutItems.Builder()
                            .build(),
                            "mialliance:destroyer"),
                    "tooltip.extrarecruits.deployable_destroyer"));
    // COLOR ITEMS
    public static final RegistryObject<Item> COLOR_BROWN = ITEMS.register(
            "color_brown",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Color(new LoadoutItems.Builder()
                            .build(),
                            6),
                    "tooltip.mialliance.recruit_color"));
    /**
     * Color items pass an empty loadout plus an int, and COLOR_BROWN above uses 6. Across the
     * seven color entries the values run 6 through 12 with no repeats. Every color entry except
     * COLOR_EYES shares the key "tooltip.mialliance.recruit_color", and translation keys are flat
     * strings, so it resolves from whichever loaded language file defines it.
     */
    public static final RegistryObject<Item> COLOR_LIGHT_BLUE = ITEMS.register(
            "color_light_blue",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Color(new LoadoutItems.Builder()
                            .build(),
                            7),
                    "tooltip.mialliance.recruit_color"));
    /**
     * Passes 8, following COLOR_LIGHT_BLUE's 7 and preceding COLOR_PINK's 9 in the 6 to 12
     * sequence.
     */
    public static final RegistryObject<Item> COLOR_MAROON = ITEMS.register(
            "color_maroon",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Color(new LoadoutItems.Builder()
                            .build(),
                            8),
                    "tooltip.mialliance.recruit_color"));
    /**
     * Passes 9 and reuses the shared mialliance color tooltip key.
     */
    public static final RegistryObject<Item> COLOR_PINK = ITEMS.register(
            "color_pink",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Color(new LoadoutItems.Builder()
                            .build(),
                            9),
                    "tooltip.mialliance.recruit_color"));
    /**
     * Passes 10. A new color entry would take an int not already used by another Color entry here.
     */
    public static final RegistryObject<Item> COLOR_PURPLE = ITEMS.register(
            "color_purple",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Color(new LoadoutItems.Builder()
                            .build(),
                            10),
                    "tooltip.mialliance.recruit_color"));
    /**
     * Passes 11, the last value before COLOR_EYES.
     */
    public static final RegistryObject<Item> COLOR_ORANGE = ITEMS.register(
            "color_orange",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Color(new LoadoutItems.Builder()
                            .build(),
                            11),
                    "tooltip.mialliance.recruit_color"));
    /**
     * Passes 12, the highest value. This is the only Color entry with a tooltip key in the
     * extrarecruits namespace, "tooltip.extrarecruits.color_eyes", instead of the shared
     * mialliance key.
     */
    public static final RegistryObject<Item> COLOR_EYES = ITEMS.register(
            "color_eyes",
            () -> new BasicRecruit(new Item.Properties(),
                    new BasicRecruit.Color(new LoadoutItems.Builder()
                            .build(),
                            12),
                    "tooltip.extrarecruits.color_eyes"));
}
