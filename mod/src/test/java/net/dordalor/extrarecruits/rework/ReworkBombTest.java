/*
 * Checks the explosions a Mi bomb makes when it is killed, and whom its shells hurt. blow spawns a
 * bomb, tames it when an owner is given, applies the flags, kills it and returns the blasts the
 * level recorded. blasts turns those blasts into strings for exact comparison. The MiCon settings
 * are static and shared by every test, so each test that changes one leaves it true again.
 */
package net.dordalor.extrarecruits.rework;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import com.mialliance.MiCon;
import com.mialliance.entities.EntityBombimi;
import com.mialliance.entities.EntityMi;
import net.dordalor.extrarecruits.TestWorld;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.HostPlayer;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class ReworkBombTest {
    /** Kills a bomb standing at (x, 1, 0), set up by flags; returns its blasts. */
    private static List<Explosion> blow(TestWorld w, HostPlayer owner, int x, Consumer<EntityBombimi> flags) {
        EntityBombimi bomb = w.spawn("bombimi", x, 0);
        if (owner != null) bomb.tame(owner);
        flags.accept(bomb);
        // Cleared right before the kill, so only this bomb's blasts come back, not those of
        // earlier bombs in the same world.
        w.level.explosions.clear();
        bomb.m_6469_(bomb.m_269291_().m_269325_(), Float.MAX_VALUE);
        assertTrue(bomb.m_213877_());
        // Copied because the next blow in this world clears the live list, which would empty an
        // earlier result.
        return new ArrayList<>(w.level.explosions);
    }

    /** The blasts as "power [fire] blocks yN". */
    private static String blasts(TestWorld w, HostPlayer owner, int x, Consumer<EntityBombimi> flags) {
        // A wild plain shell at height 1 gives "2.0 KEEP y1"; "fire" appears only for burning
        // blasts, and the height is cut to an int.
        return blow(w, owner, x, flags).stream()
                .map(e -> e.radius + (e.fire ? " fire " : " ") + e.blockInteraction + " y" + (int) e.y).toList().toString();
    }

    @Test
    void eachShellBlastsAsWrittenAndTameBombsNeverDevastate() throws Exception {
        MiCon.GRIEFING_FIRE.set(true);
        TestWorld w = new TestWorld(7, 1);
        HostPlayer owner = new HostPlayer(w.level, "Owner");
        // Wild bombs stand at x = -10, away from the block checked below. Flak and breach keep the
        // base 2.0 and add more: flak a burning 2.5, and breach a burning 1.0 and a 2.5 at height
        // 2.
        assertEquals("[2.0 KEEP y1]", blasts(w, null, -10, b -> b.isShell = true));
        assertEquals("[2.5 KEEP y1]", blasts(w, null, -10, b -> b.isGrenade = true));
        assertEquals("[2.0 KEEP y1, 2.5 fire KEEP y1]", blasts(w, null, -10, b -> b.isFlak = true));
        assertEquals("[2.0 KEEP y1, 1.0 fire KEEP y2, 2.5 KEEP y2]", blasts(w, null, -10, b -> b.isBreach = true));
        assertEquals("[2.0 KEEP y1, 2.5 KEEP y1]", blasts(w, owner, -10, b -> b.isFlak = true));
        BlockPos under = new BlockPos(0, 0, 0);
        assertEquals("[2.0 KEEP y1]", blasts(w, owner, 0, b -> b.shouldDevastate = b.breakthroughRound = true));
        assertTrue(w.level.m_8055_(under).m_60713_(Blocks.f_50075_));
        // With destruction griefing off, the wild devastating blast is still 7.0 with fire, but
        // KEEP, so the block below survives.
        MiCon.GRIEFING_DESTRUCTION.set(false);
        assertEquals("[7.0 fire KEEP y1]", blasts(w, null, 0, b -> b.shouldDevastate = b.breakthroughRound = true));
        assertTrue(w.level.m_8055_(under).m_60713_(Blocks.f_50075_));
        // Turned back on, the same blast is DESTROY and leaves air below; this case comes last so
        // the broken block affects no earlier check.
        MiCon.GRIEFING_DESTRUCTION.set(true);
        assertEquals("[7.0 fire DESTROY y1]", blasts(w, null, 0, b -> b.shouldDevastate = b.breakthroughRound = true));
        assertTrue(w.level.m_8055_(under).m_60795_());
    }

    @Test
    void shellsHurtEnemiesAndForeignersButNeverFriends() throws Exception {
        TestWorld w = new TestWorld(7, 1);
        HostPlayer owner = new HostPlayer(w.level, "Owner");
        // First row: a shell reaching 4.0 takes 10 from an enemy Mi, 25 from a grounded foreign
        // creature and 12.5 from a flying one, and 10 and 5 from those two without the advantage.
        float[][] expected = { // reach, enemy Mi, foreign, foreign flying, the same two without the foreign advantage
                {4.0F, 10, 25, 12.5F, 10, 5}, {4.5F, 14, 35, 35, 14, 14}, {3.0F, 9, 20, 20, 9, 9}};
        for (float[] row : expected) {
            for (boolean advantage : new boolean[] {true, false}) {
                MiCon.MI_FOREIGN_ADVANTAGE.set(advantage);
                // Within the shell's reach of the bomb's box, but beyond the blast's own (twice its power of 2).
                double x = 0.5 + row[0] + 0.4;
                EntityMi enemy = victim(w, w.spawn("mi", 0, 0), x, true);
                EntityMi friend = victim(w, w.spawn("mi", 0, 0), x, true);
                friend.tame(owner);
                LivingEntity foreign = victim(w, w.creature(), x, true);
                LivingEntity flying = victim(w, w.creature(), x, false);
                // The owner stands among the victims too, to show the bomb spares it.
                victim(w, owner, x, true);
                blow(w, owner, 0, b -> {
                    b.isShell = row[0] == 4.0F;
                    b.isHeavyShell = row[0] == 4.5F;
                    b.isLightShell = row[0] == 3.0F;
                });
                assertEquals(row[1], 100 - enemy.m_21223_());
                assertEquals(advantage ? row[2] : row[4], 100 - foreign.m_21223_());
                assertEquals(advantage ? row[3] : row[5], 100 - flying.m_21223_());
                assertEquals(100, friend.m_21223_());
                assertEquals(100, owner.m_21223_());
            }
        }
        MiCon.MI_FOREIGN_ADVANTAGE.set(true);
    }

    /**
     * The base maximum is raised to 100 before health is set, since health above the maximum would
     * be capped; grounded false is how the flying victim is made.
     */
    private static <T extends LivingEntity> T victim(TestWorld w, T entity, double x, boolean grounded) {
        w.level.m_7967_(entity);
        entity.m_6034_(x, 4, 0.5);
        entity.m_6853_(grounded);
        entity.m_21051_(Attributes.f_22276_).m_22100_(100);
        entity.m_21153_(100);
        return entity;
    }

    @Test
    void tameFlakAndBreachBombsLeaveTubianFireWhereTheBlastReached() throws Exception {
        for (Consumer<EntityBombimi> kind : List.<Consumer<EntityBombimi>>of(b -> b.isFlak = true, b -> b.isBreach = true)) {
            TestWorld w = new TestWorld(7, 1);
            blow(w, null, -8, kind);
            assertTrue(w.tubianFires().isEmpty());
            List<Explosion> blasts = blow(w, new HostPlayer(w.level, "Owner"), 4, kind);
            List<BlockPos> fires = w.tubianFires();
            assertFalse(fires.isEmpty());
            for (BlockPos pos : fires) {
                // Each fire lies among the blocks the last blast listed, and rests on the same
                // kind of block the first test checks under the bomb.
                assertTrue(blasts.get(blasts.size() - 1).m_46081_().contains(pos));
                assertTrue(w.level.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50075_));
            }
        }
    }
}
