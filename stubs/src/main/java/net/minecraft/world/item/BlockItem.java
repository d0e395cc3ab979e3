// Stand-in for the game/host class of the same name, written for this project: only what the
// stand-in host needs, kept plain.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

/** The item of a block: making it makes it that block's item (Block.m_5456_). */
public class BlockItem extends Item {
    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        block.setItem(this);
    }
}
