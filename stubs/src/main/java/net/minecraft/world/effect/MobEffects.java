// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.effect;

/** The effects the mod names. */
public class MobEffects {
    /** MOVEMENT_SPEED: +20% speed per level */
    public static final MobEffect f_19596_ = new MobEffect("effect.minecraft.speed");
    /** MOVEMENT_SLOWDOWN: -15% speed per level */
    public static final MobEffect f_19597_ = new MobEffect("effect.minecraft.slowness");
    /** DIG_SLOWDOWN (mining fatigue): no effect on mobs here */
    public static final MobEffect f_19599_ = new MobEffect("effect.minecraft.mining_fatigue");
    /** REGENERATION: heals 1 every 50 ticks, twice as often per level */
    public static final MobEffect f_19605_ = new MobEffect("effect.minecraft.regeneration");
    /** DAMAGE_RESISTANCE: -20% damage taken per level */
    public static final MobEffect f_19606_ = new MobEffect("effect.minecraft.resistance");
    /** FIRE_RESISTANCE: no fire damage */
    public static final MobEffect f_19607_ = new MobEffect("effect.minecraft.fire_resistance");
    /** WEAKNESS: -4 melee damage per level */
    public static final MobEffect f_19613_ = new MobEffect("effect.minecraft.weakness");
    /** WITHER: 1 damage every 40 ticks, twice as often per level */
    public static final MobEffect f_19615_ = new MobEffect("effect.minecraft.wither");
    /** ABSORPTION: 4 extra hit points per level, used up before health */
    public static final MobEffect f_19617_ = new MobEffect("effect.minecraft.absorption");
    /** GLOWING: outline only, no effect here */
    public static final MobEffect f_19619_ = new MobEffect("effect.minecraft.glowing");
}
