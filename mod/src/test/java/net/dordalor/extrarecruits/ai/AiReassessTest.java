/*
 * Checks how a unit reassesses its kit. The held item sets the Weapon string and picks the goal,
 * wild and tamed units behave differently with swords and axes, difficulty changes bow timing, and
 * endimium armor keeps its warp through reassessing. activeTarget reads a private synced data key
 * by reflection, so the wizard test can see the entity id the unit has marked.
 */
package net.dordalor.extrarecruits.ai;

import static net.dordalor.extrarecruits.TestWorld.runs;
import static org.junit.jupiter.api.Assertions.*;

import com.mialliance.block.ModBlocks;
import com.mialliance.entities.*;
import com.mialliance.item.ModItems;
import java.lang.reflect.Field;
import net.dordalor.extrarecruits.TestWorld;
import net.dordalor.extrarecruits.Api.Goals.Recruit.WizardGoal;
import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.Difficulty;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.HostPlayer;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.Test;

class AiReassessTest {
    @SuppressWarnings("unchecked")
    private static int activeTarget(EntityMi mi) throws Exception {
        // The key is a static field, so it is read with get(null). The unchecked cast expects an
        // Integer accessor. A reading of 0 means no target is marked.
        Field key = EntityMi.class.getDeclaredField("DATA_ID_ATTACK_TARGET");
        key.setAccessible(true);
        return mi.m_20088_().m_135370_((EntityDataAccessor<Integer>) key.get(null));
    }

    @Test
    void gemGetsTheWizardGoalWhichMarksAndHitsItsTarget() throws Exception {
        TestWorld w = new TestWorld(1, 1);
        EntityMi wizard = w.mi(0, 0, ModItems.MITOPIUM_GEM.get()), target = w.dummy(10, 0);
        wizard.m_6710_(target);
        // After two ticks Weapon reads Gem and WizardGoal is running. By tick 11 the target's id
        // is marked, and by tick 41 the hit has taken the target to 11.
        w.tick(2);
        assertEquals("Gem", wizard.Weapon);
        assertTrue(runs(wizard, WizardGoal.class));
        w.tick(9);
        assertEquals(target.m_19879_(), activeTarget(wizard));
        w.tick(30);
        assertEquals(11, target.m_21223_());
        assertTrue(target.m_21023_(MobEffects.f_19613_));
        // After the hit the wizard drops its target and the marked id returns to 0.
        assertNull(wizard.m_5448_());
        assertEquals(0, activeTarget(wizard));
    }

    @Test
    void heldItemPicksTheWeaponGoal() {
        TestWorld w = new TestWorld(2, 1);
        EntityMi flame = w.mi(0, 0, ModItems.INFERMIUM_FLAMETHROWER.get());
        EntityMi mortar = w.mi(0, 4, ModItems.MITOPIUM_MORTAR.get());
        // rifle never gets a target, so its Rifle weapon and Snipers objective come from the held
        // item alone.
        EntityMi rifle = w.mi(0, 8, ModItems.MIRIDIUM_RIFLE.get());
        flame.m_6710_(w.dummy(5, 0));
        mortar.m_6710_(w.dummy(15, 4));
        w.tick(2);
        assertTrue(runs(flame, MiFlamethrowerGoal.class) && "Flamethrower".equals(flame.Weapon));
        assertTrue(runs(mortar, MortimiGoal.class) && "Mortimi".equals(mortar.Weapon));
        assertEquals("Rifle", rifle.Weapon);
        assertEquals("Snipers", rifle.Objective);

        HostPlayer owner = new HostPlayer(w.level, "Owner");
        EntityMi tonk = w.spawn("tonk", 4, -6);
        // The turret spawns on the tonk's spot and is put on it with m_20329_. Tonk and driver are
        // tamed by the same owner object, and 12 ticks later the driver reads Tonkmi with that
        // same tonk as its m_20202_.
        w.spawn("tonk_turret", 4, -6).m_20329_(tonk);
        EntityMi driver = w.mi(0, -6, ModItems.TONK_STAFF.get());
        tonk.tame(owner);
        driver.tame(owner);
        w.tick(12);
        assertEquals("Tonkmi", driver.Weapon);
        assertSame(tonk, driver.m_20202_());
    }

