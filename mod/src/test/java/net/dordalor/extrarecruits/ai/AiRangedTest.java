/*
 * Checks the ranged goals chosen from held items: bow, crossbow, trident, and the slinger that
 * carries a bow in its offhand. Each test seeds a TestWorld, hands out targets, advances ticks and
 * then reads running goals, goal state fields, heard sounds and target readings. These readings
 * pin down when each goal starts, waits and fires.
 */
package net.dordalor.extrarecruits.ai;

import static net.dordalor.extrarecruits.TestWorld.runs;
import static org.junit.jupiter.api.Assertions.*;

import com.mialliance.entities.EntityMi;
import net.dordalor.extrarecruits.TestWorld;
import net.dordalor.extrarecruits.Api.Goals.Recruit.*;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class AiRangedTest {
    /**
     * True when m_21223_ is below m_21233_, so a loss of any size counts as a hit.
     */
    private static boolean hurt(Player p) {
        return p.m_21223_() < p.m_21233_();
    }

    @Test
    void bowGoalDrawsJumpsAndShootsTheTarget() {
        TestWorld w = new TestWorld(1, 1);
        EntityMi archer = w.mi(0, 0, Items.f_42411_);
        Player target = w.player(10, 0);
        archer.m_6710_(target);
        w.tick(1);
        assertTrue(runs(archer, BowGoal.class) && archer.m_6117_());
        double top = 0;
        // Keeps the highest m_20186_ reading over 30 ticks. The comma step ticks after each
        // reading, so the starting height is sampled first.
        for (int i = 0; i < 30; i++, w.tick(1)) top = Math.max(top, archer.m_20186_());
        assertTrue(top > 1.2 && hurt(target), "jumps, then hits");
    }

    @Test
    void bowGoalGuardsStandSwordsmenDontAndUnseenTargetsAreDropped() {
        TestWorld w = new TestWorld(2, 1);
        Player target = w.player(20, 0);
        EntityMi guard = w.mi(0, 2, Items.f_42411_), walker = w.mi(0, -2, Items.f_42411_), sword = w.mi(0, 4, Items.f_42411_);
        guard.Objective = "Guard";
        // The item placed in sword's offhand is what keeps BowGoal from running for that unit, as
        // the check below requires.
        sword.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42430_));
        for (EntityMi mi : new EntityMi[] {guard, walker, sword}) mi.m_6710_(target);
        w.tick(10);
        // The guard's reading stays at exactly 0.5 after 10 ticks, while the walker moves past
        // 1.5.
        assertEquals(0.5, guard.m_20185_());
        assertTrue(walker.m_20185_() > 1.5 && runs(guard, BowGoal.class) && !runs(sword, BowGoal.class));

        EntityMi hidden = w.mi(0, -10, Items.f_42411_);
        hidden.Peace = true;
        // A three-block stone column at x=2 stands between the hidden unit at x=0 and the player
        // at x=6.
        for (int y = 1; y <= 3; y++) w.level.m_7731_(new BlockPos(2, y, -10), Blocks.f_50075_.m_49966_(), 3);
        hidden.m_6710_(w.player(6, -10));
        // The unseen target is kept through tick 80 and dropped within the next 2 ticks, so the
        // limit falls at tick 81 or 82.
        w.tick(80);
        assertNotNull(hidden.m_5448_());
        w.tick(2);
        assertNull(hidden.m_5448_());
    }

    @Test
    void crossbowGoalChargesWaitsAndFires() {
        TestWorld w = new TestWorld(3, 1);
        EntityMi shooter = w.mi(0, 0, Items.f_42717_), target = w.dummy(10, 0);
        shooter.m_6710_(target);
        w.tick(1);
        // This cast assumes the crossbow goal is the first running goal.
        CrossbowGoal<?> goal = (CrossbowGoal<?>) shooter.f_21345_.getRunningGoals().get(0);
        assertEquals(CrossbowGoal.CrossbowState.CHARGING, goal.crossbowState);
        assertEquals(1, w.heard(SoundEvents.f_11843_));
        w.tick(35);
        assertEquals(CrossbowGoal.CrossbowState.CHARGED, goal.crossbowState);
        // attackDelay is drawn from 30 to 49 inclusive. Ticking exactly that many produces no shot
        // yet; the shot comes one tick later.
        assertTrue(goal.attackDelay >= 30 && goal.attackDelay <= 49);
        w.tick(goal.attackDelay);
        assertEquals(0, w.heard(SoundEvents.f_11847_));
        w.tick(1);
        assertEquals(1, w.heard(SoundEvents.f_11847_));
        w.tick(10);
        assertTrue(target.m_21223_() < 20, "hit by the bolt");

        // Losing the target while charging drops the charge; the next target gets a full reload.
        assertEquals(CrossbowGoal.CrossbowState.CHARGING, goal.crossbowState);
        // Clearing the target for one tick while the crossbow charges, then restoring it, costs a
        // full reload. It takes 36 ticks to reach CHARGED again, the same as the 1 + 35 of the
        // first charge.
        shooter.m_6710_(null);
        w.tick(1);
        shooter.m_6710_(target);
        w.tick(36);
        assertEquals(CrossbowGoal.CrossbowState.CHARGED, goal.crossbowState);
    }

    @Test
    void tridentGoalThrowsOneVolleyOfThree() {
        TestWorld w = new TestWorld(4, 1);
        EntityMi thrower = w.mi(0, 0, Items.f_42713_), target = w.dummy(6, 0);
        // The thrower is held in place so that throw timing does not mix with movement.
        thrower.allowMove = false;
        thrower.m_6710_(target);
        w.tick(20);
        assertTrue(thrower.m_21023_(MobEffects.f_19597_));
        assertEquals(0, w.count(ThrownTrident.class));
        // No trident exists through tick 20. The first throw sound comes by tick 41 and three by
        // tick 51, and the count is still three at tick 71: one volley of three, then a pause.
        w.tick(21);
        assertEquals(1, w.heard(SoundEvents.f_11821_));
        w.tick(10);
        assertEquals(3, w.heard(SoundEvents.f_11821_));
        w.tick(20);
        assertEquals(3, w.heard(SoundEvents.f_11821_));
        assertTrue(target.m_21223_() <= 12);
        // A target that outlives the volley gets the next one.
        target.m_21153_(20);
        // With the target's reading reset to 20, the next 20 ticks bring a second volley and the
        // count rises to 6.
        w.tick(20);
        assertEquals(6, w.heard(SoundEvents.f_11821_));
    }

    @Test
    void bowslingerShootsFromAfarButNotUpClose() {
        TestWorld w = new TestWorld(5, 1);
        // slinger aims at a player 10 blocks away, near at a dummy 5 blocks away, and guard at a
        // dummy 5 blocks away but with the Guard objective. Only near lacks the goal, so the Guard
        // objective overrides the close-range limit.
        EntityMi slinger = w.mi(0, 0, Items.f_42430_), near = w.mi(0, 8, Items.f_42430_), guard = w.mi(0, -8, Items.f_42430_);
        guard.Objective = "Guard";
        for (EntityMi mi : new EntityMi[] {slinger, near, guard}) {
            mi.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42411_));
            mi.allowMove = false;
        }
        Player target = w.player(10, 0);
        slinger.m_6710_(target);
        near.m_6710_(w.dummy(5, 8));
        guard.m_6710_(w.dummy(5, -8));
        w.tick(1);
        assertTrue(runs(slinger, BowslingerGoal.class) && runs(guard, BowslingerGoal.class));
        assertFalse(runs(near, BowslingerGoal.class));
        w.tick(30);
        assertTrue(hurt(target));
    }
}
