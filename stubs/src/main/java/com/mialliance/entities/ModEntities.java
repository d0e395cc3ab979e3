// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package com.mialliance.entities;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The Mi mod's entity types, registered under "mialliance:<name>"; each type builds its unit
 * class (for example "mialliance:mi" builds an EntityMi).
 */
public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "mialliance");

    public static final RegistryObject<EntityType<EntityMi>> MI =
            ENTITY_TYPES.register("mi", () -> new EntityType<>(EntityMi::new, 0.5F, 1.0F));
    /** Warptroopers are plain Mi that wear endimium armour. */
    public static final RegistryObject<EntityType<EntityMi>> WARPTROOPER =
            ENTITY_TYPES.register("warptrooper", () -> new EntityType<>(EntityMi::new, 0.5F, 1.0F));
    public static final RegistryObject<EntityType<EntityGoob>> GOOB =
            ENTITY_TYPES.register("goob", () -> new EntityType<>(EntityGoob::new, 0.8F, 1.2F));
    public static final RegistryObject<EntityType<EntityGoob>> ULTRAGOOB =
            ENTITY_TYPES.register("ultragoob", () -> new EntityType<>(EntityGoob::new, 1.2F, 2.0F));
    public static final RegistryObject<EntityType<EntityCommando>> COMMANDO =
            ENTITY_TYPES.register("commando", () -> new EntityType<>(EntityCommando::new, 0.5F, 1.0F));
    public static final RegistryObject<EntityType<EntityIncinerator>> INCINERATOR =
            ENTITY_TYPES.register("incinerator", () -> new EntityType<>(EntityIncinerator::new, 0.8F, 1.4F, true));
    public static final RegistryObject<EntityType<EntityBombimi>> BOMBIMI =
            ENTITY_TYPES.register("bombimi", () -> new EntityType<>(EntityBombimi::new, 0.5F, 0.8F));
    public static final RegistryObject<EntityType<EntityTonk>> TONK =
            ENTITY_TYPES.register("tonk", () -> new EntityType<>(EntityTonk::new, 1.4F, 1.2F));
    public static final RegistryObject<EntityType<EntityCorvette>> CORVETTE =
            ENTITY_TYPES.register("corvette", () -> new EntityType<>(EntityCorvette::new, 2.0F, 1.5F));
    public static final RegistryObject<EntityType<EntitySubmirine>> SUBMIRINE =
            ENTITY_TYPES.register("submirine", () -> new EntityType<>(EntitySubmirine::new, 1.6F, 1.2F));
    public static final RegistryObject<EntityType<EntityDestroyer>> DESTROYER =
            ENTITY_TYPES.register("destroyer", () -> new EntityType<>(EntityDestroyer::new, 3.0F, 2.0F));
    public static final RegistryObject<EntityType<EntityBilloo>> BILLOO =
            ENTITY_TYPES.register("billoo", () -> new EntityType<>(EntityBilloo::new, 1.6F, 1.2F));
    public static final RegistryObject<EntityType<EntityCarrymi>> CARRYMI =
            ENTITY_TYPES.register("carrymi", () -> new EntityType<>(EntityCarrymi::new, 1.6F, 1.2F));
    public static final RegistryObject<EntityType<EntityPlane>> PLANE =
            ENTITY_TYPES.register("plane", () -> new EntityType<>(EntityPlane::new, 1.6F, 1.0F));
    public static final RegistryObject<EntityType<EntityLoon>> LOON =
            ENTITY_TYPES.register("loon", () -> new EntityType<>(EntityLoon::new, 1.4F, 1.6F));
    public static final RegistryObject<EntityType<EntityTonkTurret>> TONK_TURRET =
            ENTITY_TYPES.register("tonk_turret", () -> new EntityType<>(EntityTonkTurret::new, 0.8F, 0.8F));
    public static final RegistryObject<EntityType<EntityTurretAP>> TONK_TURRET_AP =
            ENTITY_TYPES.register("tonk_turret_ap", () -> new EntityType<>(EntityTurretAP::new, 0.8F, 0.8F));
    public static final RegistryObject<EntityType<EntityTurretFlamethrower>> TONK_TURRET_FLAMETHROWER =
            ENTITY_TYPES.register("tonk_turret_flamethrower", () -> new EntityType<>(EntityTurretFlamethrower::new, 0.8F, 0.8F, true));
    public static final RegistryObject<EntityType<EntityTurretMortar>> TONK_TURRET_MORTAR =
            ENTITY_TYPES.register("tonk_turret_mortar", () -> new EntityType<>(EntityTurretMortar::new, 0.8F, 0.8F));
    public static final RegistryObject<EntityType<EntityTurretAutocannon>> TONK_TURRET_AUTOCANNON =
            ENTITY_TYPES.register("tonk_turret_autocannon", () -> new EntityType<>(EntityTurretAutocannon::new, 0.8F, 0.8F));

    public static void register(IEventBus bus) {
        ENTITY_TYPES.register(bus);
    }
}
