// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.level.block;

import java.util.EnumMap;
import java.util.Map;

import com.google.common.collect.Maps;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/** A block connecting to its six neighbours, one boolean property per side. */
public class PipeBlock extends Block {
    /** PROPERTY_BY_DIRECTION: "down", "up", "north", "south", "west", "east". */
    public static final Map<Direction, BooleanProperty> f_55154_;

    static {
        EnumMap<Direction, BooleanProperty> map = new EnumMap<>(Direction.class);
        for (Direction d : Direction.values()) {
            map.put(d, BooleanProperty.m_61465_(d.name().toLowerCase(java.util.Locale.ROOT)));
        }
        f_55154_ = Maps.immutableEnumMap(map);
    }

    /**
     * Minecraft's PipeBlock also takes a size and builds its shapes from it.
     */
    protected PipeBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
