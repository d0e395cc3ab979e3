// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package com.mialliance.entities;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/** Draws the incinerator with the Mi model; its texture is kept in one shared field. */
public class RenderIncinerator extends MobRenderer<EntityIncinerator, ModelMi<EntityIncinerator>> {
    private static final ResourceLocation SLIME_LOCATION = ResourceLocation.fromNamespaceAndPath("mialliance", "textures/entity/mi_incinerator.png");

    public RenderIncinerator(EntityRendererProvider.Context context) {
        super(context, new ModelMi<>(), 1.0F);
    }

    public ResourceLocation getTextureLocation(EntityIncinerator entity) {
        return SLIME_LOCATION;
    }

    @Override
    public ResourceLocation m_5478_(EntityIncinerator entity) {
        return this.getTextureLocation(entity);
    }
}
