/*
 * Chooses the destroyer texture per entity by rewriting RenderDestroyer's static SLIME_LOCATION at
 * the head of getTextureLocation: tame destroyers get the friendly texture and all others the
 * default one, before the original method body runs.
 */
package net.dordalor.extrarecruits.Mixins.Renderer;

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

@Mixin(RenderDestroyer.class)
public abstract class RenderDestroyerMixin {

    @Shadow
    @Final
    @Mutable
    private static ResourceLocation SLIME_LOCATION;

    /**
     * INJECT_00
     *
     * @reason generate path for the Entity Texture
     */
    @Inject(method = "getTextureLocation(Lcom/mialliance/entities/EntityDestroyer;)Lnet/minecraft/resources/ResourceLocation;", at = @At("HEAD"), remap = false)
    protected void Injectcheck(EntityDestroyer destroyer, CallbackInfoReturnable<ResourceLocation> cir) {
        // Both branches assign because the value is static and shared: without the else, a tame
        // destroyer's texture would carry over to the next wild one drawn.
        if(destroyer.isTame())SLIME_LOCATION = ResourceLocation.parse("extrarecruits:textures/entity/friendly_destroyer/friendly_destroyer.png");
        else SLIME_LOCATION = ResourceLocation.parse("mialliance:textures/entity/destroyer.png");
    }


}
