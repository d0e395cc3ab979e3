// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/** Common part of fire and soul fire: burns what stands in it. */
public abstract class BaseFireBlock extends Block {
    private final float fireDamage;

    public BaseFireBlock(BlockBehaviour.Properties properties, float fireDamage) {
        super(properties);
        this.fireDamage = fireDamage;
    }

    /** getState: soul fire over a soul-fire base block, plain fire otherwise. */
    public static BlockState m_49245_(BlockGetter level, BlockPos pos) {
        BlockState below = level.m_8055_(pos.m_7495_());
        // Plain fire comes as its default state here; Minecraft's fire picks its state for the
        // position.
        return SoulFireBlock.m_154650_(below) ? Blocks.f_50084_.m_49966_() : Blocks.f_50083_.m_49966_();
    }

    /**
     * entityInside: a non-fire-immune entity's fire ticks go up by one, and it is set on fire for 8
     * seconds when they reach 0; every entity then takes in-fire damage.
     */
    @Override
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
        if (!entity.m_5825_()) {
            entity.m_7311_(entity.m_20094_() + 1);
            if (entity.m_20094_() == 0) {
                entity.m_20254_(8);
            }
        }
        entity.m_6469_(level.m_269111_().m_269387_(), fireDamage);
    }

    /** Fire has no item of its own. */
    @Override
    public Item m_5456_() {
        return Items.f_41852_;
    }
}
