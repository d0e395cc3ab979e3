/*
 * Replaces the loon renderer's m_5478_ so each EntityLoon gets the texture
 * TextureHelper.checkColorTexture selects from a shared color table.
 */
package net.dordalor.extrarecruits.Mixins.Renderer;

import com.mialliance.entities.EntityLoon;
import com.mialliance.entities.ModelMi;
import com.mialliance.entities.RenderLoon;

import java.util.HashMap;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.dordalor.extrarecruits.Classes.Renderer.TextureHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Unique;

@Mixin(value = RenderLoon.class, remap = false)
public abstract class RenderLoonMixin extends MobRenderer<EntityLoon, ModelMi<EntityLoon>> {

    /**
     * Static and filled once from the "loon" texture set, so every loon rendered reads the same
     * Integer-keyed map.
     */
    @Unique
    private static final HashMap<Integer, ResourceLocation> COLORS = TextureHelper.getColorTextures("loon");


    public RenderLoonMixin(EntityRendererProvider.Context pContext, ModelMi<EntityLoon> pModel, float pShadowRadius) {
        super(pContext, pModel, pShadowRadius);
    }

    /**
     * With remap disabled, the overwrite targets m_5478_ by its literal name and replaces the
     * original body.
     */
    @Overwrite
    public ResourceLocation m_5478_(EntityLoon loon) {
        return TextureHelper.checkColorTexture(loon, COLORS);
    }
}
