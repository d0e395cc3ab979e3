// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.util;

/** Small math helpers. */
public class Mth {
    /** sqrt(float) */
    public static float m_14116_(float f) {
        return (float) Math.sqrt(f);
    }

    /** floor(double) */
    public static int m_14107_(double d) {
        return (int) Math.floor(d);
    }
}
