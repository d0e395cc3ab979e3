// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

/**
 * Per-entity table of synced values, keyed by EntityDataAccessor id. There is no network here:
 * values are only stored. m_135381_ (set) also works for a key never defined.
 */
public class SynchedEntityData {
    private final Entity entity;
    private final Map<Integer, Object> values = new HashMap<>();

    public SynchedEntityData(Entity entity) {
        this.entity = entity;
    }

    /** define: sets the starting value. */
    public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
        // A repeated id overwrites here; the game throws.
        values.put(key.m_135015_(), value);
    }

    /** get: the stored value; fails for a key never defined or set. */
    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> key) {
        if (!values.containsKey(key.m_135015_())) {
            throw new IllegalArgumentException("Unknown data id " + key.m_135015_() + " on " + entity);
        }
        return (T) values.get(key.m_135015_());
    }

    /** set */
    public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
        values.put(key.m_135015_(), value);
    }
}
