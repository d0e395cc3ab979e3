// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package com.mialliance.item;

import com.mialliance.entities.EntityMi;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** Repairs the player's own machines: each use on one heals it by 5. It packs nothing up. */
public class ItemMetalliumWrench extends Item {
    public ItemMetalliumWrench(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        if (target instanceof EntityMi mi && mi.isObject() && mi.getOwner() == player
                && !target.m_9236_().m_5776_() && mi.m_21223_() < mi.m_21233_()) {
            mi.m_5634_(5.0F);
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }
}
