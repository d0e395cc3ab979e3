// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Plain fire: it ages from 0 to 15 on scheduled ticks (every 30 to 39 ticks) and goes out when it
 * loses its support, in rain, or when it is old with nothing flammable around. It does not spread.
 * Hurts 1 a touch.
 */
public class FireBlock extends BaseFireBlock {
    /** AGE, 0 to 15 */
    public static final IntegerProperty f_53408_ = IntegerProperty.m_61631_("age", 0, 15);

    /** How far up the sky check looks for a cover block. */
    private static final int SKY_SCAN = 256;

    public FireBlock(BlockBehaviour.Properties properties) {
        super(properties, 1.0F);
        m_49959_(m_49966_().m_61124_(f_53408_, 0));
    }

    private static int tickDelay(RandomSource random) {
        return 30 + random.m_188503_(10);
    }

    /** canSurvive: sturdy top face below, or something flammable next to it. */
    @Override
    public boolean m_7898_(BlockState state, BlockGetter level, BlockPos pos) {
        BlockPos below = pos.m_7495_();
        return level.m_8055_(below).m_60783_(level, below, Direction.UP) || nearFlammable(level, pos);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbourState, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
        // The state stays as it is; Minecraft's fire recomputes its side properties here.
        return m_7898_(state, level, pos) ? state : Blocks.f_50016_.m_49966_();
    }

    /** onPlace: the first tick is scheduled on a server level. */
    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        // Unlike Minecraft, placing fire here neither lights a portal nor removes a fire that
        // cannot stay.
        if (level instanceof ServerLevel serverLevel) {
            serverLevel.m_186460_(pos, this, tickDelay(level.f_46441_));
        }
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        level.m_186460_(pos, this, tickDelay(level.f_46441_));
        if (!level.m_46469_().m_46207_(GameRules.f_46131_)) return;
        if (!state.m_60710_(level, pos)) {
            level.m_7471_(pos, false);
            return;
        }
        BlockPos below = pos.m_7495_();
        boolean forever = level.m_8055_(below).isFireSource(level, pos, Direction.UP);
        int age = state.m_61143_(f_53408_);
        if (!forever && level.m_46471_() && m_53428_(level, pos) && random.m_188501_() < 0.2F + age * 0.03F) {
            level.m_7471_(pos, false);
            return;
        }
        int next = Math.min(15, age + random.m_188503_(3) / 2);
        if (next != age) {
            level.m_7731_(pos, state.m_61124_(f_53408_, next), 4);
        }
        if (!forever) {
            if (!nearFlammable(level, pos)) {
                if (!level.m_8055_(below).m_60783_(level, below, Direction.UP) || age > 3) {
                    level.m_7471_(pos, false);
                }
            } else if (age == 15 && random.m_188503_(4) == 0 && !canCatchFire(level, below, Direction.UP)) {
                level.m_7471_(pos, false);
            }
        }
    }

    private boolean nearFlammable(BlockGetter level, BlockPos pos) {
        for (Direction d : Direction.values()) {
            if (canCatchFire(level, pos.m_121945_(d), d.m_122424_())) return true;
        }
        return false;
    }

    /** isNearRain: it rains on the position or on one of its four side neighbours. */
    public boolean m_53428_(Level level, BlockPos pos) {
        if (!level.m_46471_()) return false;
        return rainsOn(level, pos) || rainsOn(level, pos.m_121945_(Direction.WEST)) || rainsOn(level, pos.m_121945_(Direction.EAST))
                || rainsOn(level, pos.m_121945_(Direction.NORTH)) || rainsOn(level, pos.m_121945_(Direction.SOUTH));
    }

    /** Rain reaches a position when no solid block stands above it. */
    private static boolean rainsOn(Level level, BlockPos pos) {
        // Biome is ignored, unlike Minecraft, where no rain falls in dry or snowy biomes.
        BlockPos p = pos;
        for (int i = 0; i < SKY_SCAN; i++) {
            p = p.m_7494_();
            if (level.m_8055_(p).m_60804_(level, p)) return false;
        }
        return true;
    }

    /** Forge: the block at the position can catch fire on the given face. */
    public boolean canCatchFire(BlockGetter level, BlockPos pos, Direction face) {
        return level.m_8055_(pos).isFlammable(level, pos, face);
    }
}
