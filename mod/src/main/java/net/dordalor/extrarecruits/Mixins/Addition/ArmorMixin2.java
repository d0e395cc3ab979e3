/*
 * Keeps the four ArmorAccessor flags exclusive with EntityPatrollus's own Miridium, Forgotten,
 * Infermium and Endimium flags. Injections at the end of the entity's equip methods clear the
 * added flags. Four new equip methods each set one added flag, clear the rest, may replace the
 * head item, and finish with setMiHealth. All added state lives in the ArmorMixin fields, reached
 * by casting this entity to ArmorAccessor, so that mixin must apply to the same entity.
 */
package net.dordalor.extrarecruits.Mixins.Addition;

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

@Mixin(EntityPatrollus.class)
public class ArmorMixin2 implements ArmorAccessor2 {

    /**
     * Because this runs at TAIL, setMetalliumArmor(false) and setPowderedArmor(false) call m_8061_
     * on CHEST and LEGS after equipMiridium returns, replacing whatever it put there; the same
     * holds for the three injections below.
     */
    @Inject(
            method = "equipMiridium",
            at = @At("TAIL"),
            remap = false)
    public void equipMiridium(CallbackInfo ci) {
        EntityPatrollus entity = ((EntityPatrollus) (Object) this);
        ArmorAccessor armorAccessor = ((ArmorAccessor) entity);

        armorAccessor.setMetalliumArmor(false);
        armorAccessor.setPrismariniumArmor(false);
        armorAccessor.setReinforcedIronArmor(false);
        armorAccessor.setPowderedArmor(false);
    }

    @Inject(
            method = "equipEndimium",
            at = @At("TAIL"),
            remap = false)
    public void equipEndimium(CallbackInfo ci) {
        EntityPatrollus entity = ((EntityPatrollus) (Object) this);
        ArmorAccessor armorAccessor = ((ArmorAccessor) entity);

        armorAccessor.setMetalliumArmor(false);
        armorAccessor.setPrismariniumArmor(false);
        armorAccessor.setReinforcedIronArmor(false);
        armorAccessor.setPowderedArmor(false);
    }

    @Inject(
            method = "equipInfermium",
            at = @At("TAIL"),
            remap = false)
    public void equipInfermium(CallbackInfo ci) {
        EntityPatrollus entity = ((EntityPatrollus) (Object) this);
        ArmorAccessor armorAccessor = ((ArmorAccessor) entity);

        armorAccessor.setMetalliumArmor(false);
        armorAccessor.setPrismariniumArmor(false);
        armorAccessor.setReinforcedIronArmor(false);
        armorAccessor.setPowderedArmor(false);
    }

    @Inject(
            method = "equipForgotten",
            at = @At("TAIL"),
            remap = false)
    public void equipForgotten(CallbackInfo ci) {
        EntityPatrollus entity = ((EntityPatrollus) (Object) this);
        ArmorAccessor armorAccessor = ((ArmorAccessor) entity);

        // Only this injection also clears EndimiumArmor, in addition to the added flags.
        entity.EndimiumArmor = false;
        armorAccessor.setMetalliumArmor(false);
        armorAccessor.setPrismariniumArmor(false);
        armorAccessor.setReinforcedIronArmor(false);
        armorAccessor.setPowderedArmor(false);
    }

    @Unique
    @Override
    public void equipMetallium() {
        EntityPatrollus entity = ((EntityPatrollus) (Object) this);
        ArmorAccessor armorAccessor = ((ArmorAccessor) entity);
        boolean overwriteHat = entity.shouldOverwriteHat();

        // The head item is replaced only when shouldOverwriteHat is true and the entity is not
        // chosen; otherwise the current head item stays.
        if (overwriteHat && !entity.isChosen()) {
            entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(ModBlocks.METALLIUM_PLATING.get()));
        }
        entity.m_8061_(EquipmentSlot.CHEST, Items.f_42465_.m_7968_());

