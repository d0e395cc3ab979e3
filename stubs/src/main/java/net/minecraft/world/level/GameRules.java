// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/** Per-level switches. Each level has its own set, every rule starting at its default. */
public class GameRules {
    /** doFireTick: fire ages and goes out on its ticks (on by default). */
    public static final Key<BooleanValue> f_46131_ = new Key<>("doFireTick", () -> new BooleanValue(true));
    /** mobGriefing: mob explosions may break blocks (on by default). */
    public static final Key<BooleanValue> f_46132_ = new Key<>("mobGriefing", () -> new BooleanValue(true));

    private final Map<Key<?>, Object> rules = new HashMap<>();

    /** getRule: the live rule value, for reading or setting. */
    public <T> T m_46170_(Key<T> key) {
        @SuppressWarnings("unchecked")
        T value = (T) rules.computeIfAbsent(key, k -> k.factory.get());
        return value;
    }

    /** getBoolean */
    public boolean m_46207_(Key<BooleanValue> key) {
        return m_46170_(key).m_46223_();
    }

    /** A rule's name and how to make its default value. */
    public static final class Key<T> {
        private final String id;
        private final Supplier<T> factory;

        Key(String id, Supplier<T> factory) {
            this.id = id;
            this.factory = factory;
        }

        @Override
        public String toString() {
            return id;
        }
    }

    /** A true/false rule. */
    public static class BooleanValue {
        private boolean value;

        BooleanValue(boolean value) {
            this.value = value;
        }

        /** get */
        public boolean m_46223_() {
            return value;
        }

        /** Sets the rule. */
        public void set(boolean value) {
            this.value = value;
        }
    }
}
