// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.level.block.state;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.AirBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * One block with a map of property values. States are shared: a block hands out one instance per
 * distinct map, so states compare with ==.
 *
 * Plain physical rules used by the queries below: a state is solid when it is not air and its block
 * has collision (fire, built with noCollission, is not solid); m_60783_ (isFaceSturdy) and m_60804_
 * ask for solid, m_60838_ only for not-air.
 */
public class BlockState {
    private final Block owner;
    private final Map<Property<?>, Comparable<?>> values;

    BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = Collections.unmodifiableMap(values);
    }

    /** getBlock */
    public Block m_60734_() {
        return owner;
    }

    /** is(Block) */
    public boolean m_60713_(Block block) {
        return owner == block;
    }

    /** is(tag) */
    public boolean m_204336_(TagKey<Block> tag) {
        return tag.contains(owner);
    }

    /** isAir */
    public boolean m_60795_() {
        return owner instanceof AirBlock;
    }

    /** getValue: throws IllegalArgumentException when this state has no such property. */
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        Comparable<?> v = values.get(property);
        if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this);
        @SuppressWarnings("unchecked")
        T t = (T) v;
        return t;
    }

    /** setValue: the state of the same block with this one value changed (or added). */
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!property.isValid(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner);
        if (value.equals(values.get(property))) return this;
        // The property is added if the state lacks it; Minecraft's setValue throws
        // IllegalArgumentException instead.
        Map<Property<?>, Comparable<?>> copy = new HashMap<>(values);
        copy.put(property, value);
        return owner.stateOf(copy);
    }

    private boolean solid() {
        return !m_60795_() && owner.hasCollision();
    }

    /** canSurvive: asks the block. */
    public boolean m_60710_(BlockGetter level, BlockPos pos) {
        return owner.m_7898_(this, level, pos);
    }

    /** isFaceSturdy: every face of a solid state is sturdy. */
    public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) {
        return solid();
    }

    /** Solid-block test (redstone-conductor style): the state is solid. */
    public boolean m_60804_(BlockGetter level, BlockPos pos) {
        return solid();
    }

    /**
     * Occupancy test: the state fills its place, i.e. it is anything but air. (Not the solid rule: a
     * fire asking this of itself must get true, or it would go out on every tick.)
     */
    public boolean m_60838_(BlockGetter level, BlockPos pos) {
        return !m_60795_();
    }

    /** Forge: a fire on the given face burns forever (blocks in BlockTags.INFINIBURN, top face). */
    public boolean isFireSource(BlockGetter level, BlockPos pos, Direction face) {
        return face == Direction.UP && m_204336_(BlockTags.INFINIBURN);
    }

    /** Forge: fire can catch on this face (blocks built with Properties.flammable()). */
    public boolean isFlammable(BlockGetter level, BlockPos pos, Direction face) {
        // Minecraft with Forge takes this from fire's burn odds for the block, not from a flag.
        return owner.isFlammable();
    }

    @Override
    public String toString() {
        return owner + (values.isEmpty() ? "" : values.toString());
    }
}
