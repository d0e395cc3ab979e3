/*
 * Makes every EntityTonk texture lookup go through TextureHelper.checkColorTexture with a shared
 * color table, replacing RenderTonk's own m_5478_.
 */
package net.dordalor.extrarecruits.Mixins.Renderer;

import com.mialliance.entities.EntityTonk;
import com.mialliance.entities.ModelMi;
import com.mialliance.entities.RenderTonk;

import java.util.HashMap;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.dordalor.extrarecruits.Classes.Renderer.TextureHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Unique;

@Mixin(value = RenderTonk.class, remap = false)
public abstract class RenderTonkMixin extends MobRenderer<EntityTonk, ModelMi<EntityTonk>> {

    /**
     * Created once from the "loon" texture set when the class initializes and shared by every
     * tonk, keyed by Integer.
     */
    @Unique
    private static final HashMap<Integer, ResourceLocation> COLORS = TextureHelper.getColorTextures("loon");


    public RenderTonkMixin(EntityRendererProvider.Context pContext, ModelMi<EntityTonk> pModel, float pShadowRadius) {
        super(pContext, pModel, pShadowRadius);
    }

    /**
     * Full replacement of m_5478_, matched by literal name because remap is off.
     */
    @Overwrite
    public ResourceLocation m_5478_(EntityTonk tonk) {
        return TextureHelper.checkColorTexture(tonk, COLORS);
    }
}
