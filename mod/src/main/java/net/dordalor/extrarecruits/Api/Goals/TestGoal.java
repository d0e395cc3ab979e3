/*
 * A goal that may always start; on start, the mob says yes, gets new armor drop chances through an
 * NBT round trip, and plays a sound.
 */
package net.dordalor.extrarecruits.Api.Goals;

import com.mialliance.ModSounds;
import com.mialliance.entities.EntityMi;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.ListTag;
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
        ((EntityMi) mob).sayYes();

        // Construct the Float[] armor drop chance table
        Float[] Table = new Float[]{1f, 1f, 0.5f, 5f};

        // Each table value becomes a float tag, in table order.
        ListTag listtag = new ListTag();
        for (float f : Table) {
            listtag.add(FloatTag.m_128566_(f));
        }

        // Serialize the mob
        CompoundTag NBT = mob.serializeNBT();
        // Replaces whatever ArmorDropChances the serialized tag held.
        NBT.m_128365_("ArmorDropChances", listtag);
        // Loading the edited tag back applies the new chances to the live mob.
        mob.deserializeNBT(NBT);
        mob.m_5496_(ModSounds.MUSIC_TOTEM.get(), 1.0F, 1.0F);
    }

    @Override
    public void m_8041_() {
        super.m_8041_();
    }

    @Override
    public boolean m_8036_() {
        return true;
    }
}
