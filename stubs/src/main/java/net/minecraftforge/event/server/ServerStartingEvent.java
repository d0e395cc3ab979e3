// Stand-in for the Forge class of the same name, written for this project: only what the mod and
// the stand-in host call, kept plain.
package net.minecraftforge.event.server;

import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.eventbus.api.Event;

/**
 * Carries a level here; Forge's event carries the MinecraftServer instead.
 */
public class ServerStartingEvent extends Event {
    private final ServerLevel level;

    public ServerStartingEvent(ServerLevel level) {
        this.level = level;
    }

    public ServerLevel getLevel() {
        return level;
    }
}
