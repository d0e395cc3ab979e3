// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world;

/**
 * Has no CONSUME or CONSUME_PARTIAL, which the game's enum has.
 */
public enum InteractionResult {
    SUCCESS,
    PASS,
    FAIL
}
