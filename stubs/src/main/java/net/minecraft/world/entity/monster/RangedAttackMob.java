// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;

/** A mob that shoots. */
public interface RangedAttackMob {
    /** performRangedAttack(target, power) */
    void m_6504_(LivingEntity target, float power);
}
