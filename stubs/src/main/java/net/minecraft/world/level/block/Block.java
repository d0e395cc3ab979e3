// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/** A kind of block. Its states come from the default state through setValue. */
public class Block extends BlockBehaviour implements net.minecraft.world.level.ItemLike {
    private BlockState defaultState;
    private Item item;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        this.defaultState = stateOf(Map.of());
    }

    /** defaultBlockState */
    public final BlockState m_49966_() {
        return defaultState;
    }

    /** registerDefaultState */
    protected final void m_49959_(BlockState state) {
        this.defaultState = state;
    }

    /** asItem: the block's registered block item; for a block without one, a plain item made on first use. */
    @Override
    public Item m_5456_() {
        // Minecraft gives the air item to a block without one; here each such block gets its own
        // new item.
        if (item == null) item = new Item(new Item.Properties());
        return item;
    }

    /** For the host: a BlockItem made for this block becomes its item. */
    public void setItem(Item item) {
        this.item = item;
    }

    @Override
    public String toString() {
        return "Block{" + getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(this)) + "}";
    }
}
