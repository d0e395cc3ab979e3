/*
 * Boots the host and checks what registration produced: how many item keys fall in the mod's
 * namespace, the fire block object and its registry entry, and the mod's creative tab entries.
 */
package net.dordalor.extrarecruits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;

import net.dordalor.extrarecruits.Classes.Blocks.ModBlocks;
import net.dordalor.extrarecruits.Classes.Blocks.TubianFire;
import net.dordalor.extrarecruits.Classes.CreativeMode.ModCreativeModTab;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void startedModRegistersItemsFireBlockAndTab() throws Exception {
        // Every check below reads registries, so the host is started first.
        Launcher.start();
        long items = ForgeRegistries.ITEMS.getEntries().keySet().stream()
                .filter(key -> key.toString().startsWith(ExtraRecruits.MODID + ":")).count();
        // Only keys whose text starts with the mod id and a colon are counted. The expected 75
        // items against the 68 tab entries checked below means seven registered items are not
        // shown in the tab.
        assertEquals(75, items);
        assertInstanceOf(TubianFire.class, ModBlocks.TUBIANFIRE.get());
        assertEquals(ModBlocks.TUBIANFIRE.get(),
                ForgeRegistries.BLOCKS.getValue(ResourceLocation.fromNamespaceAndPath("extrarecruits", "tubianfire")));
        List<ItemStack> entries = ModCreativeModTab.EXTRA_RECRUITS_TAB.get().getDisplayItems();
        assertEquals(68, entries.size());
        // Each entry must fail the m_41619_ check and map back to a key in the item registry.
        for (ItemStack stack : entries) {
            assertFalse(stack.m_41619_());
            assertNotNull(ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
        }
    }
}
