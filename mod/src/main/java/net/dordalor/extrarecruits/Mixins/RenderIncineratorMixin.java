/*
 * Mirrors the destroyer renderer hook for the incinerator. At the head of getTextureLocation, the
 * static texture field is pointed at the friendly incinerator texture when the entity is tame, or
 * at the default incinerator texture otherwise.
 */
package net.dordalor.extrarecruits.Mixins;

import com.mialliance.entities.EntityIncinerator;
import com.mialliance.entities.RenderIncinerator;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = RenderIncinerator.class)
public abstract class RenderIncineratorMixin {
	@Mutable @Final @Shadow(remap = false) private static ResourceLocation SLIME_LOCATION;

	@Inject(at = @At("HEAD"), method = "getTextureLocation(Lcom/mialliance/entities/EntityIncinerator;)Lnet/minecraft/resources/ResourceLocation;", remap = false)
	protected void Injectcheck(EntityIncinerator incinerator, CallbackInfoReturnable<ResourceLocation> cir) {
		if (incinerator.isTame()) {
			SLIME_LOCATION = ResourceLocation.parse("extrarecruits:textures/entity/friendly_incinerator/friendly_incinerator.png");
		} else {
			SLIME_LOCATION = ResourceLocation.parse("mialliance:textures/entity/mi_incinerator.png");
		}
	}
}
