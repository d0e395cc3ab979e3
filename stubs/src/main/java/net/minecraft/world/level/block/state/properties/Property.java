// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.level.block.state.properties;

/** A named block-state property with a fixed set of allowed values. Compared by identity. */
public abstract class Property<T extends Comparable<T>> {
    private final String name;

    /**
     * Takes no value class, so equals stays identity; Minecraft's Property compares name and value
     * class.
     */
    protected Property(String name) {
        this.name = name;
    }

    /** Whether the value is one this property allows. */
    public abstract boolean isValid(T value);

    @Override
    public String toString() {
        return name;
    }
}
