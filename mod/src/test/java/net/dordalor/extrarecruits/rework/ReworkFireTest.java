/*
 * Checks the Tubian fire block and the incinerator's leap in a TestWorld ticked by hand. burn
 * lights one fire at AT and steps the world until it goes out, failing if it ever spreads.
 * incinerator sets one up with its target, and blast ticks until the first explosion. leapt and
 * shown read back the attack sound and the particles the world recorded. The griefing test sets
 * both static griefing settings back to true at its end.
 */
package net.dordalor.extrarecruits.rework;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.mialliance.MiCon;
import com.mialliance.ModSounds;
import com.mialliance.entities.EntityIncinerator;
import com.mialliance.entities.EntityMi;
import net.dordalor.extrarecruits.TestWorld;
import net.dordalor.extrarecruits.Api.Goals.Ability.IncineratorGoal;
import net.dordalor.extrarecruits.Classes.Blocks.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.HostPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.FireBlock;
import org.junit.jupiter.api.Test;

/** The Tubian fire block and the incinerator that spreads it. */
class ReworkFireTest {
    private static final BlockPos AT = new BlockPos(0, 1, 0);

    /** Lights Tubian fire at AT, ticks until it is out (or limit); returns the highest age it had. */
    private static int burn(TestWorld w, int limit) {
        w.level.m_46597_(AT, ModBlocks.TUBIANFIRE.get().m_49966_());
        int maxAge = 0;
        // The limit matters only for a fire that never goes out; the loop stops once AT holds
        // anything else.
        for (int t = 0; t < limit && w.level.m_8055_(AT).m_60713_(ModBlocks.TUBIANFIRE.get()); t++) {
            // Read before each tick, so the age on the last lit tick is counted.
            maxAge = Math.max(maxAge, w.level.m_8055_(AT).m_61143_(FireBlock.f_53408_));
            assertEquals(List.of(AT), w.tubianFires());
            w.tick(1);
        }
        return maxAge;
    }

    @Test
    void tubianFireAgesOnItsTicksWithoutSpreadingAndGoesOutPastAgeEightInRainOrUnsupported() throws Exception {
        // In dry weather the highest age seen is 9; in rain the fire is gone before that.
        assertEquals(9, burn(new TestWorld(7, 1), 10000));
        TestWorld w = new TestWorld(7, 1);
        w.level.setRaining(true);
        assertTrue(burn(w, 10000) < 9);
        w = new TestWorld(7, 1);
        // With this game rule off, the fire stays at age 0 for 1000 ticks and is still lit.
        w.level.m_46469_().m_46170_(GameRules.f_46131_).set(false);
        assertEquals(0, burn(w, 1000));
        assertTrue(w.level.m_8055_(AT).m_60713_(ModBlocks.TUBIANFIRE.get()));
        // Removing the block below, without the moving flag, puts the fire out at once, with no
        // tick.
        w.level.m_7471_(AT.m_7495_(), false);
        assertTrue(w.level.m_8055_(AT).m_60795_());
    }

    @Test
    void tubianFireBurnsWildMiAndMobsButSparesPlayersItemsAndTameMi() throws Exception {
        TestWorld w = new TestWorld(7, 1);
        HostPlayer player = new HostPlayer(w.level, "Owner");
        EntityMi wild = w.spawn("mi", 0, 0);
        EntityMi tame = w.spawn("mi", 0, 0);
        tame.tame(player);
        wild.Peace = tame.Peace = true;
        Mob mob = w.creature();
        for (Entity e : List.of(player, mob, new ItemEntity(w.level, 0, 0, 0, new ItemStack(Items.f_42411_)))) w.level.m_7967_(e);
        // Every entity, the two Mi included, is moved into the space of AT before the fire is
        // placed.
        for (Entity e : w.level.entities()) e.m_6034_(0.5, 1, 0.5);
        w.level.m_46597_(AT, ModBlocks.TUBIANFIRE.get().m_49966_());
        w.tick(1);

        // After one tick a wild Mi has lost 0.2 and the mob 1; the tolerance covers float rounding
        // of 20 - 0.2.
        assertEquals(20 - 0.2F, wild.m_21223_(), 0.001F);
        assertEquals(19, mob.m_21223_());
        assertEquals(20, tame.m_21223_());
        assertEquals(20, player.m_21223_());
        for (Entity e : w.level.entities()) assertEquals(e == wild || e == mob, e.m_20094_() > 0, e.toString());
    }

    /** An incinerator at (0, z) that picks no fights of its own, with a target x blocks away. */
    private static EntityIncinerator incinerator(TestWorld w, HostPlayer owner, LivingEntity target, double x, int z) {
        EntityIncinerator inc = w.spawn("incinerator", 0, z);
        if (owner != null) inc.tame(owner);
        inc.canAttack = false;
        // Calling this again with the same target moves it to the new row.
        target.m_6034_(0.5 + x, 1, z + 0.5);
        inc.m_6710_(target);
        return inc;
    }

