// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

/** A count of one item, with an optional tag and the enchantments put on it. */
public final class ItemStack {
    /** The shared empty stack: it stays empty whatever is done to it. */
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null, 0);

    @Nullable
    private final Item item;
    private int count;
    @Nullable
    private CompoundTag tag;
    /**
     * Enchantments are kept apart from the tag here, while the game stores them in the tag.
     */
    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    /** getItem: the air item once the stack is empty. */
    public Item m_41720_() {
        return m_41619_() ? Items.f_41852_ : item;
    }

    /** isEmpty: no item, the air item, or a count of zero or less. */
    public boolean m_41619_() {
        return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
    }

    /** is(Item) */
    public boolean m_150930_(Item other) {
        return m_41720_() == other;
    }

    /** getCount */
    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    /** setCount */
    public void m_41764_(int count) {
        if (this != f_41583_) {
            this.count = count;
        }
    }

    /** shrink */
    public void m_41774_(int amount) {
        m_41764_(count - amount);
    }

    /** getTag: null until a tag is created. */
    @Nullable
    public CompoundTag m_41783_() {
        return tag;
    }

    /** getOrCreateTag (the shared empty stack hands out a throwaway tag). */
    public CompoundTag m_41784_() {
        if (this == f_41583_) {
            return new CompoundTag();
        }
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    /** copy: same item, count, tag (copied) and enchantments. */
    public ItemStack m_41777_() {
        if (m_41619_()) {
            return f_41583_;
        }
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) {
            copy.tag = tag.m_6426_();
        }
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    /** The slot the stack's item is worn in, or null when it is not worn (Forge). */
    @Nullable
    public EquipmentSlot getEquipmentSlot() {
        return m_41619_() ? null : item.getEquipmentSlot(this);
    }

    /** Puts an enchantment at the given level on this stack (replacing an earlier level). */
    public void enchant(Enchantment enchantment, int level) {
        // The game appends another entry to the tag's list rather than replacing the level.
        enchantments.put(enchantment, level);
    }

    /** The enchantments on this stack, in the order they were put on. */
    public Map<Enchantment, Integer> getEnchantments() {
        return new LinkedHashMap<>(enchantments);
    }

    @Override
    public String toString() {
        return m_41613_() + " " + m_41720_();
    }
}
