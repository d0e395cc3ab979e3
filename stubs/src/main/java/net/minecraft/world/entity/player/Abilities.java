// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.entity.player;

/** What a player may do. */
public class Abilities {
    /** instabuild: creative mode */
    public boolean f_35937_;
}
