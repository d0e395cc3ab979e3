/*
 * Routes every texture lookup for an EntityCorvette through TextureHelper.checkColorTexture, which
 * picks from one color table shared by all corvettes.
 */
package net.dordalor.extrarecruits.Mixins.Renderer;

import com.mialliance.entities.EntityCorvette;
import com.mialliance.entities.ModelMi;
import com.mialliance.entities.RenderCorvette;

import java.util.HashMap;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.dordalor.extrarecruits.Classes.Renderer.TextureHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Unique;

@Mixin(value = RenderCorvette.class, remap = false)
public abstract class RenderCorvetteMixin extends MobRenderer<EntityCorvette, ModelMi<EntityCorvette>> {

    /**
     * Loaded once from the "loon" texture set when the class initializes; maps Integer keys to
     * texture locations and is never rebuilt.
     */
    @Unique
    private static final HashMap<Integer, ResourceLocation> COLORS = TextureHelper.getColorTextures("loon");


    public RenderCorvetteMixin(EntityRendererProvider.Context pContext, ModelMi<EntityCorvette> pModel, float pShadowRadius) {
        super(pContext, pModel, pShadowRadius);
    }

    /**
     * Replaces m_5478_ wholesale, and remap is off, so the name is matched exactly as written.
     */
    @Overwrite
    public ResourceLocation m_5478_(EntityCorvette corvette) {
        return TextureHelper.checkColorTexture(corvette, COLORS);
    }
}
