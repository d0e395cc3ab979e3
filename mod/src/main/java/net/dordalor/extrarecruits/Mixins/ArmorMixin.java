/*
 * Adds four armor flags to EntityTrain and exposes them through the ArmorAccessor getters and
 * setters. SaveArmor and LoadArmor run at the tail of m_7380_ and m_7378_ and move the flags into
 * and out of the CompoundTag under fixed keys, so they persist with the entity's data. Clearing
 * the Metallium or Powdered flag also replaces the chest or legs slot with a stack of
 * Items.f_41852_.
 */
package net.dordalor.extrarecruits.Mixins;

import com.mialliance.entities.EntityMi;
import com.mialliance.entities.EntityTrain;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Items;
import net.dordalor.extrarecruits.Accessor.ArmorAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(EntityTrain.class)
public class ArmorMixin implements ArmorAccessor {
    public boolean ReinforcedIron = false;
    public boolean PrismariniumArmor = false;
    public boolean MetalliumArmor = false;
    public boolean PowderedArmor = false;

    /**
     * Three keys differ from their field names (Metallium, Prismarinium, Powdered), so both
     * methods must use the same strings; renaming a key stops existing data from loading into that
     * flag.
     */
    @Inject(method = "m_7380_", at = @At("TAIL"), remap = false)
    public void SaveArmor(CompoundTag compoundTag, CallbackInfo ci) {
        compoundTag.m_128379_("Metallium", this.MetalliumArmor);
        compoundTag.m_128379_("Prismarinium", this.PrismariniumArmor);
        compoundTag.m_128379_("Powdered", this.PowderedArmor);
        compoundTag.m_128379_("ReinforcedIron", this.ReinforcedIron);
    }

    @Inject(method = "m_7378_", at = @At("TAIL"), remap = false)
    public void LoadArmor(CompoundTag compoundTag, CallbackInfo ci) {
        this.MetalliumArmor = compoundTag.m_128471_("Metallium");
        this.PrismariniumArmor = compoundTag.m_128471_("Prismarinium");
        this.ReinforcedIron = compoundTag.m_128471_("ReinforcedIron");
        this.PowderedArmor = compoundTag.m_128471_("Powdered");
    }

    public EntityMi setPowderedArmor(boolean value) {
        this.PowderedArmor = value;
        // The double cast views this mixin instance as the entity it is merged into, typed as
        // EntityMi.
        EntityMi m = (EntityMi)(Object)this;
        // Only clearing the flag touches equipment, putting a fresh Items.f_41852_ stack in LEGS;
        // setting it to true leaves the slot alone.
        if (!value) {
            m.m_8061_(EquipmentSlot.LEGS, Items.f_41852_.m_7968_());
        }
        // Every setter returns null rather than the entity, so a caller cannot chain on the
        // result.
        return null;
    }

    public boolean getPowderedArmor() {
        return this.PowderedArmor;
    }

    /**
     * Unlike the Powdered and Metallium setters, this one and setPrismariniumArmor change no
     * equipment slot.
     */
    public EntityMi setReinforcedIronArmor(boolean value) {
        this.ReinforcedIron = value;
        return null;
    }

    public boolean getReinforcedIronArmor() {
        return this.ReinforcedIron;
    }

    public EntityMi setMetalliumArmor(boolean value) {
        this.MetalliumArmor = value;
        EntityMi m = (EntityMi)(Object)this;
        // Mirrors setPowderedArmor but for the CHEST slot.
        if (!value) {
            m.m_8061_(EquipmentSlot.CHEST, Items.f_41852_.m_7968_());
        }
        return null;
    }

    public EntityMi setPrismariniumArmor(boolean value) {
        this.PrismariniumArmor = value;
        return null;
    }

    public boolean getMetalliumArmor()
    {
        return this.MetalliumArmor;
    }

    public boolean getPrismariniumArmor() {
        return this.PrismariniumArmor;
    }
}
