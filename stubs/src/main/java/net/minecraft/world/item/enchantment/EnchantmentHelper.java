// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.item.enchantment;

import java.util.Map;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    /** getEnchantments: each enchantment on the stack with its level (a copy). */
    public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
        return stack.getEnchantments();
    }
}
