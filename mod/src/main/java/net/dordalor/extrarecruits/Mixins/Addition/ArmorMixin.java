/*
 * Adds four armor flags to EntityTrain, saves and loads them with the entity's CompoundTag by
 * injecting at the end of m_7380_ and m_7378_, and exposes them through ArmorAccessor. The setters
 * for the powdered and metallium flags also call m_8061_ on the LEGS or CHEST slot when the flag
 * is set to false. Turning a flag off can therefore change equipment, while turning it on leaves
 * the slots alone.
 */
package net.dordalor.extrarecruits.Mixins.Addition;

import com.mialliance.entities.EntityMi;
import com.mialliance.entities.EntityTrain;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Items;
import net.dordalor.extrarecruits.Accessor.ArmorAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(EntityTrain.class)
public abstract class ArmorMixin implements ArmorAccessor {
    /**
     * These fields are public and start false; ArmorMixin2 reaches them only through the
     * ArmorAccessor cast.
     */
    public boolean ReinforcedIron = false;
    public boolean PrismariniumArmor = false;
    public boolean MetalliumArmor = false;
    public boolean PowderedArmor = false;

    @Shadow public abstract @Nullable LivingEntity getOwner();

    @Inject(method = "m_7380_", at = @At("TAIL"), remap = false)
    public void SaveArmor(CompoundTag compoundTag, CallbackInfo ci){

        // These four keys must match the ones read in LoadArmor exactly, or a saved flag will not
        // come back on load.
        compoundTag.m_128379_("Metallium", MetalliumArmor);
        compoundTag.m_128379_("Prismarinium",PrismariniumArmor);
        compoundTag.m_128379_("Powdered", PowderedArmor);
        compoundTag.m_128379_("ReinforcedIron", ReinforcedIron);
    }
    @Inject(method = "m_7378_", at = @At("TAIL"), remap = false)
    public void LoadArmor(CompoundTag compoundTag, CallbackInfo ci){
        MetalliumArmor = compoundTag.m_128471_("Metallium");
        PrismariniumArmor = compoundTag.m_128471_("Prismarinium");
        ReinforcedIron = compoundTag.m_128471_("ReinforcedIron");
        PowderedArmor = compoundTag.m_128471_("Powdered");
    }
    @Override
    public EntityMi setPowderedArmor(boolean value) {
        this.PowderedArmor = value;
        // The double cast lets the mixin treat itself as the EntityMi it is merged into.
        EntityMi entity = (EntityMi) (Object) this;

        // Only false calls m_8061_ on LEGS with Items.f_41852_.m_7968_(); true changes the flag
        // alone, so callers set the leg item themselves.
        if (!value)
            entity.m_8061_(EquipmentSlot.LEGS, Items.f_41852_.m_7968_());

        // Every setter here returns null, so callers must not use the result.
        return null;
    }
    @Override
    public boolean getPowderedArmor() {
        return PowderedArmor;
    }
    @Override
    public EntityMi setReinforcedIronArmor(boolean value) {
        this.ReinforcedIron = value;
        return null;
    }
    @Override
    public boolean getReinforcedIronArmor() {
        return ReinforcedIron;
    }
    @Override
    public EntityMi setMetalliumArmor(boolean value) {
        this.MetalliumArmor = value;
        EntityMi entity = (EntityMi) (Object)this;

        if (!value) {
            entity.m_8061_(EquipmentSlot.CHEST, Items.f_41852_.m_7968_());
        }
        return null;
    }

    @Override
    public EntityMi setPrismariniumArmor(boolean value) {
        this.PrismariniumArmor = value;
        return null;
    }

    @Override
    public boolean getMetalliumArmor() {
        return MetalliumArmor;
    }

    @Override
    public boolean getPrismariniumArmor() {
        return PrismariniumArmor;
    }
}
