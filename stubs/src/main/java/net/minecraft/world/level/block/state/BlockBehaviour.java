// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

/** The overridable behaviour of a block, with do-nothing defaults. */
public abstract class BlockBehaviour {
    private final Properties properties;
    private final Map<Map<Property<?>, Comparable<?>>, BlockState> states = new HashMap<>();

    public BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    /** The one shared state of this block for the given property values. */
    protected final BlockState stateOf(Map<Property<?>, Comparable<?>> values) {
        // Any map makes a state, so a property can be added later; Minecraft fixes each block's
        // properties up front.
        return states.computeIfAbsent(new HashMap<>(values), v -> new BlockState((Block) this, v));
    }

    protected final boolean hasCollision() {
        return properties.hasCollision;
    }

    protected final boolean isFlammable() {
        return properties.flammable;
    }

    /** tick: a scheduled tick came due (ServerLevel.m_186460_). */
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    /** entityInside: an entity's box overlaps this block. */
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
    }

    /**
     * updateShape: the neighbour on the given side changed to neighbourState; returns the state
     * this position should now hold.
     */
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbourState, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
        return state;
    }

    /** canSurvive at the position: always, by default. */
    public boolean m_7898_(BlockState state, BlockGetter level, BlockPos pos) {
        return true;
    }

    /** onPlace: the state was just set where oldState (another block) was. */
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
    }

    /** How a block is built. */
    public static class Properties {
        boolean hasCollision = true;
        boolean flammable;
        float destroyTime = 1.0F;

        protected Properties() {
        }

        /** of: a solid block. */
        public static Properties m_284310_() {
            return new Properties();
        }

        /** noCollission: entities pass through; the block is not solid. */
        public Properties m_60910_() {
            this.hasCollision = false;
            return this;
        }

        /** instabreak: breaks at once. */
        public Properties m_60966_() {
            this.destroyTime = 0.0F;
            return this;
        }

        /** Fire can catch on the block (FireBlock.canCatchFire). */
        public Properties flammable() {
            this.flammable = true;
            return this;
        }
    }
}
