// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.nbt;

/** A value in a saved-data tree. */
public interface Tag {
    byte TAG_INT = 3;
    byte TAG_FLOAT = 5;
    byte TAG_LIST = 9;
    byte TAG_COMPOUND = 10;

    /** getId: the type number of this tag. */
    byte m_7060_();

    /** copy: a deep copy. */
    Tag m_6426_();
}
