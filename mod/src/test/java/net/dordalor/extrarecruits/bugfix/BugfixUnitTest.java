package net.dordalor.extrarecruits.bugfix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mialliance.ModSounds;
import com.mialliance.entities.EntityMi;
import com.mialliance.entities.MiFlamethrowerGoal;
import com.mialliance.item.ModItems;
import net.dordalor.extrarecruits.TestWorld;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.HostPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The officer totem fix and the flamethrower and greatsword goal fixes, in a ticked level. */
class BugfixUnitTest {
    private TestWorld w;
    private ServerLevel level;

    @BeforeEach
    void world() {
        w = new TestWorld(65);
        w.floor();
        level = w.level;
    }

    private EntityMi mi(int x, int z) {
        return w.spawn("mi", x, z);
    }

    private boolean played(Object sound) {
        return level.sounds.stream().anyMatch(s -> s.sound() == sound);
    }

    @Test
    void officerWithTotemClearsTacticSaysNoAndDies() {
        // Both tactic names must behave alike. Each pass uses a new officer and clears the sounds,
        // so each check sees only that officer.
        for (String tactic : new String[] {"OfficerDeath", "OfficerDeath2"}) {
            EntityMi officer = mi(0, 0);
            officer.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42747_));
            officer.Tactic = tactic;
            level.sounds.clear();
            w.tick(1);
            assertEquals("", officer.Tactic);
            assertTrue(played(ModSounds.MI_NO.get()), tactic);
            assertTrue(officer.m_21224_(), tactic);
        }
        // Without the totem the Mi mod's own tactic ends the unit, without a word.
        EntityMi plain = mi(2, 0);
        plain.Tactic = "OfficerDeath";
        level.sounds.clear();
        w.tick(1);
        assertTrue(plain.m_21224_());
        assertFalse(played(ModSounds.MI_NO.get()));
    }

    @Test
    void flamethrowerGoalStartsOnlyAsTheOverwriteSays() {
        EntityMi mi = mi(0, 0);
        EntityMi foe = mi(5, 0);
        mi.m_6710_(foe);
        // The goal is built directly so that m_8036_ can be called outside the goal selector.
        MiFlamethrowerGoal goal = new MiFlamethrowerGoal(mi);
        assertFalse(goal.m_8036_(), "no flamethrower held");
        mi.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.INFERMIUM_FLAMETHROWER.get()));
        assertTrue(goal.m_8036_());
        w.tick(2);
        assertTrue(mi.f_21345_.getRunningGoals().stream().anyMatch(g -> g instanceof MiFlamethrowerGoal));

        // At x 9.5 the foe is 9 blocks off, which is out of range; at 5.5 it is back in range.
        foe.m_6034_(9.5, 65, 0.5);
        assertFalse(goal.m_8036_(), "out of range");
        foe.m_6034_(5.5, 65, 0.5);
        // A two-high wall at x 3 stands between the two Mi.
        level.m_7731_(new BlockPos(3, 65, 0), Blocks.f_50075_.m_49966_(), 3);
        level.m_7731_(new BlockPos(3, 66, 0), Blocks.f_50075_.m_49966_(), 3);
        assertFalse(goal.m_8036_(), "out of sight");
        mi.m_6710_(null);
        assertFalse(goal.m_8036_(), "no target");

        // A guard is sent back to its post whenever it has a target, even when the goal does not start.
        mi.m_6710_(foe);
        mi.Objective = "Guard";
        mi.ObjectiveTarget = new BlockPos(0, 65, 9);
        // The path is stopped first, so the one found afterwards comes from the m_8036_ call
        // alone.
        mi.m_21573_().m_26573_();
        assertFalse(goal.m_8036_());
        assertEquals(mi.ObjectiveTarget, mi.m_21573_().m_26567_());
    }

    @Test
    void greatswordGoalHandsTheSwordToTheOwnerAndRemovesTheMi() {
        HostPlayer owner = new HostPlayer(level, "Owner");
        // The drop must land on the owner's block position, 8 and 3 blocks away.
        owner.m_6034_(8.5, 65, 3.5);
        level.m_7967_(owner);
        EntityMi mi = mi(0, 0);
        mi.tame(owner);
        ItemStack sword = new ItemStack(ModItems.METALLIUM_GREATSWORD.get());
        // The Mark tag shows the drop carries the sword's data. assertNotSame shows it is a
        // different stack object.
        sword.m_41784_().m_128405_("Mark", 7);
        mi.m_8061_(EquipmentSlot.MAINHAND, sword);
        w.tick(1);
        assertTrue(mi.m_213877_());
        ItemEntity drop = level.entities().stream().filter(e -> e instanceof ItemEntity)
                .map(e -> (ItemEntity) e).findFirst().orElseThrow();
        assertEquals(owner.m_20183_(), drop.m_20183_());
        assertEquals(ModItems.METALLIUM_GREATSWORD.get(), drop.m_32055_().m_41720_());
        assertEquals(7, drop.m_32055_().m_41783_().m_128451_("Mark"));
        assertNotSame(sword, drop.m_32055_());
    }
}
