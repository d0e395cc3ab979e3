package net.dordalor.extrarecruits;

import com.mojang.logging.LogUtils;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.dordalor.extrarecruits.Classes.Blocks.ModBlocks;
import net.dordalor.extrarecruits.Classes.CreativeMode.ModCreativeModTab;
import net.dordalor.extrarecruits.Classes.Items.ModItems;

import org.slf4j.Logger;

// The value here should match an entry in the META-INF/mods.toml file
@Mod(ExtraRecruits.MODID)
public class ExtraRecruits
{
    // Define mod id in a common place for everything to reference
    public static final String MODID = "extrarecruits";
    // Directly reference a slf4j logger
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Built by the mod loader once; all registries must be attached to the mod event bus here,
     * before registration events fire.
     */
    public ExtraRecruits(FMLJavaModLoadingContext context)
    {
        // Deferred registers and setup listeners go on this mod-specific bus, not the global game
        // bus.
        IEventBus modEventBus = context.getModEventBus();

        // Register the commonSetup method for modloading
        modEventBus.addListener(this::commonSetup);

        // Register Items
        ModItems.register(modEventBus);

        // Register Blocks
        ModBlocks.register(modEventBus);

        // Register Creative Tabs
        ModCreativeModTab.register(modEventBus);

        // Create Events
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * Runs on both client and dedicated server, so it may not touch client-only classes.
     */
    private void commonSetup(final FMLCommonSetupEvent event)
    {
        LOGGER.info("Frogman Here, Extra Recruits Is Working..");
    }

    // Events
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event)
    {
        LOGGER.info("Ribbit Ribbit, Server Is Up And Running.");
    }

    // Client
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents
    {
        /**
         * This class is loaded only on the physical client, so the client-only Minecraft reference
         * below cannot reach a dedicated server.
         */
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event)
        {
            // Do something when the client is being setup
            LOGGER.info("omg client.. give me ur moni..");
            // Reads the local client's user name; valid only after the client instance exists,
            // which client setup guarantees.
            LOGGER.info("MINECRAFT NAME >> {}", Minecraft.m_91087_().m_91094_().m_92546_());
        }
    }
}
