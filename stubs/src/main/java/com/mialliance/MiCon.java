// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package com.mialliance;

import java.util.function.Supplier;

/** The Mi mod's settings, plain values with their defaults; a host or test may change them. */
public class MiCon {
    /** Whether Mi may break blocks (lumbering, devastating blasts). */
    public static final Setting<Boolean> GRIEFING_DESTRUCTION = new Setting<>(true);
    /** Whether Mi blasts may start fires. */
    public static final Setting<Boolean> GRIEFING_FIRE = new Setting<>(true);
    /** Whether Mi weapons hit creatures that are neither players nor Mi harder. */
    public static final Setting<Boolean> MI_FOREIGN_ADVANTAGE = new Setting<>(true);

    /** One setting: get() reads it, set() changes it. */
    public static final class Setting<T> implements Supplier<T> {
        private volatile T value;

        public Setting(T defaultValue) {
            this.value = defaultValue;
        }

        @Override
        public T get() {
            return this.value;
        }

        public void set(T value) {
            this.value = value;
        }
    }
}
