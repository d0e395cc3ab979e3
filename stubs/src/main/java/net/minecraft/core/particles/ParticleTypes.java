// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.core.particles;

/** The particle types the mod names, each a plain constant named after its field. */
public class ParticleTypes {
    public static final SimpleParticleType f_123744_ = new SimpleParticleType("f_123744_");
    public static final SimpleParticleType f_123745_ = new SimpleParticleType("f_123745_");
    public static final SimpleParticleType f_123755_ = new SimpleParticleType("f_123755_");
    public static final SimpleParticleType f_123778_ = new SimpleParticleType("f_123778_");
    public static final SimpleParticleType f_123797_ = new SimpleParticleType("f_123797_");
}
