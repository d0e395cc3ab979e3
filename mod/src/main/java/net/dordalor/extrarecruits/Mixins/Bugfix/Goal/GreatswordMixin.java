/*
 * Overwrites m_8056_ of GreatswordGoal. It copies the mob's MAINHAND stack and, for a metallium or
 * miridium greatsword, spawns that stack as an ItemEntity in m_9236_. The position is the owner's
 * m_20183_, or the mob's own when getOwner() is null. Then m_21373_ runs and the mob is removed
 * with UNLOADED_TO_CHUNK.
 */
package net.dordalor.extrarecruits.Mixins.Bugfix.Goal;

import com.mialliance.entities.EntityMi;
import com.mialliance.entities.GreatswordGoal;
import com.mialliance.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(GreatswordGoal.class)
public class GreatswordMixin {
    @Shadow
    @Final
    private EntityMi mob;

    @Overwrite
    public void m_8056_() {
        EntityMi self = this.mob;
        ItemStack drop = self.m_6844_(EquipmentSlot.MAINHAND).m_41777_();
        BlockPos pos = self.m_20183_();
        if(self.getOwner() != null){
            pos = self.getOwner().m_20183_();
        }
        // Any other main-hand item spawns nothing, but the two calls below still run.
        if(drop.m_150930_(ModItems.METALLIUM_GREATSWORD.get()) || drop.m_150930_(ModItems.MIRIDIUM_GREATSWORD.get())) {
            self.m_9236_().m_7967_(new ItemEntity(self.m_9236_(), pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), drop));
        }
        this.mob.m_21373_();
        // Removal comes last, after the spawn and m_21373_ have used the mob.
        this.mob.m_142687_(Entity.RemovalReason.UNLOADED_TO_CHUNK);
    }
}
