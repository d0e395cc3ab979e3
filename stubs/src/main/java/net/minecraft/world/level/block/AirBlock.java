// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockBehaviour;

/** Empty space: every position holds air until something else is set there. */
public class AirBlock extends Block {
    public AirBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /** asItem: the air item, so a stack of air is empty. */
    @Override
    public Item m_5456_() {
        return Items.f_41852_;
    }
}
