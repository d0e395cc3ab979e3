// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.util;

/** A source of random numbers; create(seed) makes a repeatable one. */
public interface RandomSource {
    /** create: seeded from the clock. */
    static RandomSource m_216327_() {
        return new JavaRandomSource(System.nanoTime());
    }

    /** A repeatable source: the same seed gives the same sequence. */
    static RandomSource create(long seed) {
        return new JavaRandomSource(seed);
    }

    /** nextInt(bound): 0 (inclusive) to bound (exclusive). */
    int m_188503_(int bound);

    /** nextFloat: 0 to 1. */
    float m_188501_();

    /** nextBoolean */
    boolean m_188499_();
}
