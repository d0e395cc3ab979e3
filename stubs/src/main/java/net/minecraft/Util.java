// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collector;
import java.util.stream.Collectors;

/** Assorted helpers. */
public class Util {
    /** toMap: collects map entries into a map (last one wins on a repeated key). */
    public static <K, V> Collector<Map.Entry<K, V>, ?, Map<K, V>> m_137448_() {
        return Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (a, b) -> b, HashMap::new);
    }
}
