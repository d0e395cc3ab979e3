// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package com.mialliance.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

/**
 * What a colony core block holds. Cores within LINK_RANGE blocks of a centre core belong to that
 * centre's colony; the first core placed with no centre near it becomes a centre itself. The
 * colony's colour (giveColor) is kept on the centre.
 */
public class TileEntityCore {
    public static final int LINK_RANGE = 8;

    /** Colour given to units the colony raises. */
    public int giveColor = 0;

    private final Level level;
    private final BlockPos pos;
    /** Position of this core's centre; null when this core is a centre. */
    @Nullable private BlockPos centerPos;

    public TileEntityCore(Level level, BlockPos pos) {
        this.level = level;
        this.pos = pos;
    }

    /** The centre core of this colony: this core when it is a centre, else its centre, or null when that centre is gone. */
    @Nullable
    public TileEntityCore getCenter() {
        if (this.centerPos == null) {
            return this;
        }
        return this.level.m_7702_(this.centerPos) instanceof TileEntityCore center && center.centerPos == null ? center : null;
    }

    /** Joins the nearest centre core within LINK_RANGE, or becomes a centre when there is none. */
    void linkToCenter() {
        TileEntityCore best = null;
        int bestDist = Integer.MAX_VALUE;
        for (int dx = -LINK_RANGE; dx <= LINK_RANGE; dx++) {
            for (int dy = -LINK_RANGE; dy <= LINK_RANGE; dy++) {
                for (int dz = -LINK_RANGE; dz <= LINK_RANGE; dz++) {
                    if (dx == 0 && dy == 0 && dz == 0) continue;
                    BlockPos at = this.pos.m_7918_(dx, dy, dz);
                    if (this.level.m_7702_(at) instanceof TileEntityCore core && core.centerPos == null) {
                        int d = dx * dx + dy * dy + dz * dz;
                        if (d < bestDist) {
                            bestDist = d;
                            best = core;
                        }
                    }
                }
            }
        }
        this.centerPos = best == null ? null : best.pos;
    }
}
