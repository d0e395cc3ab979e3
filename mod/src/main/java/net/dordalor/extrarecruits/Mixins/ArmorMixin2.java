/*
 * Adds four more armor kinds to EntityPatrollus and keeps them exclusive with the host's own
 * Miridium, Endimium, Infermium and Forgotten kinds. Tail injections into the host's four equip
 * methods clear the added flags through ArmorAccessor. The four added equip methods clear the
 * host's public flags and set exactly one added flag, so a later equip call leaves only its own
 * added flag set. Each added method may place a block on the head only when shouldOverwriteHat()
 * is true and isChosen() is false, and calls setMiHealth() once its flags are settled.
 */
package net.dordalor.extrarecruits.Mixins;

import com.mialliance.ModSounds;
import com.mialliance.block.ModBlocks;
import com.mialliance.entities.EntityGoob;
import com.mialliance.entities.EntityIncinerator;
import com.mialliance.entities.EntityPatrollus;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.dordalor.extrarecruits.Accessor.ArmorAccessor;
import net.dordalor.extrarecruits.Accessor.ArmorAccessor2;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Casting this through Object to EntityPatrollus works because the mixin's code runs as the target
 * entity; the further cast to ArmorAccessor needs that entity to also carry the ArmorAccessor
 * mixin.
 */
@Mixin(EntityPatrollus.class)
public class ArmorMixin2 implements ArmorAccessor2 {
    /**
     * Runs after the host's equipMiridium body, so these resets win over anything it set. remap =
     * false makes the target name match exactly as written, and the same four-flag reset follows
     * each of the host's equip methods below.
     */
    @Inject(method = "equipMiridium",at = @At("TAIL"), remap = false)
    public void equipMiridium(CallbackInfo ci) {
        EntityPatrollus m = (EntityPatrollus) (Object) this;
        ArmorAccessor armorAccessor = (ArmorAccessor) m;
        armorAccessor.setMetalliumArmor(false);
        armorAccessor.setPrismariniumArmor(false);
        armorAccessor.setReinforcedIronArmor(false);
        armorAccessor.setPowderedArmor(false);
    }

    @Inject(method = "equipEndimium",at = @At("TAIL"), remap = false)
    public void equipEndimium(CallbackInfo ci) {
        EntityPatrollus m = (EntityPatrollus) (Object) this;
        ArmorAccessor armorAccessor = (ArmorAccessor) m;

        armorAccessor.setMetalliumArmor(false);
        armorAccessor.setPrismariniumArmor(false);
        armorAccessor.setReinforcedIronArmor(false);
        armorAccessor.setPowderedArmor(false);
    }
    @Inject(method = "equipInfermium",at = @At("TAIL"), remap = false)
    public void equipInfermium(CallbackInfo ci) {
        EntityPatrollus m = (EntityPatrollus) (Object) this;
        ArmorAccessor armorAccessor = (ArmorAccessor) m;
        armorAccessor.setMetalliumArmor(false);
        armorAccessor.setPrismariniumArmor(false);
        armorAccessor.setReinforcedIronArmor(false);
        armorAccessor.setPowderedArmor(false);
    }

    /**
     * Unlike the other three injections, this one also clears the host's EndimiumArmor field
     * directly.
     */
    @Inject(method = "equipForgotten",at = @At("TAIL"), remap = false)
    public void equipForgotten(CallbackInfo ci) {
        EntityPatrollus m = (EntityPatrollus) (Object) this;
        ArmorAccessor armorAccessor = (ArmorAccessor) m;
        m.EndimiumArmor = false;
        armorAccessor.setMetalliumArmor(false);
        armorAccessor.setPrismariniumArmor(false);
        armorAccessor.setReinforcedIronArmor(false);
        armorAccessor.setPowderedArmor(false);
    }


