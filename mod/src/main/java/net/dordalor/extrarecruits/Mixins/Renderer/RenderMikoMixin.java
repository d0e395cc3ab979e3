/*
 * Sends each EntityPlane texture lookup made through RenderPlane's m_5478_ to
 * TextureHelper.checkColorTexture, which picks from one shared color table.
 */
package net.dordalor.extrarecruits.Mixins.Renderer;

import com.mialliance.entities.EntityPlane;
import com.mialliance.entities.ModelMi;
import com.mialliance.entities.RenderPlane;

import java.util.HashMap;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.dordalor.extrarecruits.Classes.Renderer.TextureHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Unique;

@Mixin(value = RenderPlane.class, remap = false)
public abstract class RenderMikoMixin extends MobRenderer<EntityPlane, ModelMi<EntityPlane>> {

    /**
     * Built a single time at class initialization from the "loon" texture set; all planes share
     * this Integer-keyed map.
     */
    @Unique
    private static final HashMap<Integer, ResourceLocation> COLORS = TextureHelper.getColorTextures("loon");


    public RenderMikoMixin(EntityRendererProvider.Context pContext, ModelMi<EntityPlane> pModel, float pShadowRadius) {
        super(pContext, pModel, pShadowRadius);
    }

    /**
     * The original m_5478_ body no longer runs; remap is off, so the name must match exactly.
     */
    @Overwrite
    public ResourceLocation m_5478_(EntityPlane miko) {
        return TextureHelper.checkColorTexture(miko, COLORS);
    }
}
