/*
 * Builds a table of color texture locations for one entity name, keyed by COLORS ordinal, and
 * picks an entry from it for an EntityMi based on whether it is tame and what getColor returns.
 */
package net.dordalor.extrarecruits.Classes.Renderer;

import com.mialliance.entities.EntityMi;

import java.util.Arrays;
import java.util.HashMap;

import net.minecraft.resources.ResourceLocation;

public class TextureHelper {
    public static HashMap<Integer, ResourceLocation> getColorTextures(String entityName) {
        HashMap<Integer, ResourceLocation> locations = new HashMap<>();

        Arrays.stream(COLORS.values()).toList().forEach(color -> {
            Integer ordinal = color.ordinal();
            String mobname = entityName.toLowerCase();
            // Ordinals 0 to 6 use the mialliance namespace and 7 to 13 use extrarecruits; for
            // "Goob", FRIENDLY_BROWN (7) gives
            // extrarecruits:textures/entity/goob/friendly_brown.png.
            if (ordinal <= 6) {
                locations.put(ordinal, ResourceLocation.fromNamespaceAndPath("mialliance", "textures/entity/" + mobname +"/" + color.name().toLowerCase() + ".png"));
            } else {
                locations.put(ordinal, ResourceLocation.fromNamespaceAndPath("extrarecruits", "textures/entity/" + mobname +"/" + color.name().toLowerCase() + ".png"));

            }
        });
        return locations;
    }
    public static ResourceLocation checkColorTexture(EntityMi ent, HashMap<Integer, ResourceLocation> map) {
        if (ent.isTame()) {
            // A tame color c maps to key c+1, so color 4 gives FRIENDLY_RED, while color 13 or
            // above gives a key not in the map and null; an untamed entity gets ALLIANCE.
            return ent.getColor() != 0 ? map.get(ent.getColor() + 1) : map.get(1);

        }
        else {
            return map.get(0);
        }

    }
    public enum COLORS {
        ALLIANCE, FRIENDLY, FRIENDLY_BLUE, FRIENDLY_GREEN, FRIENDLY_YELLOW, FRIENDLY_RED, FRIENDLY_BLACK, FRIENDLY_BROWN, FRIENDLY_LIGHT_BLUE, FRIENDLY_MAROON, FRIENDLY_PINK, FRIENDLY_PURPLE, FRIENDLY_ORANGE, FRIENDLY_EYES
    }
}
