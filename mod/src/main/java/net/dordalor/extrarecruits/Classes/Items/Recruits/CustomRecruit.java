/*
 * Lets a player pick an equipment slot by using the item on a block, then place a one-item copy of
 * their m_21206_ stack into that slot on an EntityMi. Both EquipmentNumber and PreviousMob live on
 * the single Item instance, so every stack and every player shares them. m_6880_ builds a
 * one-modifier LoadoutItems and asks CheckCost whether the action is allowed. It then applies the
 * loadout and uses up both stacks outside creative mode. CheckCost charges XP levels, plus a Medal
 * of Honor for costs above 15, and works as a two-click confirmation.
 */
package net.dordalor.extrarecruits.Classes.Items.Recruits;

import com.google.common.collect.Multimap;
import com.mialliance.entities.EntityMi;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.dordalor.extrarecruits.Api.Loadout.LoadoutItems;
import net.dordalor.extrarecruits.Classes.Items.ModItems;

public class CustomRecruit extends Item {
    /**
     * Index into EquipmentSlot.values(). The first block use moves it to 6, which wraps to 0 once
     * it reaches values().length.
     */
    public int EquipmentNumber = 5;
    public String ToolTip;
    public ChatFormatting Color;
    public EntityMi PreviousMob;

    public CustomRecruit(Item.Properties properties, String toolTip, ChatFormatting textcolor){
        super(properties);
        this.ToolTip = toolTip;
        this.Color = textcolor;
    }
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        tooltipComponents.add(Component.m_237115_(ToolTip));
        super.m_7373_(stack, level, tooltipComponents, isAdvanced);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        // Slot cycling runs on the server, which equips the recruit, and is gated by the item
        // cooldown, so each use moves exactly one slot forward.
        if (context.m_43723_() != null && !context.m_43723_().m_36335_().m_41519_(this) && !context.m_43723_().m_9236_().m_5776_()){

            EquipmentNumber += 1;
            // For example, if values() has 6 entries, the index goes 5 → 6 → 0.
            if (EquipmentNumber >= EquipmentSlot.values().length){
                EquipmentNumber = 0;
            }
            context.m_43723_().m_36335_().m_41524_(this, 5);
            Player player = context.m_43723_();
            String slotName = EquipmentSlot.values()[EquipmentNumber].toString();
            player.m_5661_(Component.m_237113_("ItemSlot Changed To: " + slotName).m_130940_(Color),true);
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.FAIL;
    }

    @Override
    public InteractionResult m_6880_(ItemStack stack, Player playerIn, LivingEntity entity, InteractionHand hand) {
        if (entity.m_9236_().f_46443_){
            return InteractionResult.FAIL;
        }
        if (!(entity instanceof EntityMi)) return InteractionResult.FAIL;
        EntityMi target = (EntityMi) entity;

        // The slot is whatever the most recent cycle left, no matter which player cycled it.
        EquipmentSlot slot = EquipmentSlot.values()[EquipmentNumber];

        ItemStack heldItem = playerIn.m_21206_();

        // The supplier copies heldItem and sets the copy's count to 1. heldItem is only reduced
        // after apply.
        LoadoutItems loadoutItems = new LoadoutItems.Builder()
                .addModifier(new LoadoutItems.EquipmentModifier(() -> { ItemStack one = heldItem.m_41777_(); one.m_41764_(1); return one; },slot))
                .build();
        // A refused cost returns PASS, so nothing is applied or used up.
        if (!CheckCost(heldItem,playerIn,target)) return InteractionResult.PASS;

        loadoutItems.apply(target);

        if (!playerIn.m_7500_()){
            stack.m_41774_(1);
            heldItem.m_41774_(1);
        }

        return InteractionResult.SUCCESS;
    }
    public boolean CheckCost(ItemStack item,Player player,  EntityMi mob){
        // Only the CUSTOM_RECRUIT item charges a cost. For it, only slot indices 0 and 1 are
        // charged, and ArmorItems are refused for those slots.
        if (!m_7968_().m_150930_(ModItems.CUSTOM_RECRUIT.get())) return true;
        if (EquipmentNumber > 1) return true;
        if (item.m_41720_() instanceof ArmorItem){
            player.m_5661_(Component.m_237113_("Nice try, we don't accept False Armors.").m_130940_(ChatFormatting.RED),true);
            return false;
        }
        String Description = "This Item's cost is ";
        // The cost is the truncated attack-damage modifiers plus the enchantment levels. For
        // example, a +5 modifier and enchantments totalling 3 levels cost 8 levels. Anything above
        // 15 also needs a medal.
        int Cost = getItemDamage(item) + getEnchantmentItemValue(item);
        if (Cost > 15){
            Description = "This Item's cost is a Medal Of Honor and ";
        }
        // The first click on a new Mi only shows the price. A second click on the same Mi confirms
        // it, since PreviousMob is shared across players; a payment clears it.
        if (PreviousMob != mob){
            player.m_5661_(Component.m_237113_(Description + Cost + " XP levels, interact again to confirm.").m_130940_(ChatFormatting.DARK_GREEN),true);
            PreviousMob = mob;
            return false;
        }
        // CalculateCost returns true when the player cannot pay.
        if (CalculateCost(player,Cost)){
            player.m_5661_(Component.m_237113_("You cannot afford this.").m_130940_(ChatFormatting.RED),true);
            return false;
        }
        player.m_5661_(Component.m_237113_("Spent " + Cost + " Levels").m_130940_(ChatFormatting.GREEN),true);
        player.m_6749_(-Cost);
        PreviousMob = null;
        if (Cost > 15){
            // The medal slot is found by getMedalByInventory. CalculateCost has already rejected
            // the -1 case for costs above 15.
            player.m_150109_().m_8020_(getMedalByInventory(player)).m_41774_(1);
        }
        return true;
    }

    public boolean CalculateCost(Player player, int Cost) {
        // f_36078_ is compared directly with the cost in levels.
        if ( player.f_36078_ < Cost ) {
            return true;
        }
        if (Cost > 15){
            // Costs of 16 or more also need a medal somewhere in the inventory, and -1 means none
            // was found.
            return getMedalByInventory(player)==-1;
        }
        return false;
    }

    public int getMedalByInventory(Player player){
        return player.m_150109_().m_36030_(com.mialliance.item.ModItems.MEDAL_OF_HONOR.get().m_7968_());
    }

    public static int getItemDamage(ItemStack stack) {
        int itemAttackDamage = 0;
        // Only the MAINHAND modifiers are counted, whichever slot was chosen.
        Multimap<Attribute, AttributeModifier> modifiers = stack.m_41720_().getAttributeModifiers(EquipmentSlot.MAINHAND, stack);
        for (AttributeModifier modifier : modifiers.get(Attributes.f_22281_)) {
            assert modifier != null;
            // Each amount is cast to int before summing, so 0.9 adds 0 and 3.5 adds 3.
            itemAttackDamage += (int) modifier.m_22218_();
        }
        return itemAttackDamage;
    }

    public int getEnchantmentItemValue(ItemStack stack){
        int levels = 0;
        Map<Enchantment, Integer> enchantments = EnchantmentHelper.m_44831_(stack);
        for (Map.Entry<Enchantment, Integer> entry : enchantments.entrySet()) {
            // Adds up raw enchantment levels, so two enchantments at levels 2 and 3 give 5.
            levels += entry.getValue();
        }
        return levels;
    }
}
