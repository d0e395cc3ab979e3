// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.network.syncher;

import net.minecraft.world.entity.Entity;

/**
 * Key of one synced value of an entity class: an id, unique among the keys of that class and its
 * superclasses (the owner chooses it).
 */
public class EntityDataAccessor<T> {
    private final int id;

    public EntityDataAccessor(int id) {
        this.id = id;
    }

    /** A key with the given id for values of the owner class. */
    public static <T> EntityDataAccessor<T> defineFor(Class<? extends Entity> owner, int id) {
        return new EntityDataAccessor<>(id);
    }

    /** getId */
    public int m_135015_() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EntityDataAccessor<?> a && a.id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return "EntityDataAccessor[" + id + "]";
    }
}
