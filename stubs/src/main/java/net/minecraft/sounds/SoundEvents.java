// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.

package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/** The vanilla sounds the mod names; each is a plain constant whose location is minecraft:sound_<number>. */
public class SoundEvents {
    public static final SoundEvent f_11669_ = register("sound_11669");
    public static final SoundEvent f_11672_ = register("sound_11672");
    public static final SoundEvent f_11677_ = register("sound_11677");
    public static final SoundEvent f_11796_ = register("sound_11796");
    public static final SoundEvent f_11821_ = register("sound_11821");
    public static final SoundEvent f_11843_ = register("sound_11843");
    public static final SoundEvent f_11847_ = register("sound_11847");
    public static final SoundEvent f_11912_ = register("sound_11912");
    public static final SoundEvent f_12008_ = register("sound_12008");
    public static final SoundEvent f_12088_ = register("sound_12088");
    public static final SoundEvent f_12278_ = register("sound_12278");
    public static final SoundEvent f_12317_ = register("sound_12317");
    public static final SoundEvent f_12346_ = register("sound_12346");
    public static final SoundEvent f_12347_ = register("sound_12347");
    public static final SoundEvent f_12482_ = register("sound_12482");
    public static final SoundEvent f_12516_ = register("sound_12516");
    public static final SoundEvent f_12558_ = register("sound_12558");
    public static final SoundEvent f_12601_ = register("sound_12601");
    public static final SoundEvent f_12602_ = register("sound_12602");

    private static SoundEvent register(String path) {
        return SoundEvent.m_262824_(new ResourceLocation(ResourceLocation.DEFAULT_NAMESPACE, path));
    }
}