        entity.MiridiumArmor = false;
        entity.ForgottenArmor = false;
        entity.InfermiumArmor = false;
        entity.EndimiumArmor = false;
        // setMetalliumArmor(true) leaves CHEST alone, so the item set above stays, but
        // setPowderedArmor(false) below still calls m_8061_ on LEGS.
        armorAccessor.setMetalliumArmor(true);

        armorAccessor.setPrismariniumArmor(false);
        armorAccessor.setReinforcedIronArmor(false);
        armorAccessor.setPowderedArmor(false);
        // setMiHealth runs last, after every flag has its new value.
        entity.setMiHealth();
    }

    @Unique
    @Override
    public void equipPrismarinium() {
        EntityPatrollus entity = ((EntityPatrollus) (Object) this);
        ArmorAccessor armorAccessor = ((ArmorAccessor) entity);

        boolean overwriteHat = entity.shouldOverwriteHat();

        if (overwriteHat && !entity.isChosen()) {
            entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(Blocks.f_50379_));

        }

        // Unlike equipMetallium, no body slot is set here; only the head may change, and a sound
        // plays through m_216990_.
        entity.m_216990_(SoundEvents.f_12278_);
        entity.MiridiumArmor = false;
        entity.ForgottenArmor = false;
        entity.InfermiumArmor = false;
        entity.EndimiumArmor = false;
        armorAccessor.setMetalliumArmor(false);

        armorAccessor.setPrismariniumArmor(true);
        armorAccessor.setReinforcedIronArmor(false);
        armorAccessor.setPowderedArmor(false);
        entity.setMiHealth();
    }

    @Unique
    @Override
    public void equipReinforcedIron() {
        EntityPatrollus entity = ((EntityPatrollus) (Object) this);
        ArmorAccessor armorAccessor = ((ArmorAccessor) entity);

        boolean overwriteHat = entity.shouldOverwriteHat();
        // Only EntityGoob and EntityIncinerator instances accept this armor; any other patrollus
        // keeps all its flags and equipment and only plays MI_NO.
        if (entity instanceof EntityGoob || entity instanceof EntityIncinerator) {
            if (overwriteHat && !entity.isChosen()) {
                entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(Blocks.f_50075_));

            }
            entity.m_216990_(SoundEvents.f_11669_);
            entity.MiridiumArmor = false;
            entity.ForgottenArmor = false;
            entity.InfermiumArmor = false;
            entity.EndimiumArmor = false;
            armorAccessor.setMetalliumArmor(false);

            armorAccessor.setPrismariniumArmor(false);
            armorAccessor.setReinforcedIronArmor(true);
            armorAccessor.setPowderedArmor(false);
            entity.setMiHealth();
        }
        else {
            entity.m_216990_(ModSounds.MI_NO.get());
        }
    }

    @Unique
    @Override
    public void equipPowdered() {
        EntityPatrollus entity = ((EntityPatrollus) (Object) this);
        ArmorAccessor armorAccessor = ((ArmorAccessor) entity);
        boolean overwriteHat = entity.shouldOverwriteHat();

        // The sound plays before any change, whether or not the head is replaced.
        entity.m_216990_(SoundEvents.f_12482_);
        if (overwriteHat && !entity.isChosen()) {
            entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(Blocks.f_50127_));

        }
        // LEGS is set before the flag calls because setMetalliumArmor(false) then calls m_8061_ on
        // CHEST, and setPowderedArmor(true) leaves LEGS alone; a later setPowderedArmor(false)
        // would replace this leg item.
        entity.m_8061_(EquipmentSlot.LEGS, Items.f_42463_.m_7968_());
        entity.MiridiumArmor = false;
        entity.ForgottenArmor = false;
        entity.InfermiumArmor = false;
        entity.EndimiumArmor = false;
        armorAccessor.setMetalliumArmor(false);

        armorAccessor.setPrismariniumArmor(false);
        armorAccessor.setReinforcedIronArmor(false);
        armorAccessor.setPowderedArmor(true);
        entity.setMiHealth();
    }
}
