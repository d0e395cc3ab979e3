/*
 * Declares and registers every item of the extrarecruits namespace through one Forge
 * DeferredRegister, so each item object is built by its supplier only when Forge's item registry
 * event runs, not when this class loads. Two entries are CustomRecruit items that carry a tooltip
 * colour. Every other entry wraps a loadout, built with LoadoutItems.Builder, in a BasicRecruit
 * variant: Weapon and Functional take only the loadout, while Spawn, Grow and Deployable also take
 * a namespaced id string. EquipmentModifier pairs an item supplier with an EquipmentSlot, and
 * FunctionModifier runs code on the entity it is given. Every entry passes a tooltip key of the
 * form tooltip.extrarecruits.<registry name>, and none of the fields is filled until register has
 * been called on the mod event bus.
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
 * Holds only static state: one register and the RegistryObject handles it returns. Other code
 * reads the handles after registration. Adding an item means adding one more ITEMS.register field
 * here, with a lowercase name that no other field already uses.
 */
public class ModItems {
    /**
     * The "extrarecruits" mod id becomes the namespace of every name registered below, so
     * "recruit_shield" ends up as extrarecruits:recruit_shield. Forge rejects a second
     * registration of the same name on one DeferredRegister, so each string passed to
     * ITEMS.register must be unique.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "extrarecruits");

    /**
     * The two CustomRecruit entries take a tooltip key and a ChatFormatting colour and no loadout.
     * AQUA here and RED on the next line are the only thing besides the name and key that tells
     * them apart.
     */
    public static final RegistryObject<Item> CREATIVE_RECRUIT = ITEMS.register("creative_recruit", () -> new CustomRecruit(new Item.Properties(),"tooltip.extrarecruits.creative_recruit", ChatFormatting.AQUA));
    public static final RegistryObject<Item> CUSTOM_RECRUIT = ITEMS.register("custom_recruit", () -> new CustomRecruit(new Item.Properties(),"tooltip.extrarecruits.custom_recruit", ChatFormatting.RED));
    /**
     * Each BasicRecruit.Weapon entry, like this one, holds a single EquipmentModifier that puts
     * the result of m_7968_ on a vanilla Items field into one slot. The bound method reference
     * captures the vanilla item when this item's supplier runs. The same vanilla item f_42740_
     * also fills OFFHAND in every legionaire spawn entry further down.
     */
    public static final RegistryObject<Item> RECRUIT_SHIELD = ITEMS.register("recruit_shield", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Weapon(new LoadoutItems.Builder().addModifier(new LoadoutItems.EquipmentModifier(Items.f_42740_::m_7968_, EquipmentSlot.OFFHAND)).build()),"tooltip.extrarecruits.recruit_shield"));
    /**
     * Only weapon entry with two kinds of modifier. The equipment supplier reaches a block through
     * ModBlocks.MI_SCAFFOLDING.get() and then m_5456_ before calling m_7968_, all inside a lambda
     * so the block lookup waits until the supplier is called. The FunctionModifier casts the
     * entity to MiAccessor and calls setBuilder. If the entity does not implement MiAccessor, that
     * cast throws ClassCastException when the loadout is applied, not at registration.
     */
    public static final RegistryObject<Item> RECRUIT_BUILDER = ITEMS.register("recruit_builder", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Weapon(new LoadoutItems.Builder()
            .addModifier(new LoadoutItems.EquipmentModifier(() -> ModBlocks.MI_SCAFFOLDING.get().m_5456_().m_7968_(), EquipmentSlot.OFFHAND))
            .addModifier(new LoadoutItems.FunctionModifier(mi -> ((MiAccessor) mi).setBuilder()))
            .build()),"tooltip.extrarecruits.recruit_builder"));

    /**
     * Mainhand weapon entries run from here down to the pickaxes. The desert sword uses a vanilla
     * Items field, while the mistrum and miridium entries that follow reach into
     * com.mialliance.item.ModItems.
     */
    public static final RegistryObject<Item> RECRUIT_DESERT_SWORD = ITEMS.register("recruit_desert_sword", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Weapon(new LoadoutItems.Builder().addModifier(new LoadoutItems.EquipmentModifier(Items.f_42430_::m_7968_, EquipmentSlot.MAINHAND)).build()),"tooltip.extrarecruits.recruit_desert_sword"));
    /**
     * The com.mialliance items are read with RegistryObject.get() inside a lambda rather than
     * through a method reference. This delays the lookup until the modifier supplier runs, after
     * both mods have registered. Calling get() on a RegistryObject before its registry is filled
     * throws, so moving that call out of the lambda would break class loading.
     */
    public static final RegistryObject<Item> RECRUIT_MISTRUM_SWORD = ITEMS.register("recruit_mistrum_sword", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Weapon(new LoadoutItems.Builder().addModifier(new LoadoutItems.EquipmentModifier(() -> com.mialliance.item.ModItems.MISTRUM_SWORD.get().m_7968_(), EquipmentSlot.MAINHAND)).build()),"tooltip.extrarecruits.recruit_mistrum_sword"));
    public static final RegistryObject<Item> RECRUIT_MISTRUM_AXE = ITEMS.register("recruit_mistrum_axe", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Weapon(new LoadoutItems.Builder().addModifier(new LoadoutItems.EquipmentModifier(() -> com.mialliance.item.ModItems.MISTRUM_AXE.get().m_7968_(), EquipmentSlot.MAINHAND)).build()),"tooltip.extrarecruits.recruit_mistrum_axe"));
    public static final RegistryObject<Item> RECRUIT_MISTRUM_PICKAXE = ITEMS.register("recruit_mistrum_pickaxe", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Weapon(new LoadoutItems.Builder().addModifier(new LoadoutItems.EquipmentModifier(() -> com.mialliance.item.ModItems.MISTRUM_PICKAXE.get().m_7968_(), EquipmentSlot.MAINHAND)).build()),"tooltip.extrarecruits.recruit_mistrum_pickaxe"));
    public static final RegistryObject<Item> RECRUIT_MIRIDIUM_SWORD = ITEMS.register("recruit_miridium_sword", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Weapon(new LoadoutItems.Builder().addModifier(new LoadoutItems.EquipmentModifier(() -> com.mialliance.item.ModItems.MIRIDIUM_SWORD.get().m_7968_(), EquipmentSlot.MAINHAND)).build()),"tooltip.extrarecruits.recruit_miridium_sword"));
    public static final RegistryObject<Item> RECRUIT_MIRIDIUM_AXE = ITEMS.register("recruit_miridium_axe", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Weapon(new LoadoutItems.Builder().addModifier(new LoadoutItems.EquipmentModifier(() -> com.mialliance.item.ModItems.MIRIDIUM_AXE.get().m_7968_(), EquipmentSlot.MAINHAND)).build()),"tooltip.extrarecruits.recruit_miridium_axe"));
    public static final RegistryObject<Item> RECRUIT_MIRIDIUM_PICKAXE = ITEMS.register("recruit_miridium_pickaxe", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Weapon(new LoadoutItems.Builder().addModifier(new LoadoutItems.EquipmentModifier(() -> com.mialliance.item.ModItems.MIRIDIUM_PICKAXE.get().m_7968_(), EquipmentSlot.MAINHAND)).build()),"tooltip.extrarecruits.recruit_miridium_pickaxe"));

    /**
     * Two EquipmentModifiers fill both hands: a sword in MAINHAND and MIRIDIUM_PISTOL in OFFHAND.
     * SPAWN_FRIENDLY_GUNSLINGER below repeats this exact pair in its Spawn loadout, so a change to
     * one loadout is not reflected in the other.
     */
    public static final RegistryObject<Item> RECRUIT_GUNSLINGER = ITEMS.register("recruit_gunslinger", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Weapon(new LoadoutItems.Builder()
            .addModifier(new LoadoutItems.EquipmentModifier(() -> com.mialliance.item.ModItems.MISTRUM_SWORD.get().m_7968_(), EquipmentSlot.MAINHAND))
            .addModifier(new LoadoutItems.EquipmentModifier(() -> com.mialliance.item.ModItems.MIRIDIUM_PISTOL.get().m_7968_(), EquipmentSlot.OFFHAND))
            .build()),"tooltip.extrarecruits.recruit_gunslinger"));
    /**
     * Same two-slot layout as the gunslinger, with a vanilla item (f_42411_) in OFFHAND.
     * SPAWN_FRIENDLY_BOWSLINGER duplicates this pair. SPAWN_FRIENDLY_ARCHER and
     * SPAWN_FRIENDLY_RIDER_ARCHER put that same vanilla item in MAINHAND instead.
     */
    public static final RegistryObject<Item> RECRUIT_BOWSLINGER = ITEMS.register("recruit_bowslinger", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Weapon(new LoadoutItems.Builder()
            .addModifier(new LoadoutItems.EquipmentModifier(() -> com.mialliance.item.ModItems.MISTRUM_SWORD.get().m_7968_(), EquipmentSlot.MAINHAND))
            .addModifier(new LoadoutItems.EquipmentModifier(Items.f_42411_::m_7968_, EquipmentSlot.OFFHAND))
            .build()),"tooltip.extrarecruits.recruit_bowslinger"));

    /**
     * The entries from here to the totem each fill only OFFHAND with one item, leaving the main
     * hand untouched by the loadout. The five com.mialliance ones use the lambda-with-get() form
     * explained above.
     */
    public static final RegistryObject<Item> RECRUIT_MISTRUM_FRUIT = ITEMS.register("recruit_mistrum_fruit", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Weapon(new LoadoutItems.Builder().addModifier(new LoadoutItems.EquipmentModifier(() -> com.mialliance.item.ModItems.MISTRUM_FRUIT.get().m_7968_(), EquipmentSlot.OFFHAND)).build()),"tooltip.extrarecruits.recruit_mistrum_fruit"));
    public static final RegistryObject<Item> RECRUIT_MITOPIUM_REED = ITEMS.register("recruit_mitopium_reed", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Weapon(new LoadoutItems.Builder().addModifier(new LoadoutItems.EquipmentModifier(() -> com.mialliance.item.ModItems.MITOPIUM_REED.get().m_7968_(), EquipmentSlot.OFFHAND)).build()),"tooltip.extrarecruits.recruit_mitopium_reed"));
    public static final RegistryObject<Item> RECRUIT_MISTRUM_BULB = ITEMS.register("recruit_mistrum_bulb", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Weapon(new LoadoutItems.Builder().addModifier(new LoadoutItems.EquipmentModifier(() -> com.mialliance.item.ModItems.MISTRUM_BULB.get().m_7968_(), EquipmentSlot.OFFHAND)).build()),"tooltip.extrarecruits.recruit_mistrum_bulb"));
    public static final RegistryObject<Item> RECRUIT_MITOPIUM_ORB = ITEMS.register("recruit_mitopium_orb", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Weapon(new LoadoutItems.Builder().addModifier(new LoadoutItems.EquipmentModifier(() -> com.mialliance.item.ModItems.MITOPIUM_ORB.get().m_7968_(), EquipmentSlot.OFFHAND)).build()),"tooltip.extrarecruits.recruit_mitopium_orb"));
    public static final RegistryObject<Item> RECRUIT_MISTRUM_RATIONS = ITEMS.register("recruit_mistrum_rations", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Weapon(new LoadoutItems.Builder().addModifier(new LoadoutItems.EquipmentModifier(() -> com.mialliance.item.ModItems.MISTRUM_RATIONS.get().m_7968_(), EquipmentSlot.OFFHAND)).build()),"tooltip.extrarecruits.recruit_mistrum_rations"));

    /**
     * The two golden apple entries point to vanilla fields f_42436_ and f_42437_.
     * SPAWN_FRIENDLY_SWORDSMI_MIRIDIUM reuses f_42436_ as its offhand item.
     */
    public static final RegistryObject<Item> RECRUIT_GOLDEN_APPLE = ITEMS.register("recruit_golden_apple", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Weapon(new LoadoutItems.Builder().addModifier(new LoadoutItems.EquipmentModifier(Items.f_42436_::m_7968_, EquipmentSlot.OFFHAND)).build()),"tooltip.extrarecruits.recruit_golden_apple"));
    public static final RegistryObject<Item> RECRUIT_ENCHANTED_GOLDEN_APPLE = ITEMS.register("recruit_enchanted_golden_apple", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Weapon(new LoadoutItems.Builder().addModifier(new LoadoutItems.EquipmentModifier(Items.f_42437_::m_7968_, EquipmentSlot.OFFHAND)).build()),"tooltip.extrarecruits.recruit_enchanted_golden_apple"));

    /**
     * The three warstaff tiers differ only in which com.mialliance warstaff fills MAINHAND: tier1
     * TUBIAN_WARSTAFF, tier2 TUBIAN_GILDED_WARSTAFF, tier3 TUBIAN_PURE_WARSTAFF.
     */
    public static final RegistryObject<Item> RECRUIT_WARSTAFF_TIER1 = ITEMS.register("recruit_warstaff_tier1", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Weapon(new LoadoutItems.Builder().addModifier(new LoadoutItems.EquipmentModifier(() -> com.mialliance.item.ModItems.TUBIAN_WARSTAFF.get().m_7968_(), EquipmentSlot.MAINHAND)).build()),"tooltip.extrarecruits.recruit_warstaff_tier1"));
    public static final RegistryObject<Item> RECRUIT_WARSTAFF_TIER2 = ITEMS.register("recruit_warstaff_tier2", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Weapon(new LoadoutItems.Builder().addModifier(new LoadoutItems.EquipmentModifier(() -> com.mialliance.item.ModItems.TUBIAN_GILDED_WARSTAFF.get().m_7968_(), EquipmentSlot.MAINHAND)).build()),"tooltip.extrarecruits.recruit_warstaff_tier2"));
    public static final RegistryObject<Item> RECRUIT_WARSTAFF_TIER3 = ITEMS.register("recruit_warstaff_tier3", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Weapon(new LoadoutItems.Builder().addModifier(new LoadoutItems.EquipmentModifier(() -> com.mialliance.item.ModItems.TUBIAN_PURE_WARSTAFF.get().m_7968_(), EquipmentSlot.MAINHAND)).build()),"tooltip.extrarecruits.recruit_warstaff_tier3"));

    /**
     * Trident and crossbow go to MAINHAND, while the totem on the next entry but one goes to
     * OFFHAND. f_42713_ here is also the prismarine legionaire's mainhand item, and f_42717_ is
     * the arbalist's.
     */
    public static final RegistryObject<Item> RECRUIT_TRIDENT = ITEMS.register("recruit_trident", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Weapon(new LoadoutItems.Builder().addModifier(new LoadoutItems.EquipmentModifier(Items.f_42713_::m_7968_, EquipmentSlot.MAINHAND)).build()),"tooltip.extrarecruits.recruit_trident"));
    public static final RegistryObject<Item> RECRUIT_CROSSBOW = ITEMS.register("recruit_crossbow", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Weapon(new LoadoutItems.Builder().addModifier(new LoadoutItems.EquipmentModifier(Items.f_42717_::m_7968_, EquipmentSlot.MAINHAND)).build()),"tooltip.extrarecruits.recruit_crossbow"));
    public static final RegistryObject<Item> RECRUIT_TOTEM = ITEMS.register("recruit_totem", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Weapon(new LoadoutItems.Builder().addModifier(new LoadoutItems.EquipmentModifier(Items.f_42747_::m_7968_, EquipmentSlot.OFFHAND)).build()),"tooltip.extrarecruits.recruit_totem"));

    /**
     * The armor entries use BasicRecruit.Functional with no EquipmentModifier, so all equipping is
     * done by the single function. Endimium alone calls EntityPatrollus::equipEndimium directly.
     * That method reference only compiles if the FunctionModifier's parameter type is
     * EntityPatrollus or a subtype.
     */
    public static final RegistryObject<Item> ARMOR_ENDIMIUM = ITEMS.register("armor_endimium", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Functional(new LoadoutItems.Builder().addModifier(new LoadoutItems.FunctionModifier(EntityPatrollus::equipEndimium)).build()),"tooltip.extrarecruits.armor_endimium"));
    /**
     * Metallium, prismarine, reinforced iron and powdered armor all cast the entity to
     * ArmorAccessor2 and call its equip method. Each cast throws ClassCastException at apply time
     * for an entity that does not implement ArmorAccessor2.
     */
    public static final RegistryObject<Item> ARMOR_METALLIUM = ITEMS.register("armor_metallium", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Functional(new LoadoutItems.Builder().addModifier(new LoadoutItems.FunctionModifier(recruit -> ((ArmorAccessor2) recruit).equipMetallium())).build()),"tooltip.extrarecruits.armor_metallium"));
    public static final RegistryObject<Item> ARMOR_PRISMARINE = ITEMS.register("armor_prismarine", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Functional(new LoadoutItems.Builder().addModifier(new LoadoutItems.FunctionModifier(recruit -> ((ArmorAccessor2) recruit).equipPrismarinium())).build()),"tooltip.extrarecruits.armor_prismarine"));
    public static final RegistryObject<Item> ARMOR_REINFORCEDIRON = ITEMS.register("armor_reinforcediron", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Functional(new LoadoutItems.Builder().addModifier(new LoadoutItems.FunctionModifier(recruit -> ((ArmorAccessor2) recruit).equipReinforcedIron())).build()),"tooltip.extrarecruits.armor_reinforcediron"));
    public static final RegistryObject<Item> ARMOR_POWDERED = ITEMS.register("armor_powdered", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Functional(new LoadoutItems.Builder().addModifier(new LoadoutItems.FunctionModifier(recruit -> ((ArmorAccessor2) recruit).equipPowdered())).build()),"tooltip.extrarecruits.armor_powdered"));


    /**
     * Spawn entries take the loadout plus an id string; every legionaire, swordsmi, sandmi,
     * ranged, axemi, wizard, mort, officer and tonk_mi entry uses "mialliance:mi". Each legionaire
     * holds a spear or blade in MAINHAND and f_42740_ in OFFHAND. Some variants add an armor
     * FunctionModifier after the two equipment modifiers.
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_LEGIONAIRE = ITEMS.register("spawn_friendly_legionaire", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Spawn(new LoadoutItems.Builder()
            .addModifier(new LoadoutItems.EquipmentModifier(() -> com.mialliance.item.ModItems.MISTRUM_SPEAR.get().m_7968_(), EquipmentSlot.MAINHAND))
            .addModifier(new LoadoutItems.EquipmentModifier(Items.f_42740_::m_7968_, EquipmentSlot.OFFHAND))
            .build(), "mialliance:mi"),"tooltip.extrarecruits.spawn_friendly_legionaire"));
    /**
     * Combines a METALLIUM_GREATSWORD with the same ArmorAccessor2 cast and equipMetallium call as
     * ARMOR_METALLIUM. It inherits the same ClassCastException risk if the spawned entity does not
     * implement ArmorAccessor2.
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_LEGIONAIRE_METALLIUM = ITEMS.register("spawn_friendly_legionaire_metallium", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Spawn(new LoadoutItems.Builder()
            .addModifier(new LoadoutItems.EquipmentModifier(() -> com.mialliance.item.ModItems.METALLIUM_GREATSWORD.get().m_7968_(), EquipmentSlot.MAINHAND))
            .addModifier(new LoadoutItems.EquipmentModifier(Items.f_42740_::m_7968_, EquipmentSlot.OFFHAND))
            .addModifier(new LoadoutItems.FunctionModifier(recruit -> ((ArmorAccessor2) recruit).equipMetallium()))
            .build(), "mialliance:mi"),"tooltip.extrarecruits.spawn_friendly_legionaire_metallium"));
    /**
     * The miridium, forgotten and infermium legionaires apply armor through EntityPatrollus method
     * references instead of ArmorAccessor2. equipMiridium, equipForgotten and equipInfermium are
     * reused by other spawn entries below.
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_LEGIONAIRE_MIRIDIUM = ITEMS.register("spawn_friendly_legionaire_miridium", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Spawn(new LoadoutItems.Builder()
            .addModifier(new LoadoutItems.EquipmentModifier(() -> com.mialliance.item.ModItems.MIRIDIUM_SPEAR.get().m_7968_(), EquipmentSlot.MAINHAND))
            .addModifier(new LoadoutItems.EquipmentModifier(Items.f_42740_::m_7968_, EquipmentSlot.OFFHAND))
            .addModifier(new LoadoutItems.FunctionModifier(EntityPatrollus::equipMiridium))
            .build(), "mialliance:mi"),"tooltip.extrarecruits.spawn_friendly_legionaire_miridium"));
    public static final RegistryObject<Item> SPAWN_FRIENDLY_LEGIONAIRE_FORGOTTEN = ITEMS.register("spawn_friendly_legionaire_forgotten", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Spawn(new LoadoutItems.Builder()
            .addModifier(new LoadoutItems.EquipmentModifier(() -> com.mialliance.item.ModItems.FORGOTTEN_BLADE.get().m_7968_(), EquipmentSlot.MAINHAND))
            .addModifier(new LoadoutItems.EquipmentModifier(Items.f_42740_::m_7968_, EquipmentSlot.OFFHAND))
            .addModifier(new LoadoutItems.FunctionModifier(EntityPatrollus::equipForgotten))
            .build(), "mialliance:mi"),"tooltip.extrarecruits.spawn_friendly_legionaire_forgotten"));
    public static final RegistryObject<Item> SPAWN_FRIENDLY_LEGIONAIRE_INFERMIUM = ITEMS.register("spawn_friendly_legionaire_infermium", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Spawn(new LoadoutItems.Builder()
            .addModifier(new LoadoutItems.EquipmentModifier(() -> com.mialliance.item.ModItems.MISTRUM_SPEAR.get().m_7968_(), EquipmentSlot.MAINHAND))
            .addModifier(new LoadoutItems.EquipmentModifier(Items.f_42740_::m_7968_, EquipmentSlot.OFFHAND))
            .addModifier(new LoadoutItems.FunctionModifier(EntityPatrollus::equipInfermium))
            .build(), "mialliance:mi"),"tooltip.extrarecruits.spawn_friendly_legionaire_infermium"));
    /**
     * Unlike the other legionaires, the main hand uses vanilla f_42713_ rather than a
     * com.mialliance weapon. Armor comes through the ArmorAccessor2 cast, as in ARMOR_PRISMARINE.
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_LEGIONAIRE_PRISMARINE = ITEMS.register("spawn_friendly_legionaire_prismarine", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Spawn(new LoadoutItems.Builder()
            .addModifier(new LoadoutItems.EquipmentModifier(Items.f_42713_::m_7968_, EquipmentSlot.MAINHAND))
            .addModifier(new LoadoutItems.EquipmentModifier(Items.f_42740_::m_7968_, EquipmentSlot.OFFHAND))
            .addModifier(new LoadoutItems.FunctionModifier(recruit -> ((ArmorAccessor2) recruit).equipPrismarinium()))
            .build(), "mialliance:mi"),"tooltip.extrarecruits.spawn_friendly_legionaire_prismarine"));

    /**
     * SPAWN_FRIENDLY_SWORDSMI and SPAWN_FRIENDLY_SANDMI both put MISTRUM_RATIONS in OFFHAND. They
     * differ in MAINHAND: a com.mialliance sword here, vanilla f_42430_ in the sandmi entry, the
     * same item RECRUIT_DESERT_SWORD uses.
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_SWORDSMI = ITEMS.register("spawn_friendly_swordsmi", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Spawn(new LoadoutItems.Builder()
            .addModifier(new LoadoutItems.EquipmentModifier(() -> com.mialliance.item.ModItems.MISTRUM_SWORD.get().m_7968_(), EquipmentSlot.MAINHAND))
            .addModifier(new LoadoutItems.EquipmentModifier(() -> com.mialliance.item.ModItems.MISTRUM_RATIONS.get().m_7968_(), EquipmentSlot.OFFHAND))
            .build(), "mialliance:mi"),"tooltip.extrarecruits.spawn_friendly_swordsmi"));
    public static final RegistryObject<Item> SPAWN_FRIENDLY_SWORDSMI_MIRIDIUM = ITEMS.register("spawn_friendly_swordsmi_miridium", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Spawn(new LoadoutItems.Builder()
            .addModifier(new LoadoutItems.EquipmentModifier(() -> com.mialliance.item.ModItems.MIRIDIUM_SWORD.get().m_7968_(), EquipmentSlot.MAINHAND))
            .addModifier(new LoadoutItems.EquipmentModifier(Items.f_42436_::m_7968_, EquipmentSlot.OFFHAND))
            .addModifier(new LoadoutItems.FunctionModifier(EntityPatrollus::equipMiridium))
            .build(), "mialliance:mi"),"tooltip.extrarecruits.spawn_friendly_swordsmi_miridium"));


    /**
     * Same shape as SPAWN_FRIENDLY_SWORDSMI with only the main-hand item changed.
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_SANDMI = ITEMS.register("spawn_friendly_sandmi", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Spawn(new LoadoutItems.Builder()
            .addModifier(new LoadoutItems.EquipmentModifier(Items.f_42430_::m_7968_, EquipmentSlot.MAINHAND))
            .addModifier(new LoadoutItems.EquipmentModifier(() -> com.mialliance.item.ModItems.MISTRUM_RATIONS.get().m_7968_(), EquipmentSlot.OFFHAND))
            .build(), "mialliance:mi"),"tooltip.extrarecruits.spawn_friendly_sandmi"));

    /**
     * The archer and arbalist each carry a single MAINHAND modifier with a vanilla item. The
     * archer's item matches the one RECRUIT_BOWSLINGER puts in OFFHAND, and the arbalist's matches
     * RECRUIT_CROSSBOW.
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_ARCHER = ITEMS.register("spawn_friendly_archer", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Spawn(new LoadoutItems.Builder()
            .addModifier(new LoadoutItems.EquipmentModifier(Items.f_42411_::m_7968_, EquipmentSlot.MAINHAND))
            .build(), "mialliance:mi"),"tooltip.extrarecruits.spawn_friendly_archer"));
    public static final RegistryObject<Item> SPAWN_FRIENDLY_ARBALIST = ITEMS.register("spawn_friendly_arbalist", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Spawn(new LoadoutItems.Builder()
            .addModifier(new LoadoutItems.EquipmentModifier(Items.f_42717_::m_7968_, EquipmentSlot.MAINHAND))
            .build(), "mialliance:mi"),"tooltip.extrarecruits.spawn_friendly_arbalist"));
    public static final RegistryObject<Item> SPAWN_FRIENDLY_BOWSLINGER = ITEMS.register("spawn_friendly_bowslinger", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Spawn(new LoadoutItems.Builder()
            .addModifier(new LoadoutItems.EquipmentModifier(() -> com.mialliance.item.ModItems.MISTRUM_SWORD.get().m_7968_(), EquipmentSlot.MAINHAND))
            .addModifier(new LoadoutItems.EquipmentModifier(Items.f_42411_::m_7968_, EquipmentSlot.OFFHAND))
            .build(), "mialliance:mi"),"tooltip.extrarecruits.spawn_friendly_bowslinger"));
    public static final RegistryObject<Item> SPAWN_FRIENDLY_GUNSLINGER = ITEMS.register("spawn_friendly_gunslinger", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Spawn(new LoadoutItems.Builder()
            .addModifier(new LoadoutItems.EquipmentModifier(() -> com.mialliance.item.ModItems.MISTRUM_SWORD.get().m_7968_(), EquipmentSlot.MAINHAND))
            .addModifier(new LoadoutItems.EquipmentModifier(() -> com.mialliance.item.ModItems.MIRIDIUM_PISTOL.get().m_7968_(), EquipmentSlot.OFFHAND))
            .build(), "mialliance:mi"),"tooltip.extrarecruits.spawn_friendly_gunslinger"));

    /**
     * The flamethrower and zapper pair a com.mialliance weapon with an EntityPatrollus armor
     * method, equipInfermium or equipEndimium. The armor call therefore does not go through
     * ArmorAccessor2.
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_FLAMETHROWER = ITEMS.register("spawn_friendly_flamethrower", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Spawn(new LoadoutItems.Builder()
            .addModifier(new LoadoutItems.EquipmentModifier(() -> com.mialliance.item.ModItems.INFERMIUM_FLAMETHROWER.get().m_7968_(), EquipmentSlot.MAINHAND))
            .addModifier(new LoadoutItems.FunctionModifier(EntityPatrollus::equipInfermium))
            .build(), "mialliance:mi"),"tooltip.extrarecruits.spawn_friendly_flamethrower"));
    public static final RegistryObject<Item> SPAWN_FRIENDLY_ZAPPER = ITEMS.register("spawn_friendly_zapper", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Spawn(new LoadoutItems.Builder()
            .addModifier(new LoadoutItems.EquipmentModifier(() -> com.mialliance.item.ModItems.ENDIMIUM_ZAPPER.get().m_7968_(), EquipmentSlot.MAINHAND))
            .addModifier(new LoadoutItems.FunctionModifier(EntityPatrollus::equipEndimium))
            .build(), "mialliance:mi"),"tooltip.extrarecruits.spawn_friendly_zapper"));

    public static final RegistryObject<Item> SPAWN_FRIENDLY_AXEMI = ITEMS.register("spawn_friendly_axemi", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Spawn(new LoadoutItems.Builder()
            .addModifier(new LoadoutItems.EquipmentModifier(() -> com.mialliance.item.ModItems.MISTRUM_AXE.get().m_7968_(), EquipmentSlot.MAINHAND))
            .build(), "mialliance:mi"),"tooltip.extrarecruits.spawn_friendly_axemi"));
    public static final RegistryObject<Item> SPAWN_FRIENDLY_AXEMI_MIRIDIUM = ITEMS.register("spawn_friendly_axemi_miridium", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Spawn(new LoadoutItems.Builder()
            .addModifier(new LoadoutItems.EquipmentModifier(() -> com.mialliance.item.ModItems.MIRIDIUM_AXE.get().m_7968_(), EquipmentSlot.MAINHAND))
            .addModifier(new LoadoutItems.FunctionModifier(EntityPatrollus::equipMiridium))
            .build(), "mialliance:mi"),"tooltip.extrarecruits.spawn_friendly_axemi_miridium"));
    public static final RegistryObject<Item> SPAWN_FRIENDLY_WIZARD = ITEMS.register("spawn_friendly_wizard", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Spawn(new LoadoutItems.Builder()
            .addModifier(new LoadoutItems.EquipmentModifier(() -> com.mialliance.item.ModItems.MITOPIUM_GEM.get().m_7968_(), EquipmentSlot.MAINHAND))
            .build(), "mialliance:mi"),"tooltip.extrarecruits.spawn_friendly_wizard"));
    public static final RegistryObject<Item> SPAWN_FRIENDLY_MORT = ITEMS.register("spawn_friendly_mort", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Spawn(new LoadoutItems.Builder()
            .addModifier(new LoadoutItems.EquipmentModifier(() -> com.mialliance.item.ModItems.MITOPIUM_MORTAR.get().m_7968_(), EquipmentSlot.MAINHAND))
            .build(), "mialliance:mi"),"tooltip.extrarecruits.spawn_friendly_mort"));
    /**
     * The officer is the only entry that fills the HEAD slot, with vanilla f_42663_. It also marks
     * the spawned entity as patrol leader through setPatrolLeader(true) on the FunctionModifier's
     * parameter.
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_OFFICER = ITEMS.register("spawn_friendly_officer", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Spawn(new LoadoutItems.Builder()
            .addModifier(new LoadoutItems.EquipmentModifier(Items.f_42663_::m_7968_, EquipmentSlot.HEAD))
            .addModifier(new LoadoutItems.FunctionModifier(entity -> entity.setPatrolLeader(true)))
            .build(), "mialliance:mi"),"tooltip.extrarecruits.spawn_friendly_officer"));
    public static final RegistryObject<Item> SPAWN_FRIENDLY_TONK_MI = ITEMS.register("spawn_friendly_tonk_mi", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Spawn(new LoadoutItems.Builder()
            .addModifier(new LoadoutItems.EquipmentModifier(() -> com.mialliance.item.ModItems.TONK_STAFF.get().m_7968_(), EquipmentSlot.MAINHAND))
            .build(), "mialliance:mi"),"tooltip.extrarecruits.spawn_friendly_tonk_mi"));

    /**
     * The Spawn constructor here takes a third string argument, "Rider"; only this entry and
     * SPAWN_FRIENDLY_RIDER_ARCHER pass it. The loadout still holds only a MAINHAND spear.
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_RIDER = ITEMS.register("spawn_friendly_rider", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Spawn(new LoadoutItems.Builder()
            .addModifier(new LoadoutItems.EquipmentModifier(() -> com.mialliance.item.ModItems.MISTRUM_SPEAR.get().m_7968_(), EquipmentSlot.MAINHAND))
            .build(), "mialliance:mi", "Rider"),"tooltip.extrarecruits.spawn_friendly_rider"));
    public static final RegistryObject<Item> SPAWN_FRIENDLY_RIDER_ARCHER = ITEMS.register("spawn_friendly_rider_archer", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Spawn(new LoadoutItems.Builder()
            .addModifier(new LoadoutItems.EquipmentModifier(Items.f_42411_::m_7968_, EquipmentSlot.MAINHAND))
            .build(), "mialliance:mi", "Rider"),"tooltip.extrarecruits.spawn_friendly_rider_archer"));

    /**
     * From here on, most Spawn entries build an empty loadout, so the id string is the only data
     * they pass. The id differs per entry rather than being "mialliance:mi".
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_GOOB = ITEMS.register("spawn_friendly_goob", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Spawn(new LoadoutItems.Builder()
            .build(), "mialliance:goob"),"tooltip.extrarecruits.spawn_friendly_goob"));
    public static final RegistryObject<Item> SPAWN_FRIENDLY_ULTRAGOOB = ITEMS.register("spawn_friendly_ultragoob", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Spawn(new LoadoutItems.Builder()
            .build(), "mialliance:ultragoob"),"tooltip.extrarecruits.spawn_friendly_ultragoob"));
    public static final RegistryObject<Item> SPAWN_FRIENDLY_COMMANDO = ITEMS.register("spawn_friendly_commando", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Spawn(new LoadoutItems.Builder()
            .build(), "mialliance:commando"),"tooltip.extrarecruits.spawn_friendly_commando"));
    public static final RegistryObject<Item> SPAWN_FRIENDLY_INCINERATOR = ITEMS.register("spawn_friendly_incinerator", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Spawn(new LoadoutItems.Builder()
            .build(), "mialliance:incinerator"),"tooltip.extrarecruits.spawn_friendly_incinerator"));
    /**
     * The warptrooper is the exception among the entries with their own ids: it still has a
     * loadout, a sword plus equipEndimium, alongside its id "mialliance:warptrooper".
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_WARPTROOPER = ITEMS.register("spawn_friendly_warptrooper", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Spawn(new LoadoutItems.Builder()
            .addModifier(new LoadoutItems.EquipmentModifier(() -> com.mialliance.item.ModItems.MISTRUM_SWORD.get().m_7968_(), EquipmentSlot.MAINHAND))
            .addModifier(new LoadoutItems.FunctionModifier(EntityPatrollus::equipEndimium))
            .build(), "mialliance:warptrooper"),"tooltip.extrarecruits.spawn_friendly_warptrooper"));

    /**
     * Tonk, corvette, submirine and destroyer all use empty loadouts with matching ids.
     * "mialliance:destroyer" is shared with DEPLOYABLE_DESTROYER below under a different
     * BasicRecruit variant.
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_TONK = ITEMS.register("spawn_friendly_tonk", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Spawn(new LoadoutItems.Builder()
            .build(), "mialliance:tonk"),"tooltip.extrarecruits.spawn_friendly_tonk"));

    public static final RegistryObject<Item> SPAWN_FRIENDLY_CORVETTE = ITEMS.register("spawn_friendly_corvette", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Spawn(new LoadoutItems.Builder()
            .build(), "mialliance:corvette"),"tooltip.extrarecruits.spawn_friendly_corvette"));
    public static final RegistryObject<Item> SPAWN_FRIENDLY_SUBMIRINE = ITEMS.register("spawn_friendly_submirine", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Spawn(new LoadoutItems.Builder()
            .build(), "mialliance:submirine"),"tooltip.extrarecruits.spawn_friendly_submirine"));
    public static final RegistryObject<Item> SPAWN_FRIENDLY_DESTROYER = ITEMS.register("spawn_friendly_destroyer", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Spawn(new LoadoutItems.Builder()
            .build(), "mialliance:destroyer"),"tooltip.extrarecruits.spawn_friendly_destroyer"));

    public static final RegistryObject<Item> SPAWN_FRIENDLY_BILLOO = ITEMS.register("spawn_friendly_billoo", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Spawn(new LoadoutItems.Builder()
            .build(), "mialliance:billoo"),"tooltip.extrarecruits.spawn_friendly_billoo"));
    public static final RegistryObject<Item> SPAWN_FRIENDLY_CARRYMI = ITEMS.register("spawn_friendly_carrymi", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Spawn(new LoadoutItems.Builder()
            .build(), "mialliance:carrymi"),"tooltip.extrarecruits.spawn_friendly_carrymi"));
    /**
     * The registry name and the id are independent strings: "spawn_friendly_miko" passes
     * "mialliance:plane". Renaming the item does not change which id it passes, and the reverse
     * holds too.
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_MIKO = ITEMS.register("spawn_friendly_miko", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Spawn(new LoadoutItems.Builder()
            .build(), "mialliance:plane"),"tooltip.extrarecruits.spawn_friendly_miko"));
    /**
     * Grow and Deployable take the same loadout-plus-id arguments as Spawn. This entry shares
     * "mialliance:incinerator" with SPAWN_FRIENDLY_INCINERATOR, and DEPLOYABLE_DESTROYER shares
     * "mialliance:destroyer" with SPAWN_FRIENDLY_DESTROYER. Only the variant class separates each
     * pair.
     */
    public static final RegistryObject<Item> GROW_INCINERATOR = ITEMS.register("grow_incinerator", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Grow(new LoadoutItems.Builder()
            .build(), "mialliance:incinerator"),"tooltip.extrarecruits.grow_incinerator"));
    public static final RegistryObject<Item> DEPLOYABLE_DESTROYER = ITEMS.register("deployable_destroyer", () -> new BasicRecruit(new Item.Properties(), new BasicRecruit.Deployable(new LoadoutItems.Builder()
            .build(), "mialliance:destroyer"),"tooltip.extrarecruits.deployable_destroyer"));



    /**
     * Must be called once with the mod event bus during mod construction, before Forge fires its
     * registry events. Until it has run, none of the item suppliers above run and every
     * RegistryObject in this class stays empty.
     */
    public static void register(IEventBus eventBus) {
        // Hooks the DeferredRegister onto the bus so that, when the item registry event fires,
        // each supplier is invoked once. Each resulting item is then stored in its RegistryObject.
        ITEMS.register(eventBus);
    }
}
