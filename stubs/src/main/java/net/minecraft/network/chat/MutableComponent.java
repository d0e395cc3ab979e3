// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.ChatFormatting;

/** A component whose style can be changed. */
public class MutableComponent implements Component {
    private final String text;
    private final String key;
    private final List<ChatFormatting> style = new ArrayList<>();

    MutableComponent(String text, String key) {
        this.text = text;
        this.key = key;
    }

    /** The translation key, or null for literal text. */
    public String getKey() {
        return key;
    }

    /** The formats applied so far, in order. */
    public List<ChatFormatting> getStyle() {
        return Collections.unmodifiableList(style);
    }

    /** withStyle */
    public MutableComponent m_130940_(ChatFormatting format) {
        // Here formats only append; in the game a later colour replaces.
        style.add(format);
        return this;
    }

    @Override
    public String getString() {
        return key != null ? key : text;
    }

    @Override
    public String toString() {
        return "Component{" + getString() + (style.isEmpty() ? "" : ", " + style) + "}";
    }
}
