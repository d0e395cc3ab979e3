/*
 * Adds four armor flags to EntityTrain and exposes them through ArmorAccessor. They are written
 * into the entity's CompoundTag after m_7380_ and read back after m_7378_ under the keys
 * Metallium, Prismarinium, Powdered and ReinforcedIron. Each field uses the same key on both
 * sides, so renaming a key on one side alone would lose saved values.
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

    @Inject(method = "m_7380_",at=@At("TAIL"), remap = false)
    public void SaveArmor(CompoundTag pCompound, CallbackInfo ci) {
        pCompound.m_128379_("Metallium", this.MetalliumArmor);
        pCompound.m_128379_("Prismarinium", this.PrismariniumArmor);
        pCompound.m_128379_("Powdered", this.PowderedArmor);
        pCompound.m_128379_("ReinforcedIron", this.ReinforcedIron);
    }

    @Inject(method = "m_7378_",at=@At("TAIL"), remap = false)
    public void LoadArmor(CompoundTag pCompound, CallbackInfo ci) {
        this.MetalliumArmor = pCompound.m_128471_("Metallium");
        this.PrismariniumArmor = pCompound.m_128471_("Prismarinium");
        this.ReinforcedIron = pCompound.m_128471_("ReinforcedIron");
        this.PowderedArmor = pCompound.m_128471_("Powdered");

    }
    /**
     * Every setter here returns null rather than the entity, so callers must not chain on the
     * result.
     */
    @Override
    public EntityMi setPowderedArmor(boolean value) {
        this.PowderedArmor = value;
        // The cast through Object relies on the target instance being an EntityMi.
        EntityMi m = (EntityMi) (Object) this;
        // Only clearing touches the slot: false calls m_8061_ on LEGS with
        // Items.f_41852_.m_7968_(), and true leaves the legs as the caller set them.
        // setMetalliumArmor does the same for CHEST; the other two setters touch no slot.
        if (!value)
            m.m_8061_(EquipmentSlot.LEGS, Items.f_41852_.m_7968_());
        return null;
    }

    @Override
    public boolean getPowderedArmor() {
        return this.PowderedArmor;
    }

    @Override
    public EntityMi setReinforcedIronArmor(boolean value) {
        this.ReinforcedIron = value;
        return null;
    }

    @Override
    public boolean getReinforcedIronArmor() {
        return this.ReinforcedIron;
    }

    @Override
    public EntityMi setMetalliumArmor(boolean value) {
        this.MetalliumArmor = value;
        EntityMi m = (EntityMi) (Object) this;
        if (!value)
            m.m_8061_(EquipmentSlot.CHEST, Items.f_41852_.m_7968_());
        return null;
    }

    @Override
    public EntityMi setPrismariniumArmor(boolean value) {
        this.PrismariniumArmor = value;
        return null;
    }

    @Override
    public boolean getMetalliumArmor() {
        return this.MetalliumArmor;
    }

    @Override
    public boolean getPrismariniumArmor() {
        return this.PrismariniumArmor;
    }
}
