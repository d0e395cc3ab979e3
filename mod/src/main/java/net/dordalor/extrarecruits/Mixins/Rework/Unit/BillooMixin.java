/*
 * Adds a slow bomb refill to EntityBilloo: after each m_8107_ call, a per-entity countdown drops
 * while the m_20197_ list is empty or m_5448_ is non-null, and each time it runs out one bomb is
 * added to CargoBombs, up to four.
 */
package net.dordalor.extrarecruits.Mixins.Rework.Unit;

import com.mialliance.entities.EntityBilloo;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(EntityBilloo.class)
public abstract class BillooMixin {

    @Shadow
    int CargoBombs;

    /**
     * Starts at 0, so the first qualifying call adds a bomb at once; after that, bombs arrive 3600
     * qualifying calls apart.
     */
    @Unique
    public int RefuelTick = 0;

    /**
     * INJECT_00
     *
     * @reason Slowly refill bombs while carrying no passengers or while having a target
     */
    @Inject(method = "m_8107_", at = @At(value = "TAIL"), remap = false)
    public void RefuelBilloo(CallbackInfo ci) {
        EntityBilloo m = (EntityBilloo) (Object) this;
        if (m.m_20197_().isEmpty() || m.m_5448_() != null) {
            RefuelTick--;
            // At four bombs nothing is added and RefuelTick keeps falling below zero, so the first
            // call after a bomb is spent refills one at once.
            if (RefuelTick <= 0 && CargoBombs < 4) {
                CargoBombs++;
                RefuelTick = 3600;
            }
        }
    }
}
