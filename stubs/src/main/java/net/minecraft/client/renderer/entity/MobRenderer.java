// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;

/** Draws a mob with a model; each renderer names the texture for a given mob. */
public abstract class MobRenderer<T extends net.minecraft.world.entity.Mob, M> {
    /**
     * Arguments ignored, unlike the game.
     */
    public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
    }

    /** getTextureLocation */
    public abstract ResourceLocation m_5478_(T entity);
}
