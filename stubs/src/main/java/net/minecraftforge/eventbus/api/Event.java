// Stand-in for the Forge class of the same name, written for this project: only what the mod and
// the stand-in host call, kept plain.
package net.minecraftforge.eventbus.api;

/**
 * This Event has no cancel or result state, unlike Forge's Event.
 */
public class Event {
}
