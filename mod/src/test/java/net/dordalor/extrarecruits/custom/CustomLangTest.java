package net.dordalor.extrarecruits.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

/**
 * Every registered extrarecruits item needs a non-blank line in en_us.json for its name key and
 * for each of its tooltip lines. Every creative tab title needs one too.
 */
class CustomLangTest {
    @Test
    void everyItemNameTooltipAndTabTitleHasAnEnglishLine() throws Exception {
        Launcher.start();
        JsonObject lang;
        try (Reader in = new InputStreamReader(getClass().getResourceAsStream("/assets/extrarecruits/lang/en_us.json"), StandardCharsets.UTF_8)) {
            lang = JsonParser.parseReader(in).getAsJsonObject();
        }
        List<String> keys = new ArrayList<>();
        ForgeRegistries.ITEMS.getEntries().forEach((id, item) -> {
            if (!id.toString().startsWith("extrarecruits:")) return;
            // Name keys take the form "item.extrarecruits.<path>", which matches the namespace
            // filter above.
            keys.add("item.extrarecruits." + id.m_135815_());
            List<Component> tooltip = new ArrayList<>();
            // The level is passed as null. Every tooltip line must be a MutableComponent, or the
            // cast below throws.
            item.m_7373_(new ItemStack(item), null, tooltip, TooltipFlag.NORMAL);
            tooltip.forEach(line -> keys.add(((MutableComponent) line).getKey()));
        });
        Registries.f_279569_.getEntries().values().forEach(tab -> keys.add(((MutableComponent) tab.title()).getKey()));
        // The total is 75 name keys, 75 tooltip keys and 7 tab titles. Adding an item, a tooltip
        // line or a tab changes this number, so update it together with en_us.json.
        assertEquals(75 + 75 + 7, keys.size());
        for (String key : keys) {
            // A null key, from a component with no translation key, fails here with its message
            // before lang.has is reached.
            assertTrue(key != null && lang.has(key) && !lang.get(key).getAsString().isBlank(), "no line for " + key);
        }
    }
}