    @Test
    void desertSwordAndAxeGoalsOnlyForWildMi() {
        TestWorld w = new TestWorld(3, 1);
        w.player(10, 10);
        // Index 0 of each pair stays wild and index 1 is tamed, on rows 16 blocks apart along z.
        EntityMi[] sword = new EntityMi[2], axe = new EntityMi[2];
        for (int i = 0; i < 2; i++) {
            // Each swordsman has soil directly under it and again two blocks lower. Each axe unit
            // at x=-10 has a log two blocks away at x=-8.
            w.level.m_7731_(new BlockPos(0, 0, 16 * i), ModBlocks.MISTRUM_SOIL.get().m_49966_(), 3);
            w.level.m_7731_(new BlockPos(0, -2, 16 * i), ModBlocks.MISTRUM_SOIL.get().m_49966_(), 3);
            w.level.m_7731_(new BlockPos(-8, 1, 16 * i), ModBlocks.MITREAN_LOG.get().m_49966_(), 3);
            sword[i] = w.dummy(0, 16 * i);
            axe[i] = w.dummy(-10, 16 * i);
            if (i == 1) sword[i].tame(new HostPlayer(w.level, "Owner"));
            if (i == 1) axe[i].tame(new HostPlayer(w.level, "Owner"));
            sword[i].m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42430_));
            axe[i].m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.MISTRUM_AXE.get()));
        }
        w.tick(25);
        // After 25 ticks the tamed swordsman's attribute reads 0.35 and it stays at height 1. Only
        // the wild swordsman sinks below 1, and only the wild row's log is gone.
        assertEquals(0.35, sword[1].m_21133_(Attributes.f_22279_), 1e-9);
        assertTrue(sword[0].m_20186_() < 1 && sword[1].m_20186_() == 1, "only the wild one burrows");
        assertTrue(w.level.m_8055_(new BlockPos(-8, 1, 0)).m_60795_(), "the wild one cuts the log");
        assertFalse(w.level.m_8055_(new BlockPos(-8, 1, 16)).m_60795_());

        // Without the axe it cuts no more.
        axe[0].m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.MISTRUM_SWORD.get()));
        // The log is placed again after the axe is swapped for a sword. Another 45 ticks leave it
        // standing, so cutting depends on the held axe and not on earlier state.
        w.level.m_7731_(new BlockPos(-8, 1, 0), ModBlocks.MITREAN_LOG.get().m_49966_(), 3);
        w.tick(45);
        assertFalse(w.level.m_8055_(new BlockPos(-8, 1, 0)).m_60795_());
    }

    @Test
    void bowGoalShootsSoonerOnHard() {
        // A fresh TestWorld with seed 4 is built for each difficulty, so the two runs differ only
        // in difficulty.
        for (Difficulty difficulty : new Difficulty[] {Difficulty.HARD, Difficulty.NORMAL}) {
            TestWorld w = new TestWorld(4, 1);
            w.level.setDifficulty(difficulty);
            EntityMi archer = w.mi(0, 0, Items.f_42411_), target = w.dummy(5, 0);
            archer.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42430_));
            archer.m_6710_(target);
            w.tick(20);
            // A shot counts as either an arrow entity or a target reading below 20. It must happen
            // within 20 ticks on HARD and must not on NORMAL. In both runs the Weapon still reads
            // Bow despite the offhand item.
            boolean shot = w.count(Arrow.class) > 0 || target.m_21223_() < 20;
            assertEquals(difficulty == Difficulty.HARD, shot, difficulty.toString());
            assertEquals("Bow", archer.Weapon);
        }
    }

    @Test
    void endimiumArmorKeepsTheWarpGoalAcrossReassessing() {
        TestWorld w = new TestWorld(5, 1);
        EntityMi mi = w.mi(0, 0, null);
        mi.equipEndimium();
        // The second MAINHAND set replaces the first, so the unit ends up holding Items.f_42430_.
        // The check confirms the warp survives reassessing after these swaps.
        mi.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.MISTRUM_SWORD.get()));
        mi.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42430_));
        mi.canAttack = false;
        mi.m_6710_(w.dummy(2, 0));
        // With its reading set to 5 and canAttack off, a single tick moves its x reading to -7.5
        // and clears its target.
        mi.m_21153_(5);
        w.tick(1);
        assertEquals(-7.5, mi.m_20185_(), 1e-9);
        assertNull(mi.m_5448_());
    }
}
