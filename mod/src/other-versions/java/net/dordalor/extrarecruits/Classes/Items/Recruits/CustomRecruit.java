/*
 * Item that equips an EntityMi with the stack from playerIn.m_21206_() into a chosen equipment
 * slot. m_6225_ cycles the slot index; m_6880_ builds a one-modifier LoadoutItems for that slot,
 * runs CheckCost, and applies it only if the cost passes. The slot index and PreviousMob are
 * fields of the item object, not of the stack, so all stacks of this item share them. Charging
 * takes two interactions with the same mob: the first reports the cost, the second pays it.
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
     * Index into EquipmentSlot.values(); m_6880_ uses 5 until m_6225_ first advances it.
     */
    public int EquipmentNumber = 5;
    public String ToolTip;
    public ChatFormatting Color;
    public EntityMi PreviousMob;

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        pTooltipComponents.add(Component.m_237115_(this.ToolTip));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    public CustomRecruit(Properties properties, String ToolTip, ChatFormatting textcolor){
        super(properties);
        this.ToolTip = ToolTip;
        this.Color = textcolor;
    }

    public InteractionResult m_6225_(UseOnContext context) {
        // Runs only on the server side, which equips the recruit, and only when the item is off
        // cooldown.
        if(context.m_43723_() != null && !context.m_43723_().m_36335_().m_41519_(this) && !context.m_43723_().m_9236_().m_5776_()){
            this.EquipmentNumber += 1;
            // Wraps to 0 once the index reaches the number of slot constants, so repeated uses
            // cycle through every slot in enum order.
            if(EquipmentNumber >= EquipmentSlot.values().length){
                this.EquipmentNumber = 0;
            }

            // This cooldown is what the guard above checks, limiting how fast the slot can change.
            context.m_43723_().m_36335_().m_41524_(this, 5);

            context.m_43723_().m_5661_(Component.m_237113_("ItemSlot Changed To: "+EquipmentSlot.values()[EquipmentNumber].toString()).m_130940_(Color), true);
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.FAIL;
    }

    public InteractionResult m_6880_(ItemStack stack, Player playerIn, LivingEntity entity, InteractionHand hand) {
        if (entity.m_9236_().f_46443_ || !(entity instanceof EntityMi)) {
            return InteractionResult.FAIL;
        }

        EntityMi target = (EntityMi)entity;

        EquipmentSlot slot = EquipmentSlot.values()[this.EquipmentNumber];

        ItemStack heldItem = playerIn.m_21206_();

        LoadoutItems loadoutItems = new LoadoutItems.Builder()
                .addModifier(new LoadoutItems.EquipmentModifier(() -> heldItem, slot))
                .build();

        // A refused or unconfirmed cost returns PASS with the mob and both stacks unchanged.
        if(!CheckCost(heldItem, playerIn, target)){
            return InteractionResult.PASS;
        }

        loadoutItems.apply(target);
        // Without the creative flag, both this item and heldItem get the m_41774_(1) call.
        if (!playerIn.m_7500_()) {
            stack.m_41774_(1);
            heldItem.m_41774_(1);
        }

        return InteractionResult.SUCCESS;
    }

    public boolean CheckCost(ItemStack item, Player player, EntityMi mob){
        // Only CUSTOM_RECRUIT is charged, and only for slot indices 0 and 1; anything else returns
        // true immediately.
        if(!this.m_7968_().m_150930_(ModItems.CUSTOM_RECRUIT.get())){
            return true;
        }
        if(this.EquipmentNumber > 1){
            return true;
        }
        if(item.m_41720_() instanceof ArmorItem){
            player.m_5661_(Component.m_237113_("You cannot equip non-recruit armor onto a mi, u cheater..").m_130940_(ChatFormatting.RED), true);
            return false;
        }
        String Description = "This Item's cost is ";
        // Summed attack damage plus enchantment levels: damage 6 with Sharpness III costs 9
        // levels, while 12 plus 5 gives 17, which is over 15 and also needs a Medal Of Honor.
        int Cost = getItemDamage(item) + getEnchantmentItemValue(item);
        if(Cost > 15){
            Description = "This Item's cost is a Medal Of Honor and ";
        }
        // The first interaction with a mob only shows the cost; a second one confirms it, and a
        // payment clears the remembered mob
        if(this.PreviousMob != mob){
            player.m_5661_(Component.m_237113_(Description+ Cost +" XP levels, interact again to confirm.").m_130940_(ChatFormatting.DARK_GREEN), true);
            this.PreviousMob = mob;
            return false;
        }


        // CalculateCost returns true when the player cannot pay, so true here means refusal.
        if(CalculateCost(player, Cost)){
            player.m_5661_(Component.m_237113_("You cannot afford this.").m_130940_(ChatFormatting.RED), true);
            return false;
        }else{
            player.m_5661_(Component.m_237113_("Spent "+Cost+" Levels").m_130940_(ChatFormatting.GREEN), true);
            player.m_6749_(-Cost);
            this.PreviousMob = null;
            if(Cost > 15){
                player.m_150109_().m_8020_(getMedalByInventory(player)).m_41774_(1);
            }
            return true;
        }

    }

    /**
     * True when f_36078_ is below Cost, or when Cost exceeds 15 and no medal is found.
     */
    public boolean CalculateCost(Player player, int Cost){
        if(player.f_36078_ < Cost){
            return true;
        }
        if(Cost > 15){
            return getMedalByInventory(player) == -1;
        }

        return false;
    }

    /**
     * Inventory index of a stack matching the medal's default stack; CheckCost treats -1 as none
     * and otherwise takes the medal from that index.
     */
    public int getMedalByInventory(Player player) {
        return player.m_150109_().m_36030_(com.mialliance.item.ModItems.MEDAL_OF_HONOR.get().m_7968_());
    }

    public static int getItemDamage(ItemStack stack) {
        int itemAttackDamage = 0;
        // Get all attribute modifiers for the item in the main hand
        Multimap<Attribute, AttributeModifier> modifiers = stack.m_41720_().getAttributeModifiers(EquipmentSlot.MAINHAND, stack);


        // Loop through attribute modifiers and sum up the attack damage values
        for (AttributeModifier modifier : modifiers.get(Attributes.f_22281_)) {
            assert modifier != null;
            // Each amount is truncated before summing, so 3.5 and 2.0 give 5; only MAINHAND
            // modifiers count, whichever slot is chosen.
            itemAttackDamage += (int) modifier.m_22218_();
        }

        // Return the total item attack damage
        return itemAttackDamage;
    }

    public int getEnchantmentItemValue(ItemStack stack) {
        int levels = 0;

        // Get all enchantments on the item
        Map<Enchantment, Integer> enchantments = EnchantmentHelper.m_44831_(stack);

        // Iterate through the enchantments and add up their levels
        for (Map.Entry<Enchantment, Integer> entry : enchantments.entrySet()) {
            // Sharpness III with Unbreaking II gives 5, and an unenchanted stack gives 0.
            levels += entry.getValue();
        }

        return levels;
    }
}
