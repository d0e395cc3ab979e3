// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.world.item.ItemStack;

/** A player's 36 item slots (f_35974_, empty stacks where nothing is). */
public class Inventory {
    public static final int SIZE = 36;

    /** items */
    public final List<ItemStack> f_35974_ = new ArrayList<>();

    public Inventory(Player player) {
        for (int i = 0; i < SIZE; i++) {
            f_35974_.add(ItemStack.f_41583_);
        }
    }

    /** getItem(slot): the stack in that slot, empty when out of range */
    public ItemStack m_8020_(int slot) {
        // Slots 36 to 40 (armor and offhand in the game) give empty here.
        return slot >= 0 && slot < f_35974_.size() ? f_35974_.get(slot) : ItemStack.f_41583_;
    }

    /** findSlotMatchingItem: first non-empty slot with the same item and tag, or -1 */
    public int m_36030_(ItemStack wanted) {
        for (int i = 0; i < f_35974_.size(); i++) {
            ItemStack s = f_35974_.get(i);
            if (!s.m_41619_() && s.m_41720_() == wanted.m_41720_() && Objects.equals(s.m_41783_(), wanted.m_41783_())) {
                return i;
            }
        }
        return -1;
    }
}
