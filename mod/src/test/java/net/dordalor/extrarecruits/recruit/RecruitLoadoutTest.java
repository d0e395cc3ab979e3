package net.dordalor.extrarecruits.recruit;

import static org.junit.jupiter.api.Assertions.*;

import com.mialliance.entities.EntityMi;
import net.dordalor.extrarecruits.Api.Loadout.LoadoutItems;
import net.dordalor.extrarecruits.Api.Loadout.LoadoutItems.EquipmentModifier;
import net.dordalor.extrarecruits.TestWorld;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.HostPlayer;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The LoadoutItems rules the recruit items rest on. */
class RecruitLoadoutTest {
    TestWorld w;

    @BeforeEach
    void start() {
        w = new TestWorld(5);
    }

    /**
     * Returns an unowned Mi at (0, 0).
     */
    EntityMi mi() {
        return w.spawn("mi", 0, 0);
    }

    @Test
    void oneEquipmentModifierPerSlotReplacedInPlaceUnlessToldNotTo() {
        // A second modifier for a slot replaces the first in place. Passing false keeps the
        // existing one instead, so four adds leave 2 modifiers, with MAINHAND first holding
        // f_42411_.
        LoadoutItems.Builder builder = new LoadoutItems.Builder()
                .addModifier(new EquipmentModifier(Items.f_42740_::m_7968_, EquipmentSlot.MAINHAND))
                .addModifier(new EquipmentModifier(Items.f_42740_::m_7968_, EquipmentSlot.OFFHAND))
                .addModifier(new EquipmentModifier(Items.f_42411_::m_7968_, EquipmentSlot.MAINHAND))
                .addModifier(new EquipmentModifier(Items.f_42717_::m_7968_, EquipmentSlot.MAINHAND), false);
        assertEquals(2, builder.GetModifierList().size());
        EquipmentModifier first = (EquipmentModifier) builder.GetModifier(0);
        assertEquals(EquipmentSlot.MAINHAND, first.getModifierSlot());
        assertEquals(Items.f_42411_, first.getModifierItem().m_41720_());
        EntityMi mi = mi();
        builder.build().apply(mi);
        assertEquals(Items.f_42411_, mi.m_6844_(EquipmentSlot.MAINHAND).m_41720_());
        assertEquals(Items.f_42740_, mi.m_6844_(EquipmentSlot.OFFHAND).m_41720_());
    }

    @Test
    void predicateGatesAllModifiersAndForkLeavesTemplateAlone() {
        LoadoutItems template = new LoadoutItems.Builder()
                .addModifier(new EquipmentModifier(Items.f_42740_::m_7968_, EquipmentSlot.OFFHAND)).build();
        // fork gives a builder that starts from the template's modifiers. What is added to it,
        // including the predicate, stays with the fork.
        LoadoutItems forked = template.fork()
                .addModifier(new EquipmentModifier(Items.f_42465_::m_7968_, EquipmentSlot.CHEST))
                .setCanEquip(EntityMi::isTame).build();
        EntityMi mi = mi();
        // The predicate gates every modifier. An untamed Mi gets nothing, not even the off-hand
        // item inherited from the template.
        forked.apply(mi);
        assertTrue(mi.m_6844_(EquipmentSlot.OFFHAND).m_41619_());
        mi.tame(new HostPlayer(w.level, "Owner"));
        forked.apply(mi);
        assertEquals(Items.f_42740_, mi.m_6844_(EquipmentSlot.OFFHAND).m_41720_());
        assertEquals(Items.f_42465_, mi.m_6844_(EquipmentSlot.CHEST).m_41720_());

        EntityMi wild = mi();
        // The template still has 1 modifier and no predicate, so a wild Mi gets its off hand only.
        template.apply(wild);
        assertEquals(Items.f_42740_, wild.m_6844_(EquipmentSlot.OFFHAND).m_41720_());
        assertTrue(wild.m_6844_(EquipmentSlot.CHEST).m_41619_());
        assertEquals(1, template.fork().GetModifierList().size());
    }

    @Test
    void spawnOfAnIdTheRegistryDoesNotKnowThrowsBeforeCreatingAnythingAndAKnownOneGetsThePreSpawnLoadout() {
        LoadoutItems shield = new LoadoutItems.Builder()
                .addModifier(new EquipmentModifier(Items.f_42740_::m_7968_, EquipmentSlot.OFFHAND)).build();
        // The loadout returned by the pre-spawn function is the one applied to the spawned unit.
        LoadoutItems loadout = new LoadoutItems.Builder().setPreSpawnFunction(it -> shield).build();
        // An unknown id throws IllegalStateException, and no entity is added first.
        assertThrows(IllegalStateException.class, () -> loadout.spawn(w.level, new BlockPos(0, 1, 0),
                MobSpawnType.SPAWN_EGG, "mialliance:no_such_unit", ""));
        assertTrue(w.level.entities().isEmpty());
        EntityMi mi = loadout.spawn(w.level, new BlockPos(0, 1, 0), MobSpawnType.SPAWN_EGG, "mialliance:mi", "");
        assertEquals(Items.f_42740_, mi.m_6844_(EquipmentSlot.OFFHAND).m_41720_());
    }
}
