package net.dordalor.extrarecruits.rework;

import static net.dordalor.extrarecruits.rework.ReworkWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.mialliance.MiCon;
import com.mialliance.ModSounds;
import com.mialliance.entities.EntityIncinerator;
import com.mialliance.entities.EntityMi;
import net.dordalor.extrarecruits.Classes.Blocks.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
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
    private static int burn(ServerLevel level, int limit) {
        level.m_46597_(AT, ModBlocks.TUBIANFIRE.get().m_49966_());
        int maxAge = 0;
        for (int t = 0; t < limit && level.m_8055_(AT).m_60713_(ModBlocks.TUBIANFIRE.get()); t++) {
            maxAge = Math.max(maxAge, level.m_8055_(AT).m_61143_(FireBlock.f_53408_));
            assertEquals(List.of(AT), tubianFires(level));
            tick(level, 1);
        }
        return maxAge;
    }

    @Test
    void tubianFireAgesOnItsTicksWithoutSpreadingAndGoesOutPastAgeEightInRainOrUnsupported() throws Exception {
        assertEquals(9, burn(level(), 10000));
        ServerLevel level = level();
        level.setRaining(true);
        assertTrue(burn(level, 10000) < 9);
        level = level();
        level.m_46469_().m_46170_(GameRules.f_46131_).set(false);
        assertEquals(0, burn(level, 1000));
        assertTrue(level.m_8055_(AT).m_60713_(ModBlocks.TUBIANFIRE.get()));
        level.m_7471_(AT.m_7495_(), false);
        assertTrue(level.m_8055_(AT).m_60795_());
    }

    @Test
    void tubianFireBurnsWildMiAndMobsButSparesPlayersItemsAndTameMi() throws Exception {
        ServerLevel level = level();
        HostPlayer player = new HostPlayer(level, "Owner");
        EntityMi wild = spawn(level, "mi", 0, 0);
        EntityMi tame = spawn(level, "mi", 0, 0);
        tame.tame(player);
        wild.Peace = tame.Peace = true;
        Mob mob = creature(level);
        for (Entity e : List.of(player, mob, new ItemEntity(level, 0, 0, 0, new ItemStack(Items.f_42411_)))) level.m_7967_(e);
        for (Entity e : level.entities()) e.m_6034_(0.5, 1, 0.5);
        level.m_46597_(AT, ModBlocks.TUBIANFIRE.get().m_49966_());
        tick(level, 1);

        assertEquals(20 - 1.2F, wild.m_21223_(), 0.001F);
        assertEquals(19, mob.m_21223_());
        assertEquals(20, tame.m_21223_());
        assertEquals(20, player.m_21223_());
        for (Entity e : level.entities()) assertEquals(e == wild || e == mob, e.m_20094_() > 0, e.toString());
    }

    /** An incinerator at (0, z) that picks no fights of its own, with a target x blocks away. */
    private static EntityIncinerator incinerator(ServerLevel level, HostPlayer owner, LivingEntity target, double x, int z) {
        EntityIncinerator inc = spawn(level, "incinerator", 0, z);
        if (owner != null) inc.tame(owner);
        inc.canAttack = false;
        target.m_6034_(0.5 + x, 1, z + 0.5);
        inc.m_6710_(target);
        return inc;
    }

    private static boolean leapt(ServerLevel level) {
        return level.sounds.stream().anyMatch(s -> s.sound() == ModSounds.INCINERATOR_ATTACK.get());
    }

    private static boolean shown(ServerLevel level, ParticleOptions type) {
        return level.particles.stream().anyMatch(p -> p.type() == type);
    }

    /** Ticks until the first blast, which comes after the leap; returns it as "power fire blocks". */
    private static String blast(ServerLevel level) {
        for (int t = 0; t < 3000 && level.explosions.isEmpty(); t++) tick(level, 1);
        assertTrue(leapt(level));
        Explosion blast = level.explosions.get(0);
        return blast.radius + " " + blast.fire + " " + blast.blockInteraction;
    }

    @Test
    void tameIncineratorLeapsAndScattersTubianFireAroundItsLanding() throws Exception {
        ServerLevel level = level();
        EntityMi target = spawn(level, "mi", 0, 0);
        target.Peace = true;
        EntityIncinerator inc = incinerator(level, new HostPlayer(level, "Owner"), target, 6, 0);
        assertEquals("1.25 false KEEP", blast(level));
        BlockPos landed = inc.m_20183_();
        List<BlockPos> fires = tubianFires(level);
        assertFalse(fires.isEmpty());
        for (BlockPos p : fires) {
            assertTrue(Math.abs(p.m_123341_() - landed.m_123341_()) <= 2 && Math.abs(p.m_123343_() - landed.m_123343_()) <= 2 && p.m_123342_() == 1);
        }
        assertFalse(inc.m_6673_(inc.m_269291_().m_269264_()));
        assertTrue(shown(level, ParticleTypes.f_123755_) && shown(level, ParticleTypes.f_123745_));
        assertFalse(shown(level, ParticleTypes.f_123744_));
    }

    @Test
    void wildIncineratorBlastFollowsGriefingSettingsAndLeavesNoTubianFire() throws Exception {
        for (boolean griefing : new boolean[] {true, false}) {
            MiCon.GRIEFING_DESTRUCTION.set(griefing);
            MiCon.GRIEFING_FIRE.set(griefing);
            ServerLevel level = level();
            HostPlayer player = new HostPlayer(level, "Player");
            level.m_7967_(player);
            incinerator(level, null, player, 6, 0);
            assertEquals(griefing ? "1.25 true DESTROY" : "1.25 false KEEP", blast(level));
            assertTrue(tubianFires(level).isEmpty());
            assertTrue(shown(level, ParticleTypes.f_123744_));
            assertFalse(shown(level, ParticleTypes.f_123745_));
        }
        MiCon.GRIEFING_DESTRUCTION.set(true);
        MiCon.GRIEFING_FIRE.set(true);
    }

    @Test
    void incineratorLeapsOnlyUnriddenUnpeacefulAndAtTwoToTwentyBlocks() throws Exception {
        ServerLevel level = level();
        HostPlayer owner = new HostPlayer(level, "Owner");
        double[] distances = {1.5, 25, 6, 6};
        EntityIncinerator[] incinerators = new EntityIncinerator[4];
        for (int i = 0; i < 4; i++) {
            EntityMi target = spawn(level, "mi", 0, 5 * i - 8);
            target.Peace = true;
            incinerators[i] = incinerator(level, owner, target, distances[i], 5 * i - 8);
        }
        incinerators[2].Peace = true;
        EntityMi rider = spawn(level, "mi", 0, 10);
        rider.Peace = true;
        rider.m_20329_(incinerators[3]);
        tick(level, 600);
        assertFalse(leapt(level));
    }
}
