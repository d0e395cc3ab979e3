package net.dordalor.extrarecruits.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mialliance.entities.EntityMi;

import net.dordalor.extrarecruits.Classes.Items.ModItems;
import net.dordalor.extrarecruits.Classes.Items.Recruits.CustomRecruit;
import net.dordalor.extrarecruits.TestWorld;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.HostPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.loading.Launcher;

import org.junit.jupiter.api.Test;

/**
 * Drives the custom recruit item through its block use, which cycles the slot, and through its Mi
 * use, which buys the player's off-hand item for XP levels.
 */
class CustomRecruitTest {
    /**
     * Returns the latest chat message sent to the player, and throws if none was sent.
     */
    private static String last(Player player) {
        return player.messages.get(player.messages.size() - 1).getString();
    }

    @Test
    void blockUseCyclesSlotAndMiUseEquipsOffHandItemForXpLevels() throws Exception {
        Launcher.start();
        CustomRecruit recruit = (CustomRecruit) ModItems.CUSTOM_RECRUIT.get();
        recruit.EquipmentNumber = 5; // the value it is built with (the slot is shared on the item)

        // Cycling: server side only, one slot per use, 5 ticks of cooldown between uses.
        TestWorld w = new TestWorld(1);
        HostPlayer buyer = new HostPlayer(w.level, "Buyer");
        UseOnContext click = new UseOnContext(buyer, InteractionHand.MAIN_HAND, new BlockPos(0, 0, 0), Direction.UP);
        assertEquals(InteractionResult.SUCCESS, recruit.m_6225_(click));
        assertEquals("ItemSlot Changed To: MAINHAND", last(buyer));
        // A second use straight away fails because the 5-tick cooldown is still running.
        assertEquals(InteractionResult.FAIL, recruit.m_6225_(click));
        // Exactly 5 player ticks end the cooldown, so the next use moves on to the next slot.
        for (int i = 0; i < 5; i++) buyer.m_8119_();
        assertEquals(InteractionResult.SUCCESS, recruit.m_6225_(click));
        assertEquals("ItemSlot Changed To: OFFHAND", last(buyer));
        // On a level built with true, the use fails and the slot does not move.
        HostPlayer client = new HostPlayer(new Level(true) {}, "Client");
        assertEquals(InteractionResult.FAIL, recruit.m_6225_(new UseOnContext(client, InteractionHand.MAIN_HAND, new BlockPos(0, 0, 0), Direction.UP)));

        EntityMi mi = w.spawn("mi", 0, 0);
        EntityMi mi2 = w.spawn("mi", 3, 0);
        ItemStack recruits = new ItemStack(recruit, 8);

        // Armor is refused.
        buyer.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42465_));
        // Armor is refused on the first use with PASS, before any cost is quoted.
        assertEquals(InteractionResult.PASS, recruit.m_6880_(recruits, buyer, mi, InteractionHand.MAIN_HAND));
        assertEquals("Nice try, we don't accept False Armors.", last(buyer));

        // Cost = attack damage 4 + enchantment level 3: shown first, refused with too few levels, then paid.
        ItemStack sword = new ItemStack(Items.f_42430_);
        sword.enchant(new Enchantment("sharpness"), 3);
        buyer.m_8061_(EquipmentSlot.OFFHAND, sword);
        // 6 levels is one short of the cost of 4 + 3 = 7.
        buyer.f_36078_ = 6;
        // The first use only quotes the cost. Nothing is paid or equipped yet.
        assertEquals(InteractionResult.PASS, recruit.m_6880_(recruits, buyer, mi, InteractionHand.MAIN_HAND));
        assertEquals("This Item's cost is 7 XP levels, interact again to confirm.", last(buyer));
        // A confirm with too few levels is refused, and the Mi's off hand stays empty.
        assertEquals(InteractionResult.PASS, recruit.m_6880_(recruits, buyer, mi, InteractionHand.MAIN_HAND));
        assertEquals("You cannot afford this.", last(buyer));
        assertTrue(mi.m_6844_(EquipmentSlot.OFFHAND).m_41619_());
        buyer.f_36078_ = 10;
        // With 10 levels the confirm goes through. 10 - 7 leaves 3 levels, the sword moves from
        // the player's off hand to the Mi's, and one recruit item is used, taking the stack from 8
        // to 7.
        assertEquals(InteractionResult.SUCCESS, recruit.m_6880_(recruits, buyer, mi, InteractionHand.MAIN_HAND));
        assertEquals("Spent 7 Levels", last(buyer));
        assertEquals(3, buyer.f_36078_);
        assertTrue(mi.m_6844_(EquipmentSlot.OFFHAND).m_150930_(Items.f_42430_));
        assertTrue(buyer.m_21206_().m_41619_());
        assertEquals(7, recruits.m_41613_());

        // Above 15 levels a Medal of Honor from the inventory is also taken.
        ItemStack big = new ItemStack(Items.f_42430_);
        big.enchant(new Enchantment("sharpness"), 5);
        big.enchant(new Enchantment("looting"), 7);
        // The cost is 4 + 5 + 7 = 16 levels. That is above 15, so a medal is also required.
        buyer.m_8061_(EquipmentSlot.OFFHAND, big);
        buyer.f_36078_ = 20;
        assertEquals(InteractionResult.PASS, recruit.m_6880_(recruits, buyer, mi2, InteractionHand.MAIN_HAND));
        assertEquals("This Item's cost is a Medal Of Honor and 16 XP levels, interact again to confirm.", last(buyer));
        // 20 levels cover the 16, but with no medal in the inventory the confirm is still refused.
        assertEquals(InteractionResult.PASS, recruit.m_6880_(recruits, buyer, mi2, InteractionHand.MAIN_HAND));
        assertEquals("You cannot afford this.", last(buyer));
        ItemStack medal = new ItemStack(com.mialliance.item.ModItems.MEDAL_OF_HONOR.get());
        // The medal is placed in main inventory slot 4, not in a hand.
        buyer.m_150109_().f_35974_.set(4, medal);
        assertEquals(InteractionResult.SUCCESS, recruit.m_6880_(recruits, buyer, mi2, InteractionHand.MAIN_HAND));
        // 20 - 16 leaves 4 levels, and the medal stack is used up.
        assertEquals(4, buyer.f_36078_);
        assertTrue(medal.m_41619_());
        assertTrue(mi2.m_6844_(EquipmentSlot.OFFHAND).m_150930_(Items.f_42430_));
    }
}
