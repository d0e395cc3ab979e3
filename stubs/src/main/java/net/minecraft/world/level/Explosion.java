// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/**
 * A blast at a point. m_46061_ (explode) collects every block position whose centre lies within the
 * radius and hurts every entity (other than the source) within twice the radius, by
 * 8 * radius * (1 - distance / (2 * radius)), with an explosion damage source. m_46075_ (finalize)
 * then removes the collected non-air blocks if the interaction destroys, and with fire sets fire on
 * about one in three collected air positions that have a solid block below.
 */
public class Explosion {
    /** What the blast does to blocks. */
    public enum BlockInteraction {
        KEEP,
        DESTROY,
        DESTROY_WITH_DECAY
    }

    public final Level level;
    @Nullable
    public final Entity source;
    public final double x;
    public final double y;
    public final double z;
    public final float radius;
    public final boolean fire;
    public final BlockInteraction blockInteraction;
    /** Entities the blast hurt, in the order they were hit. */
    public final List<Entity> hitEntities = new ArrayList<>();
    private final List<BlockPos> toBlow = new ArrayList<>();

    public Explosion(Level level, @Nullable Entity source, double x, double y, double z, float radius, boolean fire, BlockInteraction blockInteraction) {
        this.level = level;
        this.source = source;
        this.x = x;
        this.y = y;
        this.z = z;
        this.radius = radius;
        this.fire = fire;
        this.blockInteraction = blockInteraction;
    }

    /** explode: collects the affected positions and hurts the entities in range. */
    public void m_46061_() {
        int r = Mth.m_14107_(radius) + 1;
        int cx = Mth.m_14107_(x);
        int cy = Mth.m_14107_(y);
        int cz = Mth.m_14107_(z);
        for (int bx = cx - r; bx <= cx + r; bx++) {
            for (int by = cy - r; by <= cy + r; by++) {
                for (int bz = cz - r; bz <= cz + r; bz++) {
                    double dx = bx + 0.5 - x;
                    double dy = by + 0.5 - y;
                    double dz = bz + 0.5 - z;
                    // Every centre in the sphere is taken here, while the game casts rays that
                    // block resistance weakens.
                    if (dx * dx + dy * dy + dz * dz <= (double) radius * radius) {
                        toBlow.add(new BlockPos(bx, by, bz));
                    }
                }
            }
        }
        double reach = radius * 2.0;
        AABB box = new AABB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach);
        for (Entity e : level.m_6249_(source, box, e -> true)) {
            double dx = e.m_20185_() - x;
            double dy = e.m_20186_() - y;
            double dz = e.m_20189_() - z;
            double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
            if (dist > reach) continue;
            double impact = 1.0 - dist / reach;
            // Damage falls off linearly: radius 4 at distance 4 gives 16. The game's (i² + i) / 2
            // × 7 × 2r + 1, with i = impact × exposure, gives 22 and also knocks back.
            float damage = (float) (8.0 * radius * impact);
            if (damage <= 0.0F) continue;
            hitEntities.add(e);
            e.m_6469_(level.m_269111_().m_269093_(this), damage);
        }
    }

    /** finalizeExplosion: breaks blocks when the interaction destroys, then lights fires. */
    public void m_46075_(boolean spawnParticles) {
        if (blockInteraction != BlockInteraction.KEEP) {
            for (BlockPos pos : toBlow) {
                if (!level.m_8055_(pos).m_60795_()) {
                    level.m_7471_(pos, false);
                }
            }
        }
        if (fire) {
            for (BlockPos pos : toBlow) {
                BlockPos below = pos.m_7495_();
                if (level.f_46441_.m_188503_(3) == 0 && level.m_8055_(pos).m_60795_() && level.m_8055_(below).m_60804_(level, below)) {
                    BlockState fireState = BaseFireBlock.m_49245_(level, pos);
                    if (fireState.m_60710_(level, pos)) {
                        level.m_46597_(pos, fireState);
                    }
                }
            }
        }
    }

    /** getToBlow: the affected block positions. */
    public List<BlockPos> m_46081_() {
        return Collections.unmodifiableList(toBlow);
    }
}
