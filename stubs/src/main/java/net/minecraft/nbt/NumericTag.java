// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.nbt;

/** A tag holding one number, readable as any numeric type. */
public abstract class NumericTag implements Tag {
    /** getAsInt */
    public abstract int m_7047_();

    /** getAsFloat */
    public abstract float m_7057_();
}
