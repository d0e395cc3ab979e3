// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain. (The game keeps it with the items; here it sits with the player.)
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.world.item.Item;

/** Per-item wait times of a player, counted down each player tick. */
public class ItemCooldowns {
    private final Map<Item, Integer> remaining = new HashMap<>();

    /** isOnCooldown */
    public boolean m_41519_(Item item) {
        return remaining.getOrDefault(item, 0) > 0;
    }

    /** addCooldown(item, ticks) */
    public void m_41524_(Item item, int ticks) {
        remaining.put(item, ticks);
    }

    /** tick */
    public void m_41518_() {
        Iterator<Map.Entry<Item, Integer>> it = remaining.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Item, Integer> e = it.next();
            int left = e.getValue() - 1;
            if (left <= 0) {
                it.remove();
            } else {
                e.setValue(left);
            }
        }
    }
}
