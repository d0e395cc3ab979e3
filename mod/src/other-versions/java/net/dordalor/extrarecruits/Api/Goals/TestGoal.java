/*
 * A goal that can always start; on start it has the mob, which must be an EntityMi, call sayYes
 * and play a sound, and its stop adds nothing.
 */
package net.dordalor.extrarecruits.Api.Goals;

import com.mialliance.ModSounds;
import com.mialliance.entities.EntityMi;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class TestGoal<T extends Mob> extends Goal {
    private final T mob;
    public TestGoal(T mob) {
        this.mob = mob;
    }

    @Override
    public void m_8056_() {
        super.m_8056_();
        ((EntityMi)mob).sayYes();
        mob.m_5496_(ModSounds.MUSIC_TOTEM.get(), 1F, 1f);
    }

    @Override
    public void m_8041_() {
        super.m_8041_();
    }

    public boolean m_8036_() {
        return true;
    }
}
