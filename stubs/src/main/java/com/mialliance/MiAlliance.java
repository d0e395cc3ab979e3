// Stand-in for the Mi mod's main class, written for this project: registers the stand-in's items,
// blocks, entity types, sounds and creative tabs on its mod bus, as a mod's constructor does.
package com.mialliance;

import com.mialliance.block.ModBlocks;
import com.mialliance.entities.ModEntities;
import com.mialliance.item.ModItemGroup;
import com.mialliance.item.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("mialliance")
public class MiAlliance {
    public MiAlliance(FMLJavaModLoadingContext context) {
        IEventBus bus = context.getModEventBus();
        ModItems.register(bus);
        ModBlocks.register(bus);
        ModEntities.register(bus);
        ModSounds.register(bus);
        ModItemGroup.register(bus);
    }
}