    private static boolean leapt(TestWorld w) {
        // Counts over the whole world, so one leap by any incinerator makes it true.
        return w.heard(ModSounds.INCINERATOR_ATTACK.get()) > 0;
    }

    private static boolean shown(TestWorld w, ParticleOptions type) {
        return w.level.particles.stream().anyMatch(p -> p.type() == type);
    }

    /** Ticks until the first blast, which comes after the leap; returns it as "power fire blocks". */
    private static String blast(TestWorld w) {
        for (int t = 0; t < 3000 && w.level.explosions.isEmpty(); t++) w.tick(1);
        assertTrue(leapt(w));
        Explosion blast = w.level.explosions.get(0);
        return blast.radius + " " + blast.fire + " " + blast.blockInteraction;
    }

    @Test
    void tameIncineratorLeapsAndScattersTubianFireAroundItsLanding() throws Exception {
        TestWorld w = new TestWorld(7, 1);
        EntityMi target = w.spawn("mi", 0, 0);
        target.Peace = true;
        EntityIncinerator inc = incinerator(w, new HostPlayer(w.level, "Owner"), target, 6, 0);
        assertEquals("1.25 false KEEP", blast(w));
        BlockPos landed = inc.m_20183_();
        List<BlockPos> fires = w.tubianFires();
        assertFalse(fires.isEmpty());
        for (BlockPos p : fires) {
            // Each fire is at height 1 and within two blocks of the landing on x and z, inside a 5
            // by 5 square.
            assertTrue(Math.abs(p.m_123341_() - landed.m_123341_()) <= 2 && Math.abs(p.m_123343_() - landed.m_123343_()) <= 2 && p.m_123342_() == 1);
        }
        assertFalse(inc.m_6673_(inc.m_269291_().m_269264_()));
        // A tame landing shows these two particle types and not the third, which only the wild
        // test expects.
        assertTrue(shown(w, ParticleTypes.f_123755_) && shown(w, ParticleTypes.f_123745_));
        assertFalse(shown(w, ParticleTypes.f_123744_));

        // A leap stopped in the air ends the invulnerability too.
        EntityIncinerator cut = incinerator(w, null, target, 6, 8);
        // A wild incinerator on row z = 8 is ticked until the leap makes it invulnerable.
        for (int t = 0; t < 3000 && !cut.m_6673_(cut.m_269291_().m_269264_()); t++) w.tick(1);
        // Removing its running IncineratorGoal stops the leap in the air; orElseThrow fails the
        // test if that goal is not running.
        cut.f_21345_.m_25363_(cut.f_21345_.getRunningGoals().stream().filter(g -> g instanceof IncineratorGoal).findFirst().orElseThrow());
        assertFalse(cut.m_6673_(cut.m_269291_().m_269264_()));
    }

    @Test
    void wildIncineratorBlastFollowsGriefingSettingsAndLeavesNoTubianFire() throws Exception {
        for (boolean griefing : new boolean[] {true, false}) {
            MiCon.GRIEFING_DESTRUCTION.set(griefing);
            MiCon.GRIEFING_FIRE.set(griefing);
            TestWorld w = new TestWorld(7, 1);
            HostPlayer player = new HostPlayer(w.level, "Player");
            w.level.m_7967_(player);
            incinerator(w, null, player, 6, 0);
            // With griefing on, the blast burns and is DESTROY; with it off, it is the same blast
            // a tame one makes.
            assertEquals(griefing ? "1.25 true DESTROY" : "1.25 false KEEP", blast(w));
            assertTrue(w.tubianFires().isEmpty());
            assertTrue(shown(w, ParticleTypes.f_123744_));
            assertFalse(shown(w, ParticleTypes.f_123745_));
        }
        MiCon.GRIEFING_DESTRUCTION.set(true);
        MiCon.GRIEFING_FIRE.set(true);
    }

    @Test
    void incineratorLeapsOnlyUnriddenUnpeacefulAndAtTwoToTwentyBlocks() throws Exception {
        TestWorld w = new TestWorld(7, 1);
        HostPlayer owner = new HostPlayer(w.level, "Owner");
        // One case per row, at z = 5i - 8: too close at 1.5, too far at 25, in range but Peace,
        // and in range but ridden; each case has its own peaceful target.
        double[] distances = {1.5, 25, 6, 6};
        EntityIncinerator[] incinerators = new EntityIncinerator[4];
        for (int i = 0; i < 4; i++) {
            EntityMi target = w.spawn("mi", 0, 5 * i - 8);
            target.Peace = true;
            incinerators[i] = incinerator(w, owner, target, distances[i], 5 * i - 8);
        }
        incinerators[2].Peace = true;
        EntityMi rider = w.spawn("mi", 0, 10);
        rider.Peace = true;
        rider.m_20329_(incinerators[3]);
        // Since leapt counts the whole world, no attack sound in 600 ticks means none of the four
        // leapt.
        w.tick(600);
        assertFalse(leapt(w));
    }
}
