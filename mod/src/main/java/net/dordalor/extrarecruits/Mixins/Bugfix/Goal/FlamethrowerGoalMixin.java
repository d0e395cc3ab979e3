/*
 * Overwrites m_8036_ of MiFlamethrowerGoal through Mixin, so it returns true only when the mob's
 * m_21205_ stack is the infermium flamethrower, m_5448_ is not null, m_20270_ to that value is
 * under 8 and m_142582_ holds for it.
 */
package net.dordalor.extrarecruits.Mixins.Bugfix.Goal;

import com.mialliance.entities.EntityMi;
import com.mialliance.entities.MiFlamethrowerGoal;
import com.mialliance.item.ModItems;

import java.util.Objects;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(MiFlamethrowerGoal.class)
public class FlamethrowerGoalMixin {
    @Shadow @Final
    protected EntityMi mob;

    @Overwrite
    public boolean m_8036_() {
        if (!this.mob.m_21205_().m_150930_(ModItems.INFERMIUM_FLAMETHROWER.get())) {
            return false;
        } else if (this.mob.m_5448_() == null){
            return false;
        } else {
            if(Objects.equals(this.mob.Objective, "Guard")){
                // This runs before the range test, so a "Guard" mob with a non-null m_5448_ gets
                // this call even when the method then returns false.
                this.mob.m_21573_().m_26519_(this.mob.ObjectiveTarget.m_123341_(), this.mob.ObjectiveTarget.m_123342_(), this.mob.ObjectiveTarget.m_123343_(), 1.0D);
            }
            return this.mob.m_20270_(this.mob.m_5448_()) < 8.0F && this.mob.m_142582_(this.mob.m_5448_());
        }
    }
}
