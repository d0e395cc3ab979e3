// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft;

/** Text colours (those the mod uses). */
public enum ChatFormatting {
    DARK_GREEN,
    GREEN,
    AQUA,
    RED
}
