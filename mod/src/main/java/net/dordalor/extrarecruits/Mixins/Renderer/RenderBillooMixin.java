/*
 * Makes m_5478_ for an EntityBilloo return whatever TextureHelper.checkColorTexture picks from a
 * shared color table for that entity, in place of the renderer's own lookup.
 */
package net.dordalor.extrarecruits.Mixins.Renderer;

import com.mialliance.entities.EntityBilloo;
import com.mialliance.entities.ModelMi;
import com.mialliance.entities.RenderBilloo;

import java.util.HashMap;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.dordalor.extrarecruits.Classes.Renderer.TextureHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Unique;

@Mixin(value = RenderBilloo.class, remap = false)
public abstract class RenderBillooMixin extends MobRenderer<EntityBilloo, ModelMi<EntityBilloo>> {

    /**
     * Built once when the class initializes, from the "loon" texture set keyed by Integer, and
     * shared by every billoo this renderer draws.
     */
    @Unique
    private static final HashMap<Integer, ResourceLocation> COLORS = TextureHelper.getColorTextures("loon");


    public RenderBillooMixin(EntityRendererProvider.Context pContext, ModelMi<EntityBilloo> pModel, float pShadowRadius) {
        super(pContext, pModel, pShadowRadius);
    }

    @Overwrite
    public ResourceLocation m_5478_(EntityBilloo billoo) {
        return TextureHelper.checkColorTexture(billoo, COLORS);
    }
}
