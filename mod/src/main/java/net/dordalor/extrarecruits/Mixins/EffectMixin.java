/*
 * Gives MobEffectInstance a setDuration through EffectAccessor that assigns its shadowed private
 * f_19503_ directly, with no range check, so zero or negative values are stored as given.
 */
package net.dordalor.extrarecruits.Mixins;

import net.minecraft.world.effect.MobEffectInstance;
import net.dordalor.extrarecruits.Accessor.EffectAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin({MobEffectInstance.class})
public abstract class EffectMixin implements EffectAccessor {
    @Shadow
    private int f_19503_;

    @Unique
    public void setDuration(int value) {
        this.f_19503_ = value;
    }
}
