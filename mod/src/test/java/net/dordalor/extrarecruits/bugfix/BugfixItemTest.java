/*
 * Checks the artillery transceiver request and the creative tabs. setUp builds an unfloored level
 * at height 65 with a gunner holding the transceiver and a tame mortar Mi, and stores level,
 * gunner and radio in fields that played and the tests read. For that reason each transceiver test
 * calls it first. Results are judged by the use result, the mortar's Tactic fields, the sounds
 * played and the gunner's cooldown; the tab test walks every registered tab.
 */
package net.dordalor.extrarecruits.bugfix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import com.mialliance.ModSounds;
import com.mialliance.block.ModBlocks;
import com.mialliance.entities.EntityMi;
import com.mialliance.item.ModItems;
import net.dordalor.extrarecruits.Classes.CreativeMode.ModCreativeModTab;
import net.dordalor.extrarecruits.TestWorld;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.HostPlayer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

/** The artillery transceiver fix and the replaced creative tabs. */
class BugfixItemTest {
    private ServerLevel level;
    private HostPlayer gunner;
    private Item radio;

    /** A gunner at the origin looking along +z, with a tame mortar Mi beside him. */
    private EntityMi setUp() {
        // The one-argument TestWorld has no floor and keeps the level's own randomness.
        TestWorld w = new TestWorld(65);
        level = w.level;
        gunner = new HostPlayer(level, "Gunner");
        gunner.m_6034_(0.5, 65, 0.5);
        level.m_7967_(gunner);
        radio = ModItems.ARTILLERY_TRANSCEIVER.get();
        gunner.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(radio));
        // The mortar stands 3 blocks along x, is tamed by the gunner and holds the mortar item,
        // which makes it the unit a request can reach.
        EntityMi mortar = w.spawn("mi", 3, 0);
        mortar.tame(gunner);
        mortar.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.MITOPIUM_MORTAR.get()));
        return mortar;
    }

    private boolean played(Object sound) {
        return level.sounds.stream().anyMatch(s -> s.sound() == sound);
    }

    @Test
    void transceiverRequestsAStrikeOnTheBlockLookedAt() throws Exception {
        EntityMi mortar = setUp();
        // The stone at z=140 is within the 150-block reach, and the request must record this exact
        // position as TacticPos.
        BlockPos wall = new BlockPos(0, 66, 140);
        level.m_7731_(wall, Blocks.f_50075_.m_49966_(), 3);
        // With m_20260_(true) set on the gunner, the unit's confirm sound is expected as well.
        gunner.m_20260_(true);
        InteractionResult result = radio.m_7203_(level, gunner, InteractionHand.MAIN_HAND).getResult();
        assertEquals(InteractionResult.SUCCESS, result);
        assertEquals("Artillery", mortar.Tactic);
        assertEquals(wall, mortar.TacticPos);
        assertTrue(played(ModSounds.SFX_TRANSCEIVER.get()));
        assertTrue(played(ModSounds.SFX_CONFIRM.get()), "sneak is passed on: the unit answers");
        // A successful request puts the transceiver on cooldown.
        assertTrue(gunner.m_36335_().m_41519_(radio));
    }

    @Test
    void transceiverMissOrRefusedStrike() throws Exception {
        EntityMi mortar = setUp();
        // Beyond 150 blocks nothing is hit: power-off sound, no order, no cooldown.
        level.m_7731_(new BlockPos(0, 66, 160), Blocks.f_50075_.m_49966_(), 3);
        // The only stone is at z=160, beyond the reach. The use returns PASS, plays the power-off
        // sound, and leaves Tactic as the empty string.
        assertEquals(InteractionResult.PASS, radio.m_7203_(level, gunner, InteractionHand.MAIN_HAND).getResult());
        assertTrue(played(ModSounds.SFX_POWEROFF.get()));
        assertEquals("", mortar.Tactic);
        // A hit with no free mortar unit: the request fails, silently and without cooldown.
        mortar.Tactic = "Surround";
        // There is now a hit at z=100, but the only mortar's Tactic is Surround, so no unit is
        // free. Sounds are cleared first so that any new sound would show.
        level.m_7731_(new BlockPos(0, 66, 100), Blocks.f_50075_.m_49966_(), 3);
        level.sounds.clear();
        assertEquals(InteractionResult.FAIL, radio.m_7203_(level, gunner, InteractionHand.MAIN_HAND).getResult());
        assertTrue(level.sounds.isEmpty());
        assertFalse(gunner.m_36335_().m_41519_(radio));
    }

    @Test
    void miTabsAreTheSixOfTheMixinAndEveryEntryIsARegisteredItem() throws Exception {
        // The mialliance keys must be exactly these six names in this order, and the mod's own tab
        // must also be registered.
        Launcher.start();
        Map<ResourceLocation, CreativeModeTab> tabs = Registries.f_279569_.getEntries();
        assertEquals(List.of("mi_tab_recruits", "mi_tab_spawn_eggs", "mi_tab_orders", "mi_tab_items", "mi_tab_blocks",
                "mi_tab_creative"), tabs.keySet().stream().filter(k -> k.toString().startsWith("mialliance:"))
                .map(ResourceLocation::m_135815_).toList());
        assertTrue(tabs.containsValue(ModCreativeModTab.EXTRA_RECRUITS_TAB.get()));
        // Every tab in any namespace must have entries and a registered icon item, and each entry
        // must map to a registered item key.
        for (Map.Entry<ResourceLocation, CreativeModeTab> tab : tabs.entrySet()) {
            List<ItemStack> entries = tab.getValue().getDisplayItems();
            assertFalse(entries.isEmpty(), tab.getKey().toString());
            assertNotNull(ForgeRegistries.ITEMS.getKey(tab.getValue().icon().m_41720_()), tab.getKey().toString());
            for (ItemStack stack : entries) {
                assertNotNull(ForgeRegistries.ITEMS.getKey(stack.m_41720_()), tab.getKey() + " " + stack.m_41720_());
            }
        }
        // A block entry shows the block's own item, registered under the block's name.
        assertEquals(ResourceLocation.m_135820_("mialliance:mistrum_soil"),
                ForgeRegistries.ITEMS.getKey(new ItemStack(ModBlocks.MISTRUM_SOIL.get()).m_41720_()));
    }
}
