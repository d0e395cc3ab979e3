// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package com.mialliance.entities;

import com.mialliance.item.ModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.item.ItemStack;

/**
 * A tame unit cannot carry a greatsword: once one is in its main hand, the unit leaves the world
 * (it is taken back to its people).
 */
public class GreatswordGoal extends Goal {
    private final EntityMi mob;

    public GreatswordGoal(EntityMi mob) {
        this.mob = mob;
    }

    @Override
    public boolean m_8036_() {
        ItemStack held = this.mob.m_21205_();
        return this.mob.isTame()
                && (held.m_150930_(ModItems.METALLIUM_GREATSWORD.get()) || held.m_150930_(ModItems.MIRIDIUM_GREATSWORD.get()));
    }

    @Override
    public void m_8056_() {
        this.mob.m_142687_(Entity.RemovalReason.UNLOADED_TO_CHUNK);
    }
}
