/*
 * Lets other code overwrite a MobEffectInstance's private int f_19503_ by casting it to
 * EffectAccessor.
 */
package net.dordalor.extrarecruits.Mixins.Addition;

import net.minecraft.world.effect.MobEffectInstance;
import net.dordalor.extrarecruits.Accessor.EffectAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(MobEffectInstance.class)
public abstract class EffectMixin implements EffectAccessor {
    @Shadow private int f_19503_;

    @Unique
    @Override
    public void setDuration(int value) {
        // Writes the value directly, with no range check.
        f_19503_ = value;
    }
}
