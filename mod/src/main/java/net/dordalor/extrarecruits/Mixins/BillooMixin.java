/*
 * Gives each EntityBilloo a slow refill of its shadowed CargoBombs count, capped at four, paced by
 * a countdown field added to the entity.
 */
package net.dordalor.extrarecruits.Mixins;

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

    @Unique
    public int RefuelTick = 0;

    @Inject(method = "m_8119_", at = @At("TAIL"), remap = false)
    public void RefuelBilloo(CallbackInfo ci) {
        EntityBilloo m = (EntityBilloo) (Object) this;
        // The countdown moves only when m_20197_() is empty or m_5448_() is non-null. Starting
        // from 0, the first such call refills at once; each later bomb needs 3600 such calls.
        if (m.m_20197_().isEmpty() || m.m_5448_() != null) {
            RefuelTick -= 1;
            // At four bombs RefuelTick keeps falling below zero, so after one bomb is used the
            // next qualifying call refills it.
            if (RefuelTick <= 0 && this.CargoBombs < 4) {
                this.CargoBombs += 1;
                RefuelTick = 3600;
            }
        }
    }

}
