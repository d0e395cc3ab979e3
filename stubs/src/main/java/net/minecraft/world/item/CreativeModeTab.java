// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

/** A creative-inventory tab: a title, an icon and a generator that lists the tab's items. */
public class CreativeModeTab {
    private final Supplier<ItemStack> icon;
    private final Component title;
    private final DisplayItemsGenerator displayItemsGenerator;

    private CreativeModeTab(Supplier<ItemStack> icon, Component title, DisplayItemsGenerator displayItemsGenerator) {
        this.icon = icon;
        this.title = title;
        this.displayItemsGenerator = displayItemsGenerator;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * For the host: runs the tab's generator and returns the stacks it accepted, in order.
     * Each call runs the generator again; an item accepted twice fails the tab.
     */
    public List<ItemStack> getDisplayItems() {
        List<ItemStack> stacks = new ArrayList<>();
        displayItemsGenerator.accept(new ItemDisplayParameters(), item -> {
            if (stacks.stream().anyMatch(stack -> stack.m_41720_() == item.m_5456_())) {
                // The game throws IllegalStateException here instead.
                throw new IllegalArgumentException("Duplicate item in creative tab: " + item.m_5456_());
            }
            stacks.add(new ItemStack(item));
        });
        return Collections.unmodifiableList(stacks);
    }

    /** For the host: the tab's icon stack (the icon supplier runs on each call). */
    public ItemStack icon() {
        // The game gets the icon once and keeps it.
        return icon.get();
    }

    /** For the host: the tab's title. */
    public Component title() {
        return title;
    }

    /** What a tab's generator is handed besides the output (nothing the mod reads). */
    public static class ItemDisplayParameters {
    }

    /** Where a tab's generator puts its items. */
    public interface Output {
        /** accept */
        void m_246326_(ItemLike item);
    }

    /** Lists a tab's items into an Output. */
    @FunctionalInterface
    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public static class Builder {
        private Supplier<ItemStack> icon = () -> ItemStack.f_41583_;
        private Component title;
        private DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> {
        };

        /** icon */
        public Builder m_257737_(Supplier<ItemStack> icon) {
            this.icon = icon;
            return this;
        }

        /** title */
        public Builder m_257941_(Component title) {
            this.title = title;
            return this;
        }

        /** displayItems */
        public Builder m_257501_(DisplayItemsGenerator generator) {
            this.displayItemsGenerator = generator;
            return this;
        }

        /** build */
        public CreativeModeTab m_257652_() {
            return new CreativeModeTab(icon, title, displayItemsGenerator);
        }
    }
}
