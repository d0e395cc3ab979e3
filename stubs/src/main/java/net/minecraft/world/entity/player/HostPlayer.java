// Stand-in written for this project (no game counterpart): the concrete player the host makes.
package net.minecraft.world.entity.player;

import net.minecraft.world.level.Level;

/** A plain player with a name; add it to a level with level.m_7967_(player) if it should tick. */
public class HostPlayer extends Player {
    public HostPlayer(Level level, String name) {
        super(level, name);
    }
}
