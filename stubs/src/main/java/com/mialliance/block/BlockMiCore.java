// Stand-in written for this project: the colony core block of the Mi mod, kept plain.
package com.mialliance.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/** The colony core: when placed it gets a TileEntityCore, linked to the nearest centre core. */
public class BlockMiCore extends Block {
    public BlockMiCore(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        super.m_6807_(state, level, pos, oldState, movedByPiston);
        if (!(level.m_7702_(pos) instanceof TileEntityCore)) {
            TileEntityCore core = new TileEntityCore(level, pos);
            core.linkToCenter();
            level.setBlockEntity(pos, core);
        }
    }
}
