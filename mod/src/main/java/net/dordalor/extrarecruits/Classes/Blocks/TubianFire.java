/*
 * A fire block that layers its own tick schedule, burnout rules and entity handling over
 * FireBlock. The shape update and the static m_49245_ choose between this block and the soul-fire
 * state based on the block underneath, carrying the f_53408_ value over only when the result is
 * this block. m_213897_ reschedules itself and, while the game rule holds, keeps the fire, raises
 * its f_53408_ value or removes it, using m_53485_ to look for burnable neighbours.
 */
package net.dordalor.extrarecruits.Classes.Blocks;

import com.mialliance.entities.EntityMi;

import java.util.Map;

import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.GameRules;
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

    /**
     * Tick delay is 30 plus a random draw bounded by 10.
     */
    public static int m_221148_(RandomSource pRandom) {
        return 30 + pRandom.m_188503_(10);
    }

    public BlockState m_7417_(BlockState pState, Direction pFacing, BlockState pFacingState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pFacingPos) {
        // A state that still passes m_7898_ is rebuilt from the block below with its f_53408_
        // value kept; otherwise the default state of Blocks.f_50016_ replaces it.
        return m_7898_(pState, pLevel, pCurrentPos) ? this.m_53437_(pLevel, pCurrentPos, pState.m_61143_(f_53408_)) : Blocks.f_50016_.m_49966_();
    }

    private BlockState m_53437_(LevelAccessor pLevel, BlockPos pPos, int pAge){
        BlockState blockstate = m_49245_(pLevel, pPos);

        // Only this block's state gets the old value copied in; the soul-fire state from m_49245_
        // is returned unchanged.
        if (blockstate.m_60713_(ModBlocks.TUBIANFIRE.get())){
            return blockstate.m_61124_(f_53408_, Integer.valueOf(pAge));
        }
        else{
            return blockstate;
        }
    }

    public static BlockState m_49245_(BlockGetter pLevel, BlockPos pPos) {
        BlockPos blockpos = pPos.m_7495_();
        BlockState blockstate = pLevel.m_8055_(blockpos);
        // Only the block directly under pPos decides: a base accepted by SoulFireBlock.m_154650_
        // yields the default state of Blocks.f_50084_, and any other base yields this block's
        // default state.
        return SoulFireBlock.m_154650_(blockstate) ? Blocks.f_50084_.m_49966_() : ModBlocks.TUBIANFIRE.get().m_49966_();
    }

    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource rand){
        // The next tick is scheduled before anything else, so ticking continues even when the game
        // rule is off.
        level.m_186460_(pos, this, m_221148_(level.f_46441_));
        if (level.m_46469_().m_46207_(GameRules.f_46131_)) {
            if (!state.m_60710_(level, pos)) {
                level.m_7471_(pos, false);
            } else {
                BlockState blockstate = level.m_8055_(pos.m_7495_());
                boolean flag = blockstate.isFireSource(level, pos.m_7495_(), Direction.UP);
                int i = state.m_61143_(f_53408_);
                // Removal chance grows with the stored value: at 0 the threshold is 0.2, at 10 it
                // is 0.2 + 10 × 0.03 = 0.5. A fire-source base skips this check.
                if (!flag && level.m_46471_() && this.m_53428_(level, pos) && rand.m_188501_() < 0.2F + (float)i * 0.03F) {
                    level.m_7471_(pos, false);
                } else {
                    // The random draw is halved with integer division before it is added, and the
                    // sum is capped at 15.
                    int j = Math.min(15, i + rand.m_188503_(3) / 2);
                    if (i != j) {
                        state = state.m_61124_(f_53408_, Integer.valueOf(j));
                        level.m_7731_(pos, state, 4);
                    }

                    if (!level.m_8055_(pos).m_60838_(level, pos.m_7495_())) {
                        level.m_7471_(pos, false);
                    }

                    if (!flag) {
                        // With no burnable neighbour, the fire survives only on a base whose top
                        // face passes m_60783_ and only while the old value is 8 or less.
                        if (!this.m_53485_(level, pos)) {
                            BlockPos blockpos = pos.m_7495_();
                            if (!level.m_8055_(blockpos).m_60783_(level, blockpos, Direction.UP) || i > 8) {
                                level.m_7471_(pos, false);
                            }
                        }

                        // A fire already at 15 can go out when the block below cannot catch fire
                        // from above.
                        if (i == 15 && rand.m_188503_(4) == 0 && !this.canCatchFire(level, pos.m_7495_(), Direction.UP)) {
                            level.m_7471_(pos, false);
                        }
                    }
                }
            }
        }
    }

    // See FireBlock
    @Override
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {

        // Players and item entities pass through neither branch, so they get no handling here and
        // none from the base class.
        if ((!(entity instanceof Player)) && (!(entity instanceof ItemEntity))) {
            if ((!entity.m_5825_()) && (entity instanceof EntityMi)){
                // Tame EntityMi return early and take no fire effects; untamed ones get the handling
                // here in place of the base handling.
                if(!((EntityMi) entity).isTame()){
                    // The counter is raised by one and read again; m_20254_(8) applies only when
                    // it reads zero, e.g. after starting at -1.
                    entity.m_7311_(entity.m_20094_() + 1);
                    if (entity.m_20094_() == 0) {
                        entity.m_20254_(8);
                    }

                    entity.m_6469_(level.m_269111_().m_269387_(), 0.2f);
                    return;
                } else {
                    return;
                }
            }

            // Reached by non-EntityMi entities and by EntityMi whose m_5825_ is true.
            super.m_7892_(state, level, pos, entity);
        }
    }

    public boolean m_53485_(BlockGetter pLevel, BlockPos pPos) {
        for(Direction direction : Direction.values()) {
            // Each of the six neighbours is tested on its face pointing back toward pPos, hence
            // the opposite direction.
            if (this.canCatchFire(pLevel, pPos.m_121945_(direction), direction.m_122424_())) {
                return true;
            }
        }

        return false;
    }

    public TubianFire(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Copies PipeBlock.f_55154_ minus its DOWN entry, leaving five directions.
     */
    private static final Map<Direction, BooleanProperty> PROPERTY_BY_DIRECTION = PipeBlock.f_55154_.entrySet().stream().filter((entry) -> {
        return entry.getKey() != Direction.DOWN;
    }).collect(Util.m_137448_());

}
