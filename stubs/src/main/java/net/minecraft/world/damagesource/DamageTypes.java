// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.damagesource;

/**
 * The kinds of damage the stand-in world deals. f_268468_ and f_268515_ are the two the mod
 * tests for; the rest are the kinds DamageSources hands out.
 */
public class DamageTypes {
    /** standing in fire */
    public static final DamageType f_268468_ = new DamageType("in_fire");
    /** magic */
    public static final DamageType f_268515_ = new DamageType("magic");

    // Kinds that the mod does not name but that DamageSources produces.
    public static final DamageType ON_FIRE = new DamageType("on_fire");
    public static final DamageType GENERIC = new DamageType("generic");
    public static final DamageType GENERIC_KILL = new DamageType("generic_kill");
    public static final DamageType INDIRECT_MAGIC = new DamageType("indirect_magic");
    public static final DamageType EXPLOSION = new DamageType("explosion");
    public static final DamageType MOB_ATTACK = new DamageType("mob");
    public static final DamageType PLAYER_ATTACK = new DamageType("player");
    public static final DamageType ARROW = new DamageType("arrow");
    public static final DamageType TRIDENT = new DamageType("trident");
}
