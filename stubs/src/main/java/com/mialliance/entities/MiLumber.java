// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package com.mialliance.entities;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Lumbering: a unit with nothing to fight looks for a log block (a block whose id ends in "_log")
 * within six blocks, walks to it and cuts it down (the block is destroyed and drops).
 */
public class MiLumber extends Goal {
    private final EntityMi mob;
    private BlockPos log;
    private int search = 0;

    public MiLumber(EntityMi mob) {
        this.mob = mob;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        if (this.mob.m_5448_() != null || --this.search > 0) {
            return false;
        }
        this.search = 40;
        this.log = this.findLog();
        return this.log != null;
    }

    @Override
    public boolean m_8045_() {
        return this.log != null && this.mob.m_5448_() == null && isLog(this.mob.m_9236_().m_8055_(this.log).m_60734_());
    }

    @Override
    public void m_8041_() {
        this.log = null;
        this.mob.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
        if (this.log == null) {
            return;
        }
        double dx = this.log.m_123341_() + 0.5 - this.mob.m_20185_();
        double dy = this.log.m_123342_() - this.mob.m_20186_();
        double dz = this.log.m_123343_() + 0.5 - this.mob.m_20189_();
        if (dx * dx + dy * dy + dz * dz <= 9.0) {
            this.mob.m_9236_().m_46961_(this.log, true);
            this.log = null;
        } else {
            this.mob.m_21573_().m_26519_(this.log.m_123341_() + 0.5, this.log.m_123342_(), this.log.m_123343_() + 0.5, 1.0D);
        }
    }

    private BlockPos findLog() {
        BlockPos origin = this.mob.m_20183_();
        for (int dy = -1; dy <= 4; dy++) {
            for (int dx = -6; dx <= 6; dx++) {
                for (int dz = -6; dz <= 6; dz++) {
                    BlockPos pos = new BlockPos(origin.m_123341_() + dx, origin.m_123342_() + dy, origin.m_123343_() + dz);
                    if (isLog(this.mob.m_9236_().m_8055_(pos).m_60734_())) {
                        return pos;
                    }
                }
            }
        }
        return null;
    }

    private static boolean isLog(Block block) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        return id != null && id.m_135815_().endsWith("_log");
    }
}
