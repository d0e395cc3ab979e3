/*
 * Gives each EntityCarrymi a texture chosen per call by TextureHelper.checkColorTexture from a
 * color table, replacing what the renderer's m_5478_ returned before.
 */
package net.dordalor.extrarecruits.Mixins.Renderer;

import com.mialliance.entities.EntityCarrymi;
import com.mialliance.entities.ModelMi;
import com.mialliance.entities.RenderCarrymi;

import java.util.HashMap;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.dordalor.extrarecruits.Classes.Renderer.TextureHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Unique;

@Mixin(value = RenderCarrymi.class, remap = false)
public abstract class RenderCarrymiMixin extends MobRenderer<EntityCarrymi, ModelMi<EntityCarrymi>> {

    /**
     * One static map for all carrymi renders, filled once at class initialization from the "loon"
     * texture set and keyed by Integer.
     */
    @Unique
    private static final HashMap<Integer, ResourceLocation> COLORS = TextureHelper.getColorTextures("loon");


    public RenderCarrymiMixin(EntityRendererProvider.Context pContext, ModelMi<EntityCarrymi> pModel, float pShadowRadius) {
        super(pContext, pModel, pShadowRadius);
    }

    /**
     * The target's m_5478_ body is dropped entirely; since remap is off, the name must match
     * exactly as written.
     */
    @Overwrite
    public ResourceLocation m_5478_(EntityCarrymi carrymi) {
        return TextureHelper.checkColorTexture(carrymi, COLORS);
    }
}
