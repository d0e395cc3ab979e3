// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package com.mialliance.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The Mi mod's blocks, registered under "mialliance:<lower-case field name>". MI_CORE is the colony
 * core (it holds a TileEntityCore); MIPLANT is the soft plant a grow item turns into a unit;
 * MI_SCAFFOLDING is what builder units place; the rest are plain building blocks.
 */
public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "mialliance");

    public static final RegistryObject<Block> DECLARATION_BLOCK = BLOCKS.register("declaration_block", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> ENDIMIUM_PLATING = BLOCKS.register("endimium_plating", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> FAMILIAR_BLOOM = BLOCKS.register("familiar_bloom", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> FAMILIAR_CORE = BLOCKS.register("familiar_core", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> FAMILIAR_GATE = BLOCKS.register("familiar_gate", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> FAMILIAR_LEAVES = BLOCKS.register("familiar_leaves", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> FAMILIAR_LEAVES_GATE = BLOCKS.register("familiar_leaves_gate", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> FAMILIAR_LOG = BLOCKS.register("familiar_log", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> FAMILIAR_LOG_STRIPPED = BLOCKS.register("familiar_log_stripped", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> FAMILIAR_PLANKS = BLOCKS.register("familiar_planks", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> FAMILIAR_PLANKS_SLAB = BLOCKS.register("familiar_planks_slab", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> FAMILIAR_PLANKS_STAIRS = BLOCKS.register("familiar_planks_stairs", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> FAMILIAR_PLANTER = BLOCKS.register("familiar_planter", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> FAMILIAR_SAPLING = BLOCKS.register("familiar_sapling", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> FAMILIAR_TILES = BLOCKS.register("familiar_tiles", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> FORGOTTENORE = BLOCKS.register("forgottenore", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> FORGOTTENORE_DEEPSLATE = BLOCKS.register("forgottenore_deepslate", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> FORGOTTEN_BRICKS = BLOCKS.register("forgotten_bricks", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> FORGOTTEN_BRICKS_CRACKED = BLOCKS.register("forgotten_bricks_cracked", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> FORGOTTEN_BRICKS_SLAB = BLOCKS.register("forgotten_bricks_slab", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> FORGOTTEN_BRICKS_STAIRS = BLOCKS.register("forgotten_bricks_stairs", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> FORGOTTEN_CHISELED = BLOCKS.register("forgotten_chiseled", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> FORGOTTEN_LANTERN = BLOCKS.register("forgotten_lantern", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> FORGOTTEN_PILLAR = BLOCKS.register("forgotten_pillar", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> FORGOTTEN_ROCK = BLOCKS.register("forgotten_rock", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> FORGOTTEN_SUPPLIES = BLOCKS.register("forgotten_supplies", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> FORGOTTEN_SUPPLIES_GREAT = BLOCKS.register("forgotten_supplies_great", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> FRIENDLY_BEACON = BLOCKS.register("friendly_beacon", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> HONORIUM = BLOCKS.register("honorium", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> INFERMIUM_ORE = BLOCKS.register("infermium_ore", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> INFERMIUM_PLATING = BLOCKS.register("infermium_plating", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> LAST_ALTAR = BLOCKS.register("last_altar", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> METALLIUMORE = BLOCKS.register("metalliumore", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> METALLIUMORE_DEEPSLATE = BLOCKS.register("metalliumore_deepslate", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> METALLIUMORE_MISTRUM = BLOCKS.register("metalliumore_mistrum", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> METALLIUM_BLOCK = BLOCKS.register("metallium_block", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> METALLIUM_PLATING = BLOCKS.register("metallium_plating", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MIPLANT = BLOCKS.register("miplant", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_()));
    public static final RegistryObject<Block> MIRIDIUM_CORE = BLOCKS.register("miridium_core", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MIRIDIUM_PLATING = BLOCKS.register("miridium_plating", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MISTRUMORE = BLOCKS.register("mistrumore", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MISTRUMORE_DEEPSLATE = BLOCKS.register("mistrumore_deepslate", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MISTRUM_BLOCK = BLOCKS.register("mistrum_block", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MISTRUM_BRICK = BLOCKS.register("mistrum_brick", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MISTRUM_BRICK_SLAB = BLOCKS.register("mistrum_brick_slab", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MISTRUM_BRICK_STAIRS = BLOCKS.register("mistrum_brick_stairs", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MISTRUM_CHISELED = BLOCKS.register("mistrum_chiseled", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MISTRUM_CONDENSED = BLOCKS.register("mistrum_condensed", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MISTRUM_CONDUIT = BLOCKS.register("mistrum_conduit", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MISTRUM_CRYSTAL = BLOCKS.register("mistrum_crystal", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MISTRUM_DARKBRICK = BLOCKS.register("mistrum_darkbrick", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MISTRUM_DARKBRICK_SLAB = BLOCKS.register("mistrum_darkbrick_slab", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MISTRUM_DARKBRICK_STAIRS = BLOCKS.register("mistrum_darkbrick_stairs", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MISTRUM_DARKCHISELED = BLOCKS.register("mistrum_darkchiseled", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MISTRUM_DARKPILLAR = BLOCKS.register("mistrum_darkpillar", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MISTRUM_GRASS = BLOCKS.register("mistrum_grass", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MISTRUM_PHANTOMROCK = BLOCKS.register("mistrum_phantomrock", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MISTRUM_PILLAR = BLOCKS.register("mistrum_pillar", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MISTRUM_ROCK = BLOCKS.register("mistrum_rock", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MISTRUM_SAND = BLOCKS.register("mistrum_sand", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MISTRUM_SOIL = BLOCKS.register("mistrum_soil", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MITOPIUM_CONDENSER = BLOCKS.register("mitopium_condenser", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MITOPIUM_CONDUIT = BLOCKS.register("mitopium_conduit", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MITOPIUM_CONTROLS_INACTIVE = BLOCKS.register("mitopium_controls_inactive", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MITOPIUM_MORTAR = BLOCKS.register("mitopium_mortar", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MITOPIUM_SUNSTONE = BLOCKS.register("mitopium_sunstone", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MITREAN_CORE = BLOCKS.register("mitrean_core", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MITREAN_GLASS = BLOCKS.register("mitrean_glass", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MITREAN_LEAVES = BLOCKS.register("mitrean_leaves", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MITREAN_LOG = BLOCKS.register("mitrean_log", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MITREAN_LOG_PURE = BLOCKS.register("mitrean_log_pure", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MITREAN_LOG_STRIPPED = BLOCKS.register("mitrean_log_stripped", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MITREAN_PLANKS = BLOCKS.register("mitrean_planks", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MITREAN_PLANKS_SLAB = BLOCKS.register("mitrean_planks_slab", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MITREAN_PLANKS_STAIRS = BLOCKS.register("mitrean_planks_stairs", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MITREAN_SAPLING = BLOCKS.register("mitrean_sapling", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MITREAN_TILES = BLOCKS.register("mitrean_tiles", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MI_ANCHOR = BLOCKS.register("mi_anchor", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MI_BEACON = BLOCKS.register("mi_beacon", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MI_BEACON_AMBUSH = BLOCKS.register("mi_beacon_ambush", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MI_BEACON_INACTIVE = BLOCKS.register("mi_beacon_inactive", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MI_CORE = BLOCKS.register("mi_core", () -> new BlockMiCore(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MI_SCAFFOLDING = BLOCKS.register("mi_scaffolding", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MI_SUPPLIES = BLOCKS.register("mi_supplies", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MI_SUPPLIES_GREAT = BLOCKS.register("mi_supplies_great", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> OVERGROWN_METAL = BLOCKS.register("overgrown_metal", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> RED_MITREAN = BLOCKS.register("red_mitrean", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> SHIMMERING_TILES = BLOCKS.register("shimmering_tiles", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> SPAWN_ABANDONED_ALTAR = BLOCKS.register("spawn_abandoned_altar", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> SPAWN_MISTRUM_GEODE = BLOCKS.register("spawn_mistrum_geode", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> SPAWN_REDOUBT = BLOCKS.register("spawn_redoubt", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> SPAWN_RUINS = BLOCKS.register("spawn_ruins", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> SPAWN_RUINS_SECONDARY = BLOCKS.register("spawn_ruins_secondary", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> TUBIAN_SCARSTONE = BLOCKS.register("tubian_scarstone", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> TUBIAN_STARPATH = BLOCKS.register("tubian_starpath", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> TUBIAN_TOTEM_INACTIVE = BLOCKS.register("tubian_totem_inactive", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> TUBIAN_WARDBRICK = BLOCKS.register("tubian_wardbrick", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> TUBIAN_WARDBRICK_SLAB = BLOCKS.register("tubian_wardbrick_slab", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> TUBIAN_WARDCHISELED = BLOCKS.register("tubian_wardchiseled", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> TUBIAN_WARDGLASS = BLOCKS.register("tubian_wardglass", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> TUBIAN_WARDPILLAR = BLOCKS.register("tubian_wardpillar", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> TUBIAN_WARDROCK = BLOCKS.register("tubian_wardrock", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> TUBIAN_WAYGATE = BLOCKS.register("tubian_waygate", () -> new Block(BlockBehaviour.Properties.m_284310_()));

    public static void register(IEventBus bus) {
        BLOCKS.register(bus);
    }
}
