// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.network.chat;

/**
 * A piece of chat text. There are no language files here, so a translatable component's text is its
 * key.
 */
public interface Component {
    /** literal */
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, null);
    }

    /** translatable */
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(null, key);
    }

    /** The plain text: the literal text, or the key of a translatable component. */
    String getString();
}
