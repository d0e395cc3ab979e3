package net.dordalor.extrarecruits.Classes.Blocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds every block this mod registers; like ModItems, nothing is built until Forge fires the
 * registry event.
 */
public class ModBlocks {
    /**
     * Call this once with the mod event bus, before the block registry event fires.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }

    /**
     * Block ids fall under the "extrarecruits" namespace, so the fire below is
     * extrarecruits:tubianfire. Its supplier runs only when Forge fires the block registry event,
     * so get() before then has nothing to return.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "extrarecruits");
    // FIRE
    public static final RegistryObject<Block> TUBIANFIRE = BLOCKS.register(
            "tubianfire",
            () -> new TubianFire(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_()));
}
