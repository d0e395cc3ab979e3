// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package com.mialliance;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** The Mi mod's sounds, registered under "mialliance:<lower-case field name>". */
public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "mialliance");

    public static final RegistryObject<SoundEvent> INCINERATOR_ATTACK = sound("incinerator_attack");
    public static final RegistryObject<SoundEvent> MI_ADVANCE = sound("mi_advance");
    public static final RegistryObject<SoundEvent> MI_NO = sound("mi_no");
    public static final RegistryObject<SoundEvent> MUSIC_TOTEM = sound("music_totem");
    public static final RegistryObject<SoundEvent> SFX_CONFIRM = sound("sfx_confirm");
    public static final RegistryObject<SoundEvent> SFX_POWEROFF = sound("sfx_poweroff");
    public static final RegistryObject<SoundEvent> SFX_TRANSCEIVER = sound("sfx_transceiver");
    public static final RegistryObject<SoundEvent> TONKMI_AA = sound("tonkmi_aa");
    public static final RegistryObject<SoundEvent> TONKMI_AP = sound("tonkmi_ap");
    public static final RegistryObject<SoundEvent> TONKMI_BR = sound("tonkmi_br");
    public static final RegistryObject<SoundEvent> TONKMI_HE = sound("tonkmi_he");

    private static RegistryObject<SoundEvent> sound(String name) {
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("mialliance", name)));
    }

    public static void register(IEventBus bus) {
        SOUND_EVENTS.register(bus);
    }
}
