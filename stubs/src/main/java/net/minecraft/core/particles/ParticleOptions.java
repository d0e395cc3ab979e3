// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.core.particles;

/** What a particle is; the level records particles by these. */
public interface ParticleOptions {
}
