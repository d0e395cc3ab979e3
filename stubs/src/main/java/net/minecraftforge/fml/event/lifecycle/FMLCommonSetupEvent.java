// Stand-in for the Forge class of the same name, written for this project: only what the mod and
// the stand-in host call, kept plain.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

/**
 * This event has no enqueueWork here, unlike Forge's setup event.
 */
public class FMLCommonSetupEvent extends Event {
}