    @Override
    @Unique
    public void equipMetallium() {
        EntityPatrollus m = (EntityPatrollus) (Object) this;
        ArmorAccessor armorAccessor = (ArmorAccessor) m;
        // The head is replaced only when both tests pass; for example, shouldOverwriteHat() true
        // with isChosen() true leaves the current head item in place.
        boolean overwriteHat = m.shouldOverwriteHat();
        if (overwriteHat && !m.isChosen())
            m.m_8061_(EquipmentSlot.HEAD, new ItemStack(ModBlocks.METALLIUM_PLATING.get()));
        m.m_8061_(EquipmentSlot.CHEST, Items.f_42465_.m_7968_());
        // The host's own four armor flags are public fields on EntityPatrollus and are cleared
        // directly, while the added flags go through ArmorAccessor.
        m.MiridiumArmor = false;
        m.ForgottenArmor = false;
        m.InfermiumArmor = false;
        m.EndimiumArmor = false;
        armorAccessor.setMetalliumArmor(true);
        armorAccessor.setPrismariniumArmor(false);
        armorAccessor.setReinforcedIronArmor(false);
        // With the ArmorMixin setters, passing false here also calls m_8061_ on the legs slot, so
        // switching to Metallium resets the legs that equipPowdered filled.
        // setMetalliumArmor(true) above leaves the new chest item alone.
        armorAccessor.setPowderedArmor(false);
        m.setMiHealth();
    }

    @Override
    @Unique
    public void equipPrismarinium() {
        EntityPatrollus m = (EntityPatrollus) (Object) this;
        ArmorAccessor armorAccessor = (ArmorAccessor) m;
        boolean overwriteHat = m.shouldOverwriteHat();
        if (overwriteHat && !m.isChosen())
            m.m_8061_(EquipmentSlot.HEAD, new ItemStack(Blocks.f_50379_));
        m.m_216990_(SoundEvents.f_12278_);
        m.MiridiumArmor = false;
        m.ForgottenArmor = false;
        m.InfermiumArmor = false;
        m.EndimiumArmor = false;
        // Under ArmorMixin, setMetalliumArmor(false) also calls m_8061_ on the chest slot, so a
        // Metallium chest item is replaced when switching to Prismarinium.
        armorAccessor.setMetalliumArmor(false);
        armorAccessor.setPrismariniumArmor(true);
        armorAccessor.setReinforcedIronArmor(false);
        armorAccessor.setPowderedArmor(false);
        m.setMiHealth();
    }

    @Override
    @Unique
    public void equipReinforcedIron() {
        EntityPatrollus m = (EntityPatrollus) (Object) this;
        ArmorAccessor armorAccessor = (ArmorAccessor) m;
        boolean overwriteHat = m.shouldOverwriteHat();
        // Only EntityGoob and EntityIncinerator instances accept Reinforced Iron. Any other
        // patrollus changes no flag, slot or health and only plays ModSounds.MI_NO from the else
        // branch.
        if (m instanceof EntityGoob || m instanceof EntityIncinerator) {
            if (overwriteHat && !m.isChosen())
                m.m_8061_(EquipmentSlot.HEAD, new ItemStack(Blocks.f_50075_));
            m.m_216990_(SoundEvents.f_11669_);
            m.MiridiumArmor = false;
            m.ForgottenArmor = false;
            m.InfermiumArmor = false;
            m.EndimiumArmor = false;
            armorAccessor.setMetalliumArmor(false);
            armorAccessor.setPrismariniumArmor(false);
            armorAccessor.setReinforcedIronArmor(true);
            armorAccessor.setPowderedArmor(false);
            m.setMiHealth();
        }
            else m.m_216990_(ModSounds.MI_NO.get());
    }

    @Override
    @Unique
    public void equipPowdered() {
        EntityPatrollus m = (EntityPatrollus) (Object) this;
        ArmorAccessor armorAccessor = (ArmorAccessor) m;
        boolean overwriteHat = m.shouldOverwriteHat();

            // The sound plays before the hat check, so it sounds even when the head is left alone.
            m.m_216990_(SoundEvents.f_12482_);
        if (overwriteHat && !m.isChosen())
            m.m_8061_(EquipmentSlot.HEAD, new ItemStack(Blocks.f_50127_));
        // The legs are filled before setPowderedArmor(true); under ArmorMixin only a false value
        // touches the legs slot, so this item stays.
        m.m_8061_(EquipmentSlot.LEGS, Items.f_42463_.m_7968_());
        m.MiridiumArmor = false;
        m.ForgottenArmor = false;
        m.InfermiumArmor = false;
        m.EndimiumArmor = false;
        armorAccessor.setMetalliumArmor(false);
        armorAccessor.setPrismariniumArmor(false);
        armorAccessor.setReinforcedIronArmor(false);
        armorAccessor.setPowderedArmor(true);
        m.setMiHealth();
   }
}
