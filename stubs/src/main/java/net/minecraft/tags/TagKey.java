// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.tags;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

/**
 * A named tag. With no data packs here, each tag holds its own members: the host fills them with
 * add(..) and the game asks with contains(..).
 */
public final class TagKey<T> {
    private final ResourceLocation location;
    private final Set<T> members = new LinkedHashSet<>();

    public TagKey(ResourceLocation location) {
        this.location = location;
    }

    /** Puts a member into this tag (host side). */
    public TagKey<T> add(T member) {
        members.add(member);
        return this;
    }

    public boolean contains(T member) {
        return members.contains(member);
    }

    @Override
    public String toString() {
        return "TagKey[" + location + "]";
    }
}
