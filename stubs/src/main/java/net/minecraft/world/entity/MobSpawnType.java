// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.entity;

/** Why a mob was spawned. */
public enum MobSpawnType {
    /**
     * The game has many more values.
     */
    SPAWN_EGG,
    CONVERSION
}
