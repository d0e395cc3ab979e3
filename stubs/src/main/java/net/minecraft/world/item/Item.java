// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

/** A kind of item. Stacks of it are ItemStacks; the item itself holds no per-stack state. */
public class Item implements net.minecraft.world.level.ItemLike {

    /** Settings an item is built with (none are read by the mod). */
    public static class Properties {
        public Properties() {
        }
    }

    /**
     * Properties are ignored here, while the game takes stack size, durability and food from them.
     */
    public Item(Properties properties) {
    }

    /** getDefaultInstance: a fresh stack of one. */
    public ItemStack m_7968_() {
        return new ItemStack(this);
    }

    /** asItem */
    public Item m_5456_() {
        return this;
    }

    /** use (right click in the air): by default nothing happens. */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // The game starts eating here when the item is food.
        return InteractionResultHolder.m_19100_(player.m_21120_(hand));
    }

    /** useOn (right click on a block): by default nothing happens. */
    public InteractionResult m_6225_(UseOnContext context) {
        return InteractionResult.PASS;
    }

    /** interactLivingEntity (right click on a living entity): by default nothing happens. */
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    /** appendHoverText: by default adds no lines. */
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    /** The slot this item is worn in for the stack, or null when it is not worn (Forge). */
    @Nullable
    public EquipmentSlot getEquipmentSlot(ItemStack stack) {
        return null;
    }

    /** Attribute modifiers the stack grants while worn/held in the slot: none by default. */
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        return ImmutableMultimap.of();
    }
}
