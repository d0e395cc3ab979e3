package net.dordalor.extrarecruits.recruit;

import static net.dordalor.extrarecruits.Classes.Items.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.mialliance.ModSounds;
import com.mialliance.block.ModBlocks;
import com.mialliance.block.TileEntityCore;
import com.mialliance.entities.EntityDestroyer;
import com.mialliance.entities.EntityIncinerator;
import com.mialliance.entities.EntityLoon;
import com.mialliance.entities.EntityMi;
import net.dordalor.extrarecruits.Accessor.ArmorAccessor;
import net.dordalor.extrarecruits.TestWorld;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.HostPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Each recruit strategy through the item's own m_6880_ / m_6225_, in the started host. */
class RecruitItemsTest {
    TestWorld w;
    ServerLevel level;
    Player player;

    @BeforeEach
    void start() {
        // Each test starts from a new world and an owner who is added to that level.
        w = new TestWorld(5);
        level = w.level;
        player = new HostPlayer(level, "Owner");
        level.m_7967_(player);
    }

    /**
     * Spawns a Mi at (0, 0) tamed by the test's player. Weapon, armor and color items need this
     * ownership.
     */
    EntityMi ownedMi(String id) {
        EntityMi mi = w.spawn(id, 0, 0);
        mi.tame(player);
        return mi;
    }

    static ItemStack stack(RegistryObject<Item> item, int count) {
        return new ItemStack(item.get(), count);
    }

    /**
     * Always uses the main hand, the same way a real interaction would call the item.
     */
    static InteractionResult use(ItemStack stack, Player who, LivingEntity target) {
        return stack.m_41720_().m_6880_(stack, who, target, InteractionHand.MAIN_HAND);
    }

    /**
     * Every block use must report SUCCESS, even when it changes nothing, such as grow on stone,
     * deploy without sneaking, or color with no centre core.
     */
    void useOn(ItemStack stack, BlockPos pos) {
        assertEquals(InteractionResult.SUCCESS, stack.m_41720_().m_6225_(
                new UseOnContext(level, player, InteractionHand.MAIN_HAND, stack, pos, Direction.UP)));
    }

    /**
     * Places the block's default state at (x, 0, 0) and returns that position.
     */
    BlockPos place(int x, Block block) {
        BlockPos pos = new BlockPos(x, 0, 0);
        level.m_7731_(pos, block.m_49966_(), 3);
        return pos;
    }

    /**
     * Returns every Mi in the level, including Mi that existed before the current step.
     */
    List<EntityMi> mis() {
        return level.entities().stream().filter(e -> e instanceof EntityMi).map(e -> (EntityMi) e).toList();
    }

    static Item held(EntityMi mi, EquipmentSlot slot) {
        return mi.m_6844_(slot).m_41720_();
    }

    @Test
    void weaponEquipsOwnedMiAndUsesOneItem() {
        EntityMi mi = ownedMi("mi");
        ItemStack shield = stack(RECRUIT_SHIELD, 2);
        assertEquals(InteractionResult.SUCCESS, use(shield, player, mi));
        assertEquals(Items.f_42740_, held(mi, EquipmentSlot.OFFHAND));
        // One item is used per successful equip, taking the stack from 2 to 1.
        assertEquals(1, shield.m_41613_());
        ItemStack bowslinger = stack(RECRUIT_BOWSLINGER, 1);
        // One item fills both main and off hand, and using the last item leaves the stack empty.
        use(bowslinger, player, mi);
        assertEquals(com.mialliance.item.ModItems.MISTRUM_SWORD.get(), held(mi, EquipmentSlot.MAINHAND));
        assertEquals(Items.f_42411_, held(mi, EquipmentSlot.OFFHAND));
        assertTrue(bowslinger.m_41619_());
    }

    @Test
    void weaponKeepsStackOnSameItemAndRefusesStrangersAndOtherEntities() {
        EntityMi mi = ownedMi("mi");
        mi.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(com.mialliance.item.ModItems.MISTRUM_SWORD.get()));
        ItemStack sword = stack(RECRUIT_MISTRUM_SWORD, 1);
        // The Mi already holds the sword this item gives, so the use succeeds but the stack stays
        // at 1.
        assertEquals(InteractionResult.SUCCESS, use(sword, player, mi));
        assertEquals(1, sword.m_41613_());

