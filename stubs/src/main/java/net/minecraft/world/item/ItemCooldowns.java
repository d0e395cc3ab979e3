// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

/**
 * A player's item cooldowns (Player.m_36335_()). Counted in ticks; the owner calls m_41518_() (tick) once
 * per game tick.
 */
public class ItemCooldowns {
    private final Map<Item, Integer> remaining = new HashMap<>();

    /** isOnCooldown */
    public boolean m_41519_(Item item) {
        return remaining.getOrDefault(item, 0) > 0;
    }

    /** addCooldown: the item cannot be used again for the given ticks. */
    public void m_41524_(Item item, int ticks) {
        if (ticks > 0) {
            remaining.put(item, ticks);
        } else {
            remaining.remove(item);
        }
    }

    /** tick: counts every cooldown down by one tick; finished ones are dropped. */
    public void m_41518_() {
        remaining.replaceAll((item, ticks) -> ticks - 1);
        remaining.values().removeIf(ticks -> ticks <= 0);
    }
}
