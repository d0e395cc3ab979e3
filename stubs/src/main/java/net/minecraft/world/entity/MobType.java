// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.entity;

/** Creature group of a living entity (undead, arthropod, ...); the stand-in has only the default. */
public class MobType {
    /** UNDEFINED */
    public static final MobType f_21640_ = new MobType();
}
