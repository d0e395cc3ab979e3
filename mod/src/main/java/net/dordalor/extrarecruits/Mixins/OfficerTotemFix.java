/*
 * Hooks the start of ExecuteTactic's m_8041_: if its entity's Tactic is either officer-death value
 * and m_21206_ returns a stack matching Items.f_42747_, the Tactic is reset to empty, the MI_NO
 * sound plays and m_6469_ is called on the entity with amount 100.
 */
package net.dordalor.extrarecruits.Mixins;

import com.mialliance.ModSounds;
import com.mialliance.entities.EntityMi;

import java.util.Objects;

import net.minecraft.world.item.Items;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = EntityMi.ExecuteTactic.class)
public class OfficerTotemFix {
	@Shadow(remap = false) @Final private EntityMi tamable;
	
	/**
	 * Not cancellable, so the original method body still runs after this check, and it then sees
	 * the emptied Tactic.
	 */
	@Inject(at = @At("HEAD"), method = "m_8041_()V", cancellable = false, remap = false)
	public void OfficerFix(CallbackInfo ci) {
		if ((Objects.equals(tamable.Tactic, "OfficerDeath") || Objects.equals(tamable.Tactic, "OfficerDeath2")) && tamable.m_21206_().m_150930_(Items.f_42747_)) {
			tamable.Tactic = "";
			tamable.m_216990_(ModSounds.MI_NO.get());
			tamable.m_6469_(tamable.m_269291_().m_269325_(), 100f);
		}
	}	
}
