// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.util;

import net.minecraft.util.valueproviders.UniformInt;

/** Time helpers: 20 ticks a second. */
public class TimeUtil {
    /** rangeOfSeconds: a tick range from min to max seconds. */
    public static UniformInt m_145020_(int minSeconds, int maxSeconds) {
        return UniformInt.m_146622_(minSeconds * 20, maxSeconds * 20);
    }
}
