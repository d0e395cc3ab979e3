// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package com.mialliance.item;

import java.util.HashSet;
import java.util.Set;

import com.mialliance.block.ModBlocks;
import com.mialliance.entities.ModEntities;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The Mi mod's items, registered under "mialliance:<lower-case field name>". Hulls, turrets and the
 * bombimi place their unit (ItemSpawnFriendly); the swords, axes and armour are real weapons and
 * armour; the rest are plain items.
 */
public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "mialliance");

    public static final RegistryObject<Item> AIRSTRIKE_TRANSCEIVER = ITEMS.register("airstrike_transceiver", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ANCIENT_MITOPIUM = ITEMS.register("ancient_mitopium", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ARTILLERY_TRANSCEIVER = ITEMS.register("artillery_transceiver", () -> new ItemArtilleryTransceiver(new Item.Properties()));
    public static final RegistryObject<Item> BILLOO_HULL = ITEMS.register("billoo_hull", () -> new ItemSpawnFriendly(ModEntities.BILLOO, "Billoo", new Item.Properties()));
    public static final RegistryObject<Item> BOMBIMI = ITEMS.register("bombimi", () -> new ItemSpawnFriendly(ModEntities.BOMBIMI, "Bombimi", new Item.Properties()));
    public static final RegistryObject<Item> BROKEN_STANDARD = ITEMS.register("broken_standard", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CARRYMI_HULL = ITEMS.register("carrymi_hull", () -> new ItemSpawnFriendly(ModEntities.CARRYMI, "Carrymi", new Item.Properties()));
    public static final RegistryObject<Item> COLONY_LETTER = ITEMS.register("colony_letter", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CORVETTE_HULL = ITEMS.register("corvette_hull", () -> new ItemSpawnFriendly(ModEntities.CORVETTE, "Corvette", new Item.Properties()));
    public static final RegistryObject<Item> DIPLOMATIC_LETTER = ITEMS.register("diplomatic_letter", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> DIPLOMATIC_PAPER = ITEMS.register("diplomatic_paper", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> EMBASSY_LETTER = ITEMS.register("embassy_letter", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ENDIMIUM = ITEMS.register("endimium", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ENDIMIUM_ZAPPER = ITEMS.register("endimium_zapper", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FAMILIAR_HOMESTONE = ITEMS.register("familiar_homestone", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FAMILIAR_PETAL = ITEMS.register("familiar_petal", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FORGOTTEN_BLADE = ITEMS.register("forgotten_blade", () -> new SwordItem(6.0F, new Item.Properties()));
    public static final RegistryObject<Item> FORGOTTEN_SHARD = ITEMS.register("forgotten_shard", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FRAGMENT_OF_RESISTANCE = ITEMS.register("fragment_of_resistance", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FRAGMENT_OF_RESISTANCE1 = ITEMS.register("fragment_of_resistance1", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FRAGMENT_OF_RESISTANCE2 = ITEMS.register("fragment_of_resistance2", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FRAGMENT_OF_RESISTANCE3 = ITEMS.register("fragment_of_resistance3", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> GOOBIE_ESSENCE = ITEMS.register("goobie_essence", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> HAMMIBAL_FERTILIZER = ITEMS.register("hammibal_fertilizer", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> INFERMIUM_EMBER = ITEMS.register("infermium_ember", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> INFERMIUM_FLAMETHROWER = ITEMS.register("infermium_flamethrower", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> LETTER_OF_ATTACK = ITEMS.register("letter_of_attack", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> LETTER_OF_EXCHANGE = ITEMS.register("letter_of_exchange", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> LETTER_OF_HONOR = ITEMS.register("letter_of_honor", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> LETTER_OF_SETTLING = ITEMS.register("letter_of_settling", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> LETTER_OF_THOUGHTS = ITEMS.register("letter_of_thoughts", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> LETTER_OF_TRUCE = ITEMS.register("letter_of_truce", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> LOON_HULL = ITEMS.register("loon_hull", () -> new ItemSpawnFriendly(ModEntities.LOON, "Loon", new Item.Properties()));
    public static final RegistryObject<Item> LOON_TRANSCEIVER = ITEMS.register("loon_transceiver", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MEDAL_OF_HONOR = ITEMS.register("medal_of_honor", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MEMORY = ITEMS.register("memory", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MEMORY_OF_BRUCHMILLER = ITEMS.register("memory_of_bruchmiller", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MEMORY_OF_CIVILIZATION = ITEMS.register("memory_of_civilization", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MEMORY_OF_HAMMIBAL = ITEMS.register("memory_of_hammibal", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MEMORY_OF_MIMITZ = ITEMS.register("memory_of_mimitz", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MEMORY_OF_ROMMI = ITEMS.register("memory_of_rommi", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MEMORY_OF_THE_ALLIANCE = ITEMS.register("memory_of_the_alliance", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MEMORY_OF_THE_RED_BAMI = ITEMS.register("memory_of_the_red_bami", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> METALLIUM = ITEMS.register("metallium", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> METALLIUM_BOOTS = ITEMS.register("metallium_boots", () -> new ArmorItem(EquipmentSlot.FEET, new Item.Properties()));
    public static final RegistryObject<Item> METALLIUM_CHESTPLATE = ITEMS.register("metallium_chestplate", () -> new ArmorItem(EquipmentSlot.CHEST, new Item.Properties()));
    public static final RegistryObject<Item> METALLIUM_GREATSWORD = ITEMS.register("metallium_greatsword", () -> new SwordItem(8.0F, new Item.Properties()));
    public static final RegistryObject<Item> METALLIUM_HELMET = ITEMS.register("metallium_helmet", () -> new ArmorItem(EquipmentSlot.HEAD, new Item.Properties()));
    public static final RegistryObject<Item> METALLIUM_INGOT = ITEMS.register("metallium_ingot", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> METALLIUM_LEGGINGS = ITEMS.register("metallium_leggings", () -> new ArmorItem(EquipmentSlot.LEGS, new Item.Properties()));
    public static final RegistryObject<Item> METALLIUM_WRENCH = ITEMS.register("metallium_wrench", () -> new ItemMetalliumWrench(new Item.Properties()));
    public static final RegistryObject<Item> MIRIDIUM_AXE = ITEMS.register("miridium_axe", () -> new AxeItem(7.0F, new Item.Properties()));
    public static final RegistryObject<Item> MIRIDIUM_BOOTS = ITEMS.register("miridium_boots", () -> new ArmorItem(EquipmentSlot.FEET, new Item.Properties()));
    public static final RegistryObject<Item> MIRIDIUM_BULLET = ITEMS.register("miridium_bullet", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MIRIDIUM_CHESTPLATE = ITEMS.register("miridium_chestplate", () -> new ArmorItem(EquipmentSlot.CHEST, new Item.Properties()));
    public static final RegistryObject<Item> MIRIDIUM_CONTROLLER = ITEMS.register("miridium_controller", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MIRIDIUM_CUBE = ITEMS.register("miridium_cube", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MIRIDIUM_GREATSWORD = ITEMS.register("miridium_greatsword", () -> new SwordItem(9.0F, new Item.Properties()));
    public static final RegistryObject<Item> MIRIDIUM_HELMET = ITEMS.register("miridium_helmet", () -> new ArmorItem(EquipmentSlot.HEAD, new Item.Properties()));
    public static final RegistryObject<Item> MIRIDIUM_LEGGINGS = ITEMS.register("miridium_leggings", () -> new ArmorItem(EquipmentSlot.LEGS, new Item.Properties()));
    public static final RegistryObject<Item> MIRIDIUM_PICKAXE = ITEMS.register("miridium_pickaxe", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MIRIDIUM_PISTOL = ITEMS.register("miridium_pistol", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MIRIDIUM_RIFLE = ITEMS.register("miridium_rifle", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MIRIDIUM_SHOVEL = ITEMS.register("miridium_shovel", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MIRIDIUM_SPEAR = ITEMS.register("miridium_spear", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MIRIDIUM_SWORD = ITEMS.register("miridium_sword", () -> new SwordItem(6.0F, new Item.Properties()));
    public static final RegistryObject<Item> MIRID_SCRAP = ITEMS.register("mirid_scrap", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MISEED = ITEMS.register("miseed", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MISTRUM = ITEMS.register("mistrum", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MISTRUMREFINED = ITEMS.register("mistrumrefined", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MISTRUM_AXE = ITEMS.register("mistrum_axe", () -> new AxeItem(6.0F, new Item.Properties()));
    public static final RegistryObject<Item> MISTRUM_BULB = ITEMS.register("mistrum_bulb", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MISTRUM_FRUIT = ITEMS.register("mistrum_fruit", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MISTRUM_HOE = ITEMS.register("mistrum_hoe", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MISTRUM_PICKAXE = ITEMS.register("mistrum_pickaxe", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MISTRUM_RATIONS = ITEMS.register("mistrum_rations", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MISTRUM_SHOVEL = ITEMS.register("mistrum_shovel", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MISTRUM_SPEAR = ITEMS.register("mistrum_spear", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MISTRUM_SWORD = ITEMS.register("mistrum_sword", () -> new SwordItem(5.0F, new Item.Properties()));
    public static final RegistryObject<Item> MITOPIUM = ITEMS.register("mitopium", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MITOPIUM_GEM = ITEMS.register("mitopium_gem", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MITOPIUM_MORTAR = ITEMS.register("mitopium_mortar", () -> new BlockItem(ModBlocks.MITOPIUM_MORTAR.get(), new Item.Properties()));
    public static final RegistryObject<Item> MITOPIUM_ORB = ITEMS.register("mitopium_orb", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MITOPIUM_REED = ITEMS.register("mitopium_reed", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MITOPIUM_TRANSCEIVER = ITEMS.register("mitopium_transceiver", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MI_ESSENCE = ITEMS.register("mi_essence", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ORDER_ADVANCE = ITEMS.register("order_advance", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ORDER_BRIDGE = ITEMS.register("order_bridge", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ORDER_FOLLOW = ITEMS.register("order_follow", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ORDER_GUARD = ITEMS.register("order_guard", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ORDER_MOUNT = ITEMS.register("order_mount", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ORDER_NOTHING = ITEMS.register("order_nothing", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ORDER_PATROL = ITEMS.register("order_patrol", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ORDER_POINT = ITEMS.register("order_point", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ORDER_RETREAT = ITEMS.register("order_retreat", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ORDER_SECURITY = ITEMS.register("order_security", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PLANE_HULL = ITEMS.register("plane_hull", () -> new ItemSpawnFriendly(ModEntities.PLANE, "Plane", new Item.Properties()));
    public static final RegistryObject<Item> PRISONER_LETTER = ITEMS.register("prisoner_letter", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RECRUIT_ARCHER = ITEMS.register("recruit_archer", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RECRUIT_ARMOR = ITEMS.register("recruit_armor", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RECRUIT_CHOSEN = ITEMS.register("recruit_chosen", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RECRUIT_COLOR_BLACK = ITEMS.register("recruit_color_black", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RECRUIT_COLOR_BLUE = ITEMS.register("recruit_color_blue", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RECRUIT_COLOR_GREEN = ITEMS.register("recruit_color_green", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RECRUIT_COLOR_LIGHT = ITEMS.register("recruit_color_light", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RECRUIT_COLOR_RED = ITEMS.register("recruit_color_red", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RECRUIT_COLOR_YELLOW = ITEMS.register("recruit_color_yellow", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RECRUIT_COMMANDO = ITEMS.register("recruit_commando", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RECRUIT_FORGOTTEN_ARMOR = ITEMS.register("recruit_forgotten_armor", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RECRUIT_FORGOTTEN_ART = ITEMS.register("recruit_forgotten_art", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RECRUIT_GOOB = ITEMS.register("recruit_goob", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RECRUIT_INFERMIUM_ARMOR = ITEMS.register("recruit_infermium_armor", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RECRUIT_LEGIONNAIRE = ITEMS.register("recruit_legionnaire", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RECRUIT_LEGIONNAIRE_T2 = ITEMS.register("recruit_legionnaire_t2", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RECRUIT_MORTIMI = ITEMS.register("recruit_mortimi", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RECRUIT_OFFICER = ITEMS.register("recruit_officer", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RECRUIT_WARPTROOPER = ITEMS.register("recruit_warptrooper", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RECRUIT_WIZARD = ITEMS.register("recruit_wizard", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RECRUIT_ZAPPER = ITEMS.register("recruit_zapper", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RUNED_METAL = ITEMS.register("runed_metal", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SHAMANIC_STAFF = ITEMS.register("shamanic_staff", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPAWNEGG_BILLOO = ITEMS.register("spawnegg_billoo", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPAWNEGG_CARRYMI = ITEMS.register("spawnegg_carrymi", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPAWNEGG_COMMANDO = ITEMS.register("spawnegg_commando", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPAWNEGG_COMMANDO_SNIPER = ITEMS.register("spawnegg_commando_sniper", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPAWNEGG_CORVETTE = ITEMS.register("spawnegg_corvette", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPAWNEGG_GOOB = ITEMS.register("spawnegg_goob", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPAWNEGG_INCINERATOR = ITEMS.register("spawnegg_incinerator", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPAWNEGG_MI = ITEMS.register("spawnegg_mi", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPAWNEGG_MITOPIA = ITEMS.register("spawnegg_mitopia", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPAWNEGG_MI_ARCHER = ITEMS.register("spawnegg_mi_archer", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPAWNEGG_MI_DESERT = ITEMS.register("spawnegg_mi_desert", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPAWNEGG_MI_FLAMETHROWER = ITEMS.register("spawnegg_mi_flamethrower", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPAWNEGG_MI_FOREST = ITEMS.register("spawnegg_mi_forest", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPAWNEGG_MI_FRIENDLY = ITEMS.register("spawnegg_mi_friendly", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPAWNEGG_MI_LEADER = ITEMS.register("spawnegg_mi_leader", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPAWNEGG_MI_LEADER_HUNT = ITEMS.register("spawnegg_mi_leader_hunt", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPAWNEGG_MI_LEGIONNAIRE = ITEMS.register("spawnegg_mi_legionnaire", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPAWNEGG_MI_LEGIONNAIRE_T2 = ITEMS.register("spawnegg_mi_legionnaire_t2", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPAWNEGG_MI_PISTOL = ITEMS.register("spawnegg_mi_pistol", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPAWNEGG_MI_RIDER = ITEMS.register("spawnegg_mi_rider", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPAWNEGG_MI_RIDER_ARCHER = ITEMS.register("spawnegg_mi_rider_archer", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPAWNEGG_MI_TRACKER = ITEMS.register("spawnegg_mi_tracker", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPAWNEGG_MI_WIZARD = ITEMS.register("spawnegg_mi_wizard", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPAWNEGG_MI_ZAPPER = ITEMS.register("spawnegg_mi_zapper", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPAWNEGG_MORTIMI = ITEMS.register("spawnegg_mortimi", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPAWNEGG_PLANE = ITEMS.register("spawnegg_plane", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPAWNEGG_SUBMIRINE = ITEMS.register("spawnegg_submirine", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPAWNEGG_TONK = ITEMS.register("spawnegg_tonk", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPAWNEGG_TONKMI = ITEMS.register("spawnegg_tonkmi", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPAWNEGG_ULTRAGOOB = ITEMS.register("spawnegg_ultragoob", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPAWNEGG_WARPTROOPER = ITEMS.register("spawnegg_warptrooper", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPAWNER_BUILD1 = ITEMS.register("spawner_build1", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPAWNER_BUILD2 = ITEMS.register("spawner_build2", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPAWNER_DIPLOMACY = ITEMS.register("spawner_diplomacy", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPAWNER_ENGINEERS3 = ITEMS.register("spawner_engineers3", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPAWNER_HUNT1 = ITEMS.register("spawner_hunt1", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPAWNER_HUNT2 = ITEMS.register("spawner_hunt2", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPAWNER_HUNT3 = ITEMS.register("spawner_hunt3", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPAWNER_MI = ITEMS.register("spawner_mi", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPAWNER_SCOUT1 = ITEMS.register("spawner_scout1", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPAWNER_SCOUT2 = ITEMS.register("spawner_scout2", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPAWNER_SCOUT3 = ITEMS.register("spawner_scout3", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> STARPATH_SHARD = ITEMS.register("starpath_shard", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SUBMIRINE_HULL = ITEMS.register("submirine_hull", () -> new ItemSpawnFriendly(ModEntities.SUBMIRINE, "Submirine", new Item.Properties()));
    public static final RegistryObject<Item> SUPPORT_TRANSCEIVER = ITEMS.register("support_transceiver", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SURRENDER_LETTER = ITEMS.register("surrender_letter", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TECHNIQUE_AEGIS = ITEMS.register("technique_aegis", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TECHNIQUE_BLITZKRIEG = ITEMS.register("technique_blitzkrieg", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TECHNIQUE_EMBLEM = ITEMS.register("technique_emblem", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TECHNIQUE_VOLLEY = ITEMS.register("technique_volley", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> THREATENING_LETTER = ITEMS.register("threatening_letter", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TONK_HULL = ITEMS.register("tonk_hull", () -> new ItemSpawnFriendly(ModEntities.TONK, "Tonk", new Item.Properties()));
    public static final RegistryObject<Item> TONK_STAFF = ITEMS.register("tonk_staff", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TONK_TURRET = ITEMS.register("tonk_turret", () -> new ItemSpawnFriendly(ModEntities.TONK_TURRET, "TonkTurret", new Item.Properties()));
    public static final RegistryObject<Item> TONK_TURRET_AP = ITEMS.register("tonk_turret_ap", () -> new ItemSpawnFriendly(ModEntities.TONK_TURRET_AP, "TonkTurretAP", new Item.Properties()));
    public static final RegistryObject<Item> TONK_TURRET_AUTOCANNON = ITEMS.register("tonk_turret_autocannon", () -> new ItemSpawnFriendly(ModEntities.TONK_TURRET_AUTOCANNON, "TonkTurretAutocannon", new Item.Properties()));
    public static final RegistryObject<Item> TONK_TURRET_FLAMETHROWER = ITEMS.register("tonk_turret_flamethrower", () -> new ItemSpawnFriendly(ModEntities.TONK_TURRET_FLAMETHROWER, "TonkTurretFlamethrower", new Item.Properties()));
    public static final RegistryObject<Item> TONK_TURRET_MORTAR = ITEMS.register("tonk_turret_mortar", () -> new ItemSpawnFriendly(ModEntities.TONK_TURRET_MORTAR, "TonkTurretMortar", new Item.Properties()));
    public static final RegistryObject<Item> TUBIAN_GILDED_WARSTAFF = ITEMS.register("tubian_gilded_warstaff", () -> new ItemTubian_Warstaff(new Item.Properties()));
    public static final RegistryObject<Item> TUBIAN_PRISM = ITEMS.register("tubian_prism", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TUBIAN_PURE_WARSTAFF = ITEMS.register("tubian_pure_warstaff", () -> new ItemTubian_Warstaff(new Item.Properties()));
    public static final RegistryObject<Item> TUBIAN_WARD = ITEMS.register("tubian_ward", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TUBIAN_WARSTAFF = ITEMS.register("tubian_warstaff", () -> new ItemTubian_Warstaff(new Item.Properties()));
    public static final RegistryObject<Item> UPGRADE_AVIATION = ITEMS.register("upgrade_aviation", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> UPGRADE_NAVAL = ITEMS.register("upgrade_naval", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> UPGRADE_TONKS = ITEMS.register("upgrade_tonks", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> UPGRADE_TONK_TURRET = ITEMS.register("upgrade_tonk_turret", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> WARSTAFF_OF_WAR_AND_PEACE = ITEMS.register("warstaff_of_war_and_peace", () -> new Item(new Item.Properties()));

    // Every block of ModBlocks gets a plain block item of the same name; a name already taken by an
    // item above is that block's item.
    static {
        Set<String> taken = new HashSet<>();
        ITEMS.getEntries().forEach(item -> taken.add(item.getId().m_135815_()));
        for (RegistryObject<Block> block : ModBlocks.BLOCKS.getEntries()) {
            if (taken.add(block.getId().m_135815_())) {
                ITEMS.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
            }
        }
    }

    public static void register(IEventBus bus) {
        ITEMS.register(bus);
    }
}
