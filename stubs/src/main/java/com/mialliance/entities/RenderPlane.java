// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package com.mialliance.entities;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/** Draws the plane with the Mi model; tame and wild ones share one texture. */
public class RenderPlane extends MobRenderer<EntityPlane, ModelMi<EntityPlane>> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("mialliance", "textures/entity/plane.png");

    public RenderPlane(EntityRendererProvider.Context context) {
        super(context, new ModelMi<>(), 0.8F);
    }

    @Override
    public ResourceLocation m_5478_(EntityPlane entity) {
        return TEXTURE;
    }
}
