// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/**
 * The server-side level. m_8793_ runs one tick:
 * 1. the game time goes up by one;
 * 2. every entity not removed gets m_8119_ (entities added meanwhile wait for the next tick);
 * 3. removed entities leave the list;
 * 4. scheduled block ticks that are due run Block.m_213897_, if the block is still there;
 * 5. for every entity, each non-air block its box overlaps gets m_7892_ (entityInside).
 */
public class ServerLevel extends Level {
    private record ScheduledTick(BlockPos pos, Block block, long due, long order) {
    }

    private final List<ScheduledTick> blockTicks = new ArrayList<>();
    private long gameTime;
    private long tickOrder;

    public ServerLevel() {
        super(false);
    }

    /**
     * scheduleTick: the block's m_213897_ runs delay ticks from now; ignored while a tick for the
     * same block at the same position is still pending.
     */
    public void m_186460_(BlockPos pos, Block block, int delay) {
        for (ScheduledTick t : blockTicks) {
            if (t.block == block && t.pos.equals(pos)) return;
        }
        blockTicks.add(new ScheduledTick(pos, block, gameTime + Math.max(delay, 0), tickOrder++));
    }

    /** sendParticles: recorded like addParticle, with count and speed; returns count. */
    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Returns count, whereas the game returns the number of players the particles were sent
        // to.
        particles.add(new Particle(type, x, y, z, dx, dy, dz, speed, count));
        return count;
    }

    /** tick */
    public void m_8793_(BooleanSupplier hasTimeLeft) {
        gameTime++;

        for (Entity e : new ArrayList<>(entities())) {
            if (!e.m_213877_()) e.m_8119_();
        }
        entities().removeIf(Entity::m_213877_);

        // Block ticks run after entity ticks here, whereas the game runs scheduled block ticks
        // before ticking entities.
        List<ScheduledTick> due = new ArrayList<>();
        for (Iterator<ScheduledTick> it = blockTicks.iterator(); it.hasNext(); ) {
            ScheduledTick t = it.next();
            if (t.due <= gameTime) {
                due.add(t);
                it.remove();
            }
        }
        due.sort((a, b) -> a.due != b.due ? Long.compare(a.due, b.due) : Long.compare(a.order, b.order));
        for (ScheduledTick t : due) {
            BlockState state = m_8055_(t.pos);
            if (state.m_60713_(t.block)) {
                t.block.m_213897_(state, this, t.pos, f_46441_);
            }
        }

        for (Entity e : new ArrayList<>(entities())) {
            if (e.m_213877_()) continue;
            AABB box = e.m_20191_();
            int x0 = Mth.m_14107_(box.f_82288_ + 1.0E-7), x1 = Mth.m_14107_(box.f_82291_ - 1.0E-7);
            int y0 = Mth.m_14107_(box.f_82289_ + 1.0E-7), y1 = Mth.m_14107_(box.f_82292_ - 1.0E-7);
            int z0 = Mth.m_14107_(box.f_82290_ + 1.0E-7), z1 = Mth.m_14107_(box.f_82293_ - 1.0E-7);
            for (int x = x0; x <= x1 && !e.m_213877_(); x++) {
                for (int y = y0; y <= y1 && !e.m_213877_(); y++) {
                    for (int z = z0; z <= z1 && !e.m_213877_(); z++) {
                        BlockPos pos = new BlockPos(x, y, z);
                        BlockState state = m_8055_(pos);
                        if (!state.m_60795_()) state.m_60734_().m_7892_(state, this, pos, e);
                    }
                }
            }
        }
    }
}
