/*
 * Checks what items do when used on Mi machines: turret items mount as passengers, the metallium
 * wrench packs a machine into a dropped item, and a billoo restocks bombs. use runs an item's
 * entity interaction in the main hand, and wrench does so with a fresh wrench. drops gathers the
 * stacks of all item entities in the world. Results are read from the interaction result, the
 * passengers and the dropped stacks with their tags; the billoo's bomb count is read by
 * reflection.
 */
package net.dordalor.extrarecruits.rework;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;

import com.mialliance.entities.*;
import com.mialliance.item.ModItems;
import net.dordalor.extrarecruits.TestWorld;
import net.dordalor.extrarecruits.Accessor.ArmorAccessor;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.HostPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

/** Turret mounting, wrench packing and billoo refuelling. */
class ReworkMachineTest {
    private static InteractionResult use(ItemStack stack, HostPlayer player, EntityMi target) {
        // The given stack is the one the item may shrink, so callers read its count afterwards.
        return stack.m_41720_().m_6880_(stack, player, target, InteractionHand.MAIN_HAND);
    }

    private static InteractionResult wrench(HostPlayer player, EntityMi target) {
        return use(new ItemStack(ModItems.METALLIUM_WRENCH.get()), player, target);
    }

    private static List<ItemStack> drops(TestWorld w) {
        // Kept in the level's entity order, which the packing test's list comparison relies on.
        return w.level.entities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_()).toList();
    }

    @Test
    void turretItemMountsTamedTurretsOnOwnedDestroyerUpToThree() throws Exception {
        TestWorld w = new TestWorld(7, 1);
        HostPlayer player = new HostPlayer(w.level, "Owner");
        EntityDestroyer destroyer = w.spawn("destroyer", 0, 0);
        destroyer.tame(player);
        ItemStack stack = new ItemStack(ModItems.TONK_TURRET_AP.get(), 5);
        // The colour in the stack's tag is carried onto each mounted turret.
        stack.m_41784_().m_128405_("setColor", 3);
        for (int i = 1; i <= 3; i++) {
            assertEquals(InteractionResult.SUCCESS, use(stack, player, destroyer));
            EntityTurretAP turret = (EntityTurretAP) destroyer.m_20197_().get(i - 1);
            assertSame(player, turret.getOwner());
            assertSame(destroyer, turret.m_20202_());
            assertEquals(3, turret.getColor());
            assertEquals(5 - i, stack.m_41613_());
        }
        // A fourth use is refused with PASS and takes nothing from the stack.
        assertEquals(InteractionResult.PASS, use(stack, player, destroyer));
        assertEquals(2, stack.m_41613_());
        assertEquals(3, destroyer.m_20197_().size());
    }

    @Test
    void onlyTurretItemsMountAndOnlyOnTheOwnersCarrier() throws Exception {
        TestWorld w = new TestWorld(7, 1);
        HostPlayer owner = new HostPlayer(w.level, "Owner");
        EntityCarrymi carrymi = w.spawn("carrymi", 0, 0);
        carrymi.tame(owner);
        ItemStack turret = new ItemStack(ModItems.TONK_TURRET.get(), 3);
        ItemStack hull = new ItemStack(ModItems.TONK_HULL.get(), 3);
        // Four refusals follow: a stranger, a carrymi not tamed here, a hull item and a creature
        // that is not a Mi. The last is called directly, since use takes only Mi.
        assertEquals(InteractionResult.PASS, use(turret, new HostPlayer(w.level, "Stranger"), carrymi));
        assertEquals(InteractionResult.PASS, use(turret, owner, w.spawn("carrymi", 5, 0)));
        assertEquals(InteractionResult.PASS, use(hull, owner, carrymi));
        assertEquals(InteractionResult.PASS, turret.m_41720_().m_6880_(turret, owner, w.creature(), InteractionHand.MAIN_HAND));
        assertEquals(6, turret.m_41613_() + hull.m_41613_());
        assertTrue(carrymi.m_20197_().isEmpty());
        assertEquals(InteractionResult.SUCCESS, use(turret, owner, carrymi));
        // The exact class is compared, so a subclass would not pass.
        assertEquals(EntityTonkTurret.class, carrymi.m_20197_().get(0).getClass());
    }

    @Test
    void ownerPacksDestroyerIntoDeployableWithTagsAndDropsItsArmor() throws Exception {
        TestWorld w = new TestWorld(7, 1);
        HostPlayer player = new HostPlayer(w.level, "Owner");
        EntityDestroyer destroyer = w.spawn("destroyer", 0, 0);
        destroyer.tame(player);
        destroyer.becomeChosen();
        destroyer.setColor(4);
        destroyer.MiridiumArmor = true;
        ((ArmorAccessor) destroyer).setMetalliumArmor(true);
        ((ArmorAccessor) destroyer).setPrismariniumArmor(true);
        // Health is filled because the wrench refuses a machine a full point below its maximum, as
        // the next test shows.
        destroyer.m_21153_(destroyer.m_21233_());

        // PASS is returned even when packing succeeds; success shows in the removal and the drops.
        assertEquals(InteractionResult.PASS, wrench(player, destroyer));
        assertTrue(destroyer.m_213877_());
        List<ItemStack> drops = drops(w);
        String ours = "extrarecruits:";
        // The packed machine comes first, then the armour items, in this exact order.
        assertEquals(List.of(ours + "deployable_destroyer", "mialliance:recruit_armor", ours + "armor_prismarine", ours + "armor_metallium"),
                drops.stream().map(d -> ForgeRegistries.ITEMS.getKey(d.m_41720_()).toString()).toList());
        CompoundTag tag = drops.get(0).m_41783_();
        // Chosen and colour carry into the item's tag, and isLeader reads false.
        assertEquals("true false 4", tag.m_128471_("isChosen") + " " + tag.m_128471_("isLeader") + " " + tag.m_128451_("setColor"));
        assertEquals(2, w.level.sounds.size());
    }

    @Test
    void wrenchPacksOnlyFullHealthOwnedKnownMachines() throws Exception {
        TestWorld w = new TestWorld(7, 1);
        HostPlayer owner = new HostPlayer(w.level, "Owner");
        EntityTonk tonk = w.spawn("tonk", 0, 0);
        EntityCarrymi loaded = w.spawn("carrymi", 3, 0);
        EntityTonkTurret colony = w.spawn("tonk_turret", 6, 0);
        EntityMi soldier = w.spawn("mi", 9, 0);
        // All four share the owner, so ownership does not separate them.
        for (EntityMi mi : List.of(tonk, loaded, colony, soldier)) mi.tame(owner);
        // A wild Mi boards the carrymi, so it is loaded.
        w.spawn("mi", -3, 0).m_20329_(loaded);
        colony.Objective = "Colony";

        // A stranger, and the owner on a tonk one point below full, get PASS. The loaded carrymi,
        // the Colony turret and the foot soldier get FAIL, and none of them drop anything.
        assertEquals(InteractionResult.PASS, wrench(new HostPlayer(w.level, "Stranger"), tonk));
        tonk.m_21153_(tonk.m_21233_() - 1.0F);
        assertEquals(InteractionResult.PASS, wrench(owner, tonk));
        for (EntityMi unknown : List.of(loaded, colony, soldier)) assertEquals(InteractionResult.FAIL, wrench(owner, unknown));
        assertTrue(drops(w).isEmpty());
        // Within one point of full health is enough; an upgrade is carried over.
        tonk.m_21153_(tonk.m_21233_() - 0.5F);
        tonk.setSpecialUpgrade(true);
        assertEquals(InteractionResult.PASS, wrench(owner, tonk));
        assertEquals(ModItems.TONK_HULL.get(), drops(w).get(0).m_41720_());
        assertTrue(drops(w).get(0).m_41783_().m_128471_("isSpecialUpgraded"));
    }

    @Test
    void billooRefuelsABombEvery3600TicksWhenEmptyOrFighting() throws Exception {
        TestWorld w = new TestWorld(7, 1);
        EntityBilloo billoo = w.spawn("billoo", 0, 0);
        // CargoBombs is private, so reflection reads and sets it; a rename makes getDeclaredField
        // throw NoSuchFieldException.
        Field cargo = EntityBilloo.class.getDeclaredField("CargoBombs");
        cargo.setAccessible(true);
        cargo.setInt(billoo, 0);
        // The ticks for each step and the count after it: a refuel on the very first tick, and the
        // next 3600 ticks later. None come in 4000 ticks while carrying a unit with no target.
        // Then one comes per 3600 ticks with a far target until four, which 5000 more ticks leave
        // alone.
        int[] ticks = {1, 3599, 1, 4000, 3600, 3600, 5000};
        int[] bombs = {1, 1, 2, 2, 3, 4, 4};
        for (int step = 0; step < ticks.length; step++) {
            if (step == 3) {
                // Carrying a unit and no target: no refuel.
                w.spawn("mi", 5, 5).m_20329_(billoo);
            } else if (step == 4) {
                // A target out of bombing reach lets it refuel again, up to four.
                HostPlayer far = new HostPlayer(w.level, "Far");
                far.m_6034_(40, 1, 0);
                billoo.m_6710_(far);
            }
            w.tick(ticks[step]);
            assertEquals(bombs[step], cargo.getInt(billoo), "step " + step);
        }
        // The counter ran on while full, so a spent bomb comes back on the next tick.
        cargo.setInt(billoo, 3);
        w.tick(1);
        assertEquals(4, cargo.getInt(billoo));
    }
}
