/*
 * Rewrites the renderer's static texture field at the head of getTextureLocation, before the
 * original body runs. Tame destroyers get the friendly destroyer texture, and all others get the
 * default destroyer texture.
 */
package net.dordalor.extrarecruits.Mixins;

import com.mialliance.entities.EntityDestroyer;
import com.mialliance.entities.RenderDestroyer;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = RenderDestroyer.class)
public abstract class RenderDestroyerMixin {
	@Mutable @Final @Shadow(remap = false) private static ResourceLocation SLIME_LOCATION;
	
	@Inject(at = @At("HEAD"), method = "getTextureLocation(Lcom/mialliance/entities/EntityDestroyer;)Lnet/minecraft/resources/ResourceLocation;", remap = false)
	protected void Injectcheck(EntityDestroyer destroyer, CallbackInfoReturnable<ResourceLocation> cir) {
		if (destroyer.isTame()) {
			SLIME_LOCATION = ResourceLocation.parse("extrarecruits:textures/entity/friendly_destroyer/friendly_destroyer.png");
		} else {
			SLIME_LOCATION = ResourceLocation.parse("mialliance:textures/entity/destroyer.png");
		}
	}
}
