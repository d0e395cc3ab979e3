/*
 * A fire block built on FireBlock that rebuilds its state from the block at the position given by
 * m_7495_. It also handles entities touching it differently from the parent. Players are never
 * affected, tame EntityMi are spared, untamed EntityMi take a fixed 0.2 damage, and other entities
 * fall back to FireBlock's handling.
 */
package net.dordalor.extrarecruits.Classes.Blocks;

import com.mialliance.entities.EntityMi;

import java.util.Map;

import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FireBlock;
import net.minecraft.world.level.block.PipeBlock;
import net.minecraft.world.level.block.SoulFireBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class TubianFire extends FireBlock {
    private static final Map<Direction, BooleanProperty> PROPERTY_BY_DIRECTION = PipeBlock.f_55154_.entrySet().stream().filter((entry) -> {
        return entry.getKey() != Direction.DOWN;
    }).collect(Util.m_137448_());

    private static int m_221148_(RandomSource pRandom) {
        return 30 + pRandom.m_188503_(10);
    }

    public TubianFire(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * When m_7898_ holds, the state is rebuilt through m_53437_, carrying over the current
     * f_53408_ value. Otherwise it becomes the default state of Blocks.f_50016_.
     */
    public BlockState m_7417_(BlockState pState, Direction pFacing, BlockState pFacingState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pFacingPos) {
        return this.m_7898_(pState, pLevel, pCurrentPos) ? this.m_53437_(pLevel, pCurrentPos, pState.m_61143_(f_53408_)) : Blocks.f_50016_.m_49966_();
    }

    private BlockState m_53437_(LevelAccessor pLevel, BlockPos pPos, int pAge) {
        BlockState blockstate = m_49245_(pLevel, pPos);
        // The f_53408_ value is copied only onto a TUBIANFIRE state; the other state m_49245_ can
        // return is passed back unchanged.
        return blockstate.m_60713_(ModBlocks.TUBIANFIRE.get()) ? blockstate.m_61124_(f_53408_, pAge) : blockstate;
    }

    /**
     * When SoulFireBlock.m_154650_ accepts the state found at the other position, the result is
     * the default of Blocks.f_50084_. In every other case it is the default TUBIANFIRE state.
     */
    public static BlockState m_49245_(BlockGetter pReader, BlockPos pPos) {
        BlockPos blockpos = pPos.m_7495_();
        BlockState blockstate = pReader.m_8055_(blockpos);
        return SoulFireBlock.m_154650_(blockstate) ? Blocks.f_50084_.m_49966_() : ModBlocks.TUBIANFIRE.get().m_49966_();
    }

    @Override
    public void m_7892_(BlockState pState, Level pLevel, BlockPos pPos, Entity pEntity) {
        // Players return before anything else, so neither this class nor the parent acts on them.
        if(pEntity instanceof Player){
            return;
        }

        // Since the code for this in FireBlock calls it on any entity (and not just LivingEntity)
        // we need to overwrite it
        if(!pEntity.m_5825_()) {
            // Check if the entity is an EntityMi
            if (pEntity instanceof EntityMi entityMi) {
                // Don't damage tame mi
                if (entityMi.isTame()) {
                    return;
                }

                // Reset counter to go up if just entering
                pEntity.m_7311_(pEntity.m_20094_() + 1);
                // Traced: a value of -1 becomes 0 after the increment and triggers m_20254_(8);
                // any other starting value just goes up by one.
                if (pEntity.m_20094_() == 0) {
                    pEntity.m_20254_(8);
                }
                // Untamed EntityMi take only this handling; other entities get only the parent's
                // handling below.
                pEntity.m_6469_(pLevel.m_269111_().m_269387_(), 0.2f);
                // Entities for which m_5825_() is true, EntityMi included, skip this block and
                // reach the parent call.
                return;
            }
        }

        // Call the original
        super.m_7892_(pState, pLevel, pPos, pEntity);
    }
}
