/*
 * Drives warstaff wielders and armored units through seeded test worlds tick by tick and checks
 * the melee abilities: a leaping slam, a delayed five-dash strike, the effects a hit gives, and a
 * charge that breaks stone but spares the core block. Each test builds its own TestWorld, so
 * nothing carries over between tests. Timings are counted in ticks from the moment the target is
 * handed over, or, for the charge, from when its goal starts.
 */
package net.dordalor.extrarecruits.ai;

import static net.dordalor.extrarecruits.TestWorld.runs;
import static org.junit.jupiter.api.Assertions.*;

import com.mialliance.ModSounds;
import com.mialliance.block.ModBlocks;
import com.mialliance.entities.EntityMi;
import com.mialliance.item.ModItems;
import net.dordalor.extrarecruits.TestWorld;
import net.dordalor.extrarecruits.Accessor.ArmorAccessor;
import net.dordalor.extrarecruits.Api.Goals.Ability.MountainChargeGoal;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class AiMeleeTest {
    /** A tame Mi with the staff that starts no fights (and no melee) of its own. */
    private static EntityMi staffer(TestWorld w, Item staff) {
        // The owner passed to tame is a new HostPlayer that is never added to the level. Because
        // canAttack is off, any damage the target takes comes from the staff ability and not from
        // the unit starting its own fight.
        EntityMi mi = w.mi(0, 0, staff);
        mi.tame(new HostPlayer(w.level, "Owner"));
        mi.canAttack = false;
        return mi;
    }

    @Test
    void warstaffSlamLeapsAndBlastsWhereItLands() {
        TestWorld w = new TestWorld(1, 1);
        // The dummy named behind stands at x=-2, on the side away from the target at x=7. Its
        // unchanged reading of 20 shows the blast only lands where the slammer comes down.
        EntityMi slammer = staffer(w, ModItems.TUBIAN_WARSTAFF.get()), target = w.dummy(7, 0), behind = w.dummy(-2, 0);
        slammer.m_6710_(target);
        w.tick(1);
        assertTrue(slammer.m_20184_().f_82480_ > 0.3, "leaps");
        // After 13 ticks in total the target still reads 20. By tick 15 it reads 11, so the blast
        // lands in tick 14 or 15 and takes off 9.
        w.tick(12);
        assertEquals(20, target.m_21223_());
        w.tick(2);
        assertEquals(11, target.m_21223_());
        assertEquals(20, behind.m_21223_());
        assertTrue(target.m_20186_() > 1, "knocked up");
        // The product of the two sound counts is 1 only when each sound was heard exactly once.
        assertEquals(1, w.heard(SoundEvents.f_12008_) * w.heard(SoundEvents.f_12346_));
        assertTrue(w.level.particles.stream().anyMatch(p -> p.type() == ParticleTypes.f_123778_));
    }

    @Test
    void warstaffStrikeWaitsThenDashesFiveTimes() {
        TestWorld w = new TestWorld(2, 1);
        EntityMi striker = staffer(w, ModItems.TUBIAN_GILDED_WARSTAFF.get()), target = w.dummy(1, 0);
        striker.m_6710_(target);
        // The target is only one block away, yet it still reads 20 after 150 ticks, so the strike
        // waits. The first hit comes on tick 151 and takes the reading from 20 to 11.
        w.tick(150);
        assertEquals(20, target.m_21223_());
        w.tick(1);
        assertEquals(11, target.m_21223_());
        assertTrue(striker.m_20184_().f_82479_ > 3, "dashes");
        w.tick(150);
        // The next 150 ticks give every dash time to play, and the dash sound count must be
        // exactly 5.
        assertEquals(5, w.heard(SoundEvents.f_12317_));
    }

    @Test
    void warstaffHitsGiveSpeedWitherSlownessAndPureHeals() {
        TestWorld w = new TestWorld(3, 1);
        EntityMi pure = w.mi(0, 0, ModItems.TUBIAN_PURE_WARSTAFF.get()), gilded = w.mi(0, 6, ModItems.TUBIAN_GILDED_WARSTAFF.get());
        EntityMi victim = w.dummy(1, 0);
        Player player = w.player(1, 6);
        pure.m_6710_(victim);
        gilded.m_6710_(player);
        // Both wielders are set to 10 first so that any gain shows. After one tick the pure
        // staff's holder reads 11.8, a heal of 1.8, while the gilded holder stays at 10.
        pure.m_21153_(10);
        gilded.m_21153_(10);
        w.tick(1);
        assertEquals(11.8F, pure.m_21223_(), 1e-4);
        assertEquals(10, gilded.m_21223_());
        assertTrue(pure.m_21023_(MobEffects.f_19596_) && gilded.m_21023_(MobEffects.f_19596_));
        assertTrue(victim.m_21023_(MobEffects.f_19615_) && victim.m_21023_(MobEffects.f_19597_));
        // The gilded wielder's target is a player. The first effect found on the Mi victim is
        // absent on the player.
        assertFalse(player.m_21023_(MobEffects.f_19615_));
    }

    @Test
    void mountainChargeNeedsArmorRunsThroughBlocksButNotTheCore() {
        TestWorld w = new TestWorld(4, 1);
        // Only charger has the armor and no Peace flag. peaceful has the armor but Peace set, and
        // plain has neither, so each condition is tested on its own.
        EntityMi charger = w.mi(0, 0, null), peaceful = w.mi(0, 8, null), plain = w.mi(0, -8, null);
        ((ArmorAccessor) charger).setReinforcedIronArmor(true);
        ((ArmorAccessor) peaceful).setReinforcedIronArmor(true);
        peaceful.Peace = true;
        for (EntityMi mi : new EntityMi[] {charger, peaceful, plain}) {
            mi.canAttack = false;
            // Each dummy is placed at x=10, with z taken from its unit's m_20189_ reading cast to
            // int, so every unit charges along its own line.
            mi.m_6710_(w.dummy(10, (int) mi.m_20189_()));
        }
        // Stone at (5,3,0) lies in the charger's path and a core block sits beside it at (6,3,1).
        // After the charge the stone must be air and the core must still be there.
        w.level.m_7731_(new BlockPos(5, 3, 0), Blocks.f_50075_.m_49966_(), 3);
        w.level.m_7731_(new BlockPos(6, 3, 1), ModBlocks.MI_CORE.get().m_49966_(), 3);
        // The charge starts by chance, so ticking stops as soon as the goal runs, with a limit of
        // 1000 ticks. The 10-tick steps that follow are counted from that start.
        for (int i = 0; i < 1000 && !runs(charger, MountainChargeGoal.class); i++) w.tick(1);
        assertTrue(runs(charger, MountainChargeGoal.class), "starts by chance");
        assertFalse(runs(peaceful, MountainChargeGoal.class) || runs(plain, MountainChargeGoal.class));
        w.tick(10);
        assertTrue(charger.m_6673_(charger.m_269291_().m_269264_()), "invulnerable while charging");
        assertEquals(1, w.heard(ModSounds.MI_ADVANCE.get()));
        w.tick(10);
        assertTrue(w.level.m_8055_(new BlockPos(5, 3, 0)).m_60795_());
        assertTrue(w.level.m_8055_(new BlockPos(6, 3, 1)).m_60713_(ModBlocks.MI_CORE.get()));
        assertTrue(w.heard(SoundEvents.f_12601_) > 0);
        w.tick(10);
        // Invulnerability held at 10 ticks after the start and is gone by 30.
        assertFalse(charger.m_6673_(charger.m_269291_().m_269264_()), "ended on the ground at 30 ticks");
    }
}
