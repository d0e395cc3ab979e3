/*
 * Covers offhand and armor support: eating offhand food, swimming with prismarinium armor, shield
 * blocks and the cooldown an axe hit starts, the isRanged rule over seven item pairs, and building
 * with scaffolding. holding makes a still wild dummy with a chosen offhand stack and count.
 * duration gives an effect's remaining time, or 0 when the effect is absent.
 */
package net.dordalor.extrarecruits.ai;

import static org.junit.jupiter.api.Assertions.*;

import com.mialliance.block.ModBlocks;
import com.mialliance.entities.EntityMi;
import com.mialliance.item.ModItems;
import net.dordalor.extrarecruits.TestWorld;
import net.dordalor.extrarecruits.Accessor.ArmorAccessor;
import net.dordalor.extrarecruits.Accessor.MiAccessor;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import org.junit.jupiter.api.Test;

class AiSupportTest {
    private static EntityMi holding(TestWorld w, int z, ItemLike offhand, int count) {
        EntityMi mi = w.dummy(0, z);
        mi.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(offhand, count));
        return mi;
    }

    private static int duration(EntityMi mi, MobEffect effect) {
        MobEffectInstance e = mi.m_21124_(effect);
        // Returning 0 for a missing effect lets the tests compare numbers directly, with no null
        // check.
        return e == null ? 0 : e.m_19557_();
    }

    @Test
    void foodGoalEatsTheOffhandFoodWhenHurt() {
        TestWorld w = new TestWorld(1, 1);
        EntityMi mi = holding(w, 0, ModItems.MISTRUM_BULB.get(), 1);
        mi.m_21153_(10);
        w.tick(1);
        // Set to 10, the unit reads 13 after one tick, a gain of 3. The effect reads 600 where 650
        // was given, as the message says.
        assertEquals(13, mi.m_21223_());
        assertEquals(600, duration(mi, MobEffects.f_19606_), "650 set to 600");
        assertEquals(1, w.heard(SoundEvents.f_11912_));
        // The second gain of 3 comes only at tick 302: the reading is still 13 at tick 301 and 16
        // one tick later.
        w.tick(300);
        assertEquals(13, mi.m_21223_());
        w.tick(1);
        assertEquals(16, mi.m_21223_());
        assertEquals(600, duration(mi, MobEffects.f_19606_));
        // The offhand stack's m_41613_ still reads 1 after both bites.
        assertEquals(1, mi.m_21206_().m_41613_());
    }

    @Test
    void foodGoalConditions() {
        TestWorld w = new TestWorld(2, 1);
        // Each unit tests one condition. full is never hurt and gets no effect. far, with a target
        // 20 blocks away, gets the effect for 600. near, with a target 5 blocks away, gets
        // nothing. charging, at 5 blocks but under ChargeGo with timer 100, gets 600. rations, set
        // to 10, gains only 0.5.
        EntityMi full = holding(w, 0, ModItems.MISTRUM_BULB.get(), 1), far = holding(w, 2, ModItems.MITOPIUM_REED.get(), 1);
        EntityMi near = holding(w, 4, ModItems.MITOPIUM_REED.get(), 1), charging = holding(w, 6, ModItems.MITOPIUM_REED.get(), 1);
        EntityMi rations = holding(w, 8, ModItems.MISTRUM_RATIONS.get(), 1);
        far.m_6710_(w.dummy(20, 2));
        near.m_6710_(w.dummy(5, 4));
        charging.m_6710_(w.dummy(5, 6));
        charging.Tactic = "ChargeGo";
        charging.TacticTimer = 100;
        rations.m_21153_(10);
        w.tick(1);
        assertEquals(0, duration(full, MobEffects.f_19606_));
        assertEquals(600, duration(far, MobEffects.f_19596_));
        assertEquals(0, duration(near, MobEffects.f_19596_));
        assertEquals(600, duration(charging, MobEffects.f_19596_));
        assertEquals(10.5F, rations.m_21223_(), "no effect to give");
    }

    @Test
    void prismarineArmorSwimsTowardTheNavigationTargetInWater() {
        TestWorld w = new TestWorld(3, 1);
        EntityMi swimmer = w.dummy(0, 0), plain = w.dummy(0, 3), dry = w.dummy(0, 6);
        ((ArmorAccessor) swimmer).setPrismariniumArmor(true);
        ((ArmorAccessor) dry).setPrismariniumArmor(true);
        // Only swimmer has both water and the armor. plain is in water without the armor, and dry
        // has the armor out of water. Both of those stay at height 1.
        swimmer.inWater = plain.inWater = true;
        // Each unit's navigation target is x=12, y=6, on its own z line.
        for (EntityMi mi : new EntityMi[] {swimmer, plain, dry}) mi.m_21573_().m_26519_(12, 6, mi.m_20189_(), 1.0);
        w.tick(15);
        assertTrue(swimmer.m_20186_() > 2 && swimmer.m_20184_().f_82479_ > 0);
        assertEquals(1, plain.m_20186_());
        assertEquals(1, dry.m_20186_());
    }

    @Test
    void offhandShieldSometimesBlocksButNeverAgainstFire() {
        TestWorld w = new TestWorld(4, 1);
        EntityMi mi = holding(w, 0, Items.f_42740_, 1), burning = holding(w, 3, Items.f_42740_, 1);
        // Blocking happens by chance, so hits of 0.01 are dealt, up to 200, until a block occurs.
        // The two effects then read 3 and 6 from m_19564_.
        for (int i = 0; i < 200 && !mi.m_21254_(); i++) mi.m_6469_(mi.m_269291_().m_269264_(), 0.01F);
        assertTrue(mi.m_21254_());
        assertEquals(3, mi.m_21124_(MobEffects.f_19606_).m_19564_());
        assertEquals(6, mi.m_21124_(MobEffects.f_19597_).m_19564_());
        // The second damage source, used on burning, must never produce a block or the first
        // effect in 200 tries.
        for (int i = 0; i < 200; i++) burning.m_6469_(burning.m_269291_().m_269387_(), 0.01F);
        assertFalse(burning.m_21254_() || burning.m_21023_(MobEffects.f_19606_));
        // 15 ticks later the block has ended.
        w.tick(15);
        assertFalse(mi.m_21254_());
    }

    @Test
    void axeHitBreaksTheBlockAndStartsTheCooldown() {
        TestWorld w = new TestWorld(5, 1);
        EntityMi blocker = holding(w, 0, Items.f_42740_, 1), axe = w.mi(1, 0, ModItems.MISTRUM_AXE.get());
        axe.m_6710_(blocker);
        // setBlocking(300) forces a block, so the axe's first hit can be tested directly. That hit
        // ends the block, leaves the blocker at 18, and plays the break sound and particles.
        blocker.setBlocking(300);
        assertTrue(blocker.m_21254_());
        w.tick(1);
        assertFalse(blocker.m_21254_());
        assertEquals(18, blocker.m_21223_());
        assertEquals(1, w.heard(SoundEvents.f_12347_));
        assertTrue(w.level.particles.stream().anyMatch(p -> p.type() == ParticleTypes.f_123797_));
        // The axe unit is removed so it cannot strike again. At tick 400, setBlocking(15) is
        // refused and the effect just given is gone too; one tick later the block is accepted, so
        // the cooldown lasts 400 ticks from the break.
        axe.m_146870_();
        w.tick(399);
        blocker.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100));
        blocker.setBlocking(15);
        assertFalse(blocker.m_21254_() || blocker.m_21023_(MobEffects.f_19606_));
        w.tick(1);
        blocker.setBlocking(15);
        assertTrue(blocker.m_21254_());
    }

    @Test
    void isRangedForBowsWithoutSwordsCrossbowsAndMitopium() {
        EntityMi mi = new TestWorld(6, 1).dummy(0, 0);
        ItemLike[][] cases = {{Items.f_42411_, Items.f_41852_}, {Items.f_42717_, Items.f_42430_}, {ModItems.MITOPIUM_GEM.get(), Items.f_41852_},
            {ModItems.MITOPIUM.get(), Items.f_41852_}, {ModItems.MITOPIUM_MORTAR.get(), Items.f_41852_},
            {Items.f_42411_, Items.f_42430_}, {Items.f_42430_, Items.f_41852_}};
        for (int i = 0; i < cases.length; i++) {
            mi.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(cases[i][0]));
            mi.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(cases[i][1]));
            // The first five pairs must count as ranged and the last two must not. Case 5 differs
            // from case 0 only in its offhand item, so that item cancels the bow.
            assertEquals(i < 5, mi.isRanged(), "case " + i);
        }
    }

    @Test
    void builderKeepsBuildingWhileScaffoldingLasts() {
        TestWorld w = new TestWorld(7, 1);
        EntityMi mi = holding(w, 0, ModBlocks.MI_SCAFFOLDING.get(), 3);
        ((MiAccessor) mi).extrarecruits$setBuilder();
        w.tick(20);
        for (int y = 1; y <= 3; y++) assertTrue(w.level.m_8055_(new BlockPos(0, y, 0)).m_60713_(ModBlocks.MI_SCAFFOLDING.get()));
        assertTrue(mi.m_21206_().m_41619_());
    }
}