        Player stranger = new HostPlayer(level, "Stranger");
        ItemStack shield = stack(RECRUIT_SHIELD, 1);
        // The item is refused for a player who does not own the Mi, and for a target that is not a
        // Mi.
        assertEquals(InteractionResult.FAIL, use(shield, stranger, mi));
        assertEquals(InteractionResult.FAIL, use(shield, player, stranger));
        assertTrue(mi.m_6844_(EquipmentSlot.OFFHAND).m_41619_());
        // With f_35937_ set on the stranger's abilities, the equip goes through and the count
        // stays at 1.
        stranger.f_36077_.f_35937_ = true;
        assertEquals(InteractionResult.SUCCESS, use(shield, stranger, mi));
        assertEquals(Items.f_42740_, held(mi, EquipmentSlot.OFFHAND));
        assertEquals(1, shield.m_41613_());
    }

    @Test
    void builderRecruitGivesScaffoldingAndHuntMission() {
        EntityMi mi = ownedMi("mi");
        use(stack(RECRUIT_BUILDER, 1), player, mi);
        assertEquals(ModBlocks.MI_SCAFFOLDING.get().m_5456_(), held(mi, EquipmentSlot.OFFHAND));
        assertEquals("Hunt", mi.MissionType);
    }

    @Test
    void armorItemPutsOnItsSetWithCooldownAndTheFlagIsSaved() {
        EntityMi mi = ownedMi("mi");
        ItemStack metallium = stack(ARMOR_METALLIUM, 2);
        // The armor flag and the chest item are set, and one item is used.
        assertEquals(InteractionResult.SUCCESS, use(metallium, player, mi));
        assertTrue(((ArmorAccessor) mi).getMetalliumArmor());
        assertEquals(Items.f_42465_, held(mi, EquipmentSlot.CHEST));
        assertEquals(1, metallium.m_41613_());
        var cooldowns = player.m_36335_();
        // The cooldown is still on after 4 ticks and clears on the 5th.
        for (int i = 0; i < 4; i++) cooldowns.m_41518_();
        assertTrue(cooldowns.m_41519_(ARMOR_METALLIUM.get()));
        cooldowns.m_41518_();
        assertFalse(cooldowns.m_41519_(ARMOR_METALLIUM.get()));

        // The flag survives saving to a tag and loading that tag into another Mi.
        CompoundTag tag = new CompoundTag();
        mi.m_7380_(tag);
        EntityMi loaded = ownedMi("mi");
        loaded.m_7378_(tag);
        assertTrue(((ArmorAccessor) loaded).getMetalliumArmor());
    }

    @Test
    void armorItemsReplaceEachOtherAndReinforcedIronFitsGoobsOnly() {
        EntityMi mi = ownedMi("mi");
        ArmorAccessor armor = (ArmorAccessor) mi;
        // Armor items are exclusive. Each new one clears the previous flag and empties the slot
        // the previous one filled.
        use(stack(ARMOR_METALLIUM, 1), player, mi);
        use(stack(ARMOR_POWDERED, 1), player, mi);
        assertTrue(armor.getPowderedArmor());
        assertFalse(armor.getMetalliumArmor());
        assertTrue(mi.m_6844_(EquipmentSlot.CHEST).m_41619_());
        assertEquals(Items.f_42463_, held(mi, EquipmentSlot.LEGS));
        use(stack(ARMOR_PRISMARINE, 1), player, mi);
        assertTrue(armor.getPrismariniumArmor());
        assertFalse(armor.getPowderedArmor());
        assertTrue(mi.m_6844_(EquipmentSlot.LEGS).m_41619_());

        // On a plain Mi, reinforced iron is refused with the MI_NO sound and no flag is set. On a
        // goob it is accepted.
        use(stack(ARMOR_REINFORCEDIRON, 1), player, mi);
        assertFalse(armor.getReinforcedIronArmor());
        assertEquals(ModSounds.MI_NO.get(), level.sounds.get(level.sounds.size() - 1).sound());
        EntityMi goob = ownedMi("goob");
        use(stack(ARMOR_REINFORCEDIRON, 1), player, goob);
        assertTrue(((ArmorAccessor) goob).getReinforcedIronArmor());
    }

    @Test
    void spawnItemSpawnsTamedLoadoutOneBlockAbove() {
        BlockPos floor = place(3, Blocks.f_50752_);
        ItemStack legionaire = stack(SPAWN_FRIENDLY_LEGIONAIRE, 2);
        // The unit stands on the block above the clicked one, is owned by the user, gets its
        // loadout, and uses one item.
        useOn(legionaire, floor);
        EntityMi mi = mis().get(0);
        assertEquals(floor.m_7494_(), mi.m_20183_());
        assertSame(player, mi.getOwner());
        assertEquals(com.mialliance.item.ModItems.MISTRUM_SPEAR.get(), held(mi, EquipmentSlot.MAINHAND));
        assertEquals(Items.f_42740_, held(mi, EquipmentSlot.OFFHAND));
        assertEquals(1, legionaire.m_41613_());
    }

    @Test
    void spawnTamesVehicleAndPassengersAndLoadoutComesAfterEquipSelf() {
        BlockPos floor = place(3, Blocks.f_50752_);
        // With this ability flag set, the single item is not used up, so the count stays at 1.
        player.f_36077_.f_35937_ = true;
        ItemStack riderArcher = stack(SPAWN_FRIENDLY_RIDER_ARCHER, 1);
        useOn(riderArcher, floor);
        // The rider is the Mi that has a vehicle. Its main-hand loadout item is applied after the
        // unit equips itself, so the loadout item is what it holds.
        EntityMi rider = mis().stream().filter(m -> m.m_20202_() != null).findFirst().orElseThrow();
        assertEquals(Items.f_42411_, held(rider, EquipmentSlot.MAINHAND));
        assertInstanceOf(EntityLoon.class, rider.m_20202_());
        // The vehicle is tamed to the same owner as its rider.
        assertSame(player, ((EntityMi) rider.m_20202_()).getOwner());
        assertEquals(1, riderArcher.m_41613_());

        useOn(stack(SPAWN_FRIENDLY_DESTROYER, 1), floor);
        EntityDestroyer destroyer = (EntityDestroyer) mis().stream().filter(m -> m instanceof EntityDestroyer).findFirst().orElseThrow();
        assertTrue(destroyer.MiridiumArmor);
        assertFalse(destroyer.m_20197_().isEmpty());
        // Passengers spawned with the destroyer are owned as well.
        assertSame(player, ((EntityMi) destroyer.m_20197_().get(0)).getOwner());
    }

    @Test
    void growTurnsOnlyTheMiPlantIntoATamedIncinerator() {
        BlockPos stone = place(0, Blocks.f_50752_);
        BlockPos plant = place(2, ModBlocks.MIPLANT.get());
        ItemStack grow = stack(GROW_INCINERATOR, 2);
        // On stone nothing spawns and the count stays at 2, though the use still reports SUCCESS.
        useOn(grow, stone);
        assertTrue(mis().isEmpty());
        assertEquals(2, grow.m_41613_());
        // The plant block is removed and an owned incinerator stands at its position.
        useOn(grow, plant);
        assertTrue(level.m_8055_(plant).m_60795_());
        EntityMi mi = mis().get(0);
        assertInstanceOf(EntityIncinerator.class, mi);
        assertEquals(plant, mi.m_20183_());
        assertSame(player, mi.getOwner());
        assertEquals(1, grow.m_41613_());
    }

    @Test
    void deployableWorksOnlyWhileSneakingDropsCrewAndCopiesStackTags() {
        BlockPos floor = place(0, Blocks.f_50752_);
        ItemStack deploy = stack(DEPLOYABLE_DESTROYER, 2);
        // These stack tags must be copied onto the deployed destroyer.
        deploy.m_41784_().m_128379_("isChosen", true);
        deploy.m_41784_().m_128405_("setColor", 4);
        // Without sneaking, nothing spawns and no item is used.
        useOn(deploy, floor);
        assertTrue(mis().isEmpty());
        player.m_20260_(true);
        useOn(deploy, floor);
        EntityDestroyer destroyer = (EntityDestroyer) mis().stream().filter(m -> m instanceof EntityDestroyer).findFirst().orElseThrow();
        assertEquals(floor.m_7494_(), destroyer.m_20183_());
        assertSame(player, destroyer.getOwner());
        assertTrue(destroyer.isChosen());
        assertEquals(4, destroyer.getColor());
        // The crew is dropped. The destroyer has no passengers, and the one other Mi matches
        // m_213877_.
        assertTrue(destroyer.m_20197_().isEmpty());
        assertEquals(2, mis().size());
        assertTrue(mis().stream().filter(m -> m != destroyer).allMatch(EntityMi::m_213877_));
        assertEquals(1, deploy.m_41613_());
    }

    @Test
    void colorRecolorsOwnedMiAndTheCentreCoreOnly() {
        EntityMi mi = ownedMi("mi");
        ItemStack pink = stack(COLOR_PINK, 3);
        assertEquals(InteractionResult.SUCCESS, use(pink, player, mi));
        // Pink sets color 9, starts a cooldown and uses one item.
        assertEquals(9, mi.getColor());
        assertTrue(player.m_36335_().m_41519_(COLOR_PINK.get()));
        assertEquals(2, pink.m_41613_());

        BlockPos centrePos = place(0, ModBlocks.MI_CORE.get());
        BlockPos linkedPos = place(2, ModBlocks.MI_CORE.get());
        TileEntityCore centre = (TileEntityCore) level.m_7702_(centrePos);
        TileEntityCore linked = (TileEntityCore) level.m_7702_(linkedPos);
        // Using the item on any core colors the centre core at x = 0. The clicked core at x = 2
        // keeps 0, and the confirm sound plays.
        useOn(pink, linkedPos);
        assertEquals(9, centre.giveColor);
        assertEquals(0, linked.giveColor);
        assertEquals(ModSounds.SFX_CONFIRM.get(), level.sounds.get(level.sounds.size() - 1).sound());

        int sounds = level.sounds.size();
        // Once the centre core is gone, using the item on the other core or on stone changes
        // nothing and plays no sound.
        level.m_7471_(centrePos, false);
        useOn(pink, linkedPos);
        useOn(pink, place(4, Blocks.f_50752_));
        assertEquals(0, linked.giveColor);
        assertEquals(sounds, level.sounds.size());
    }
}
