// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.client.renderer.entity;

public interface EntityRendererProvider<T extends net.minecraft.world.entity.Entity> {

    /** What a renderer is built with (nothing the mod reads). */
    class Context {
        public Context() {
        }
    }
}
