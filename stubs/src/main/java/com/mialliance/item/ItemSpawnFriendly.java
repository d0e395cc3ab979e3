// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package com.mialliance.item;

import java.util.function.Supplier;

import com.mialliance.entities.EntityMi;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;

/**
 * Places a friendly unit: used on a block, it spawns its entity type on top of the clicked block,
 * tamed to the player, with the state the stack carries (see checkNBT). One item is used up unless
 * the player is in creative mode.
 */
public class ItemSpawnFriendly extends Item {
    /** Which unit this item places, such as "Tonk" or "TonkTurretAP". */
    String mi;
    private final Supplier<? extends EntityType<? extends EntityMi>> type;

    public ItemSpawnFriendly(Supplier<? extends EntityType<? extends EntityMi>> type, String mi, Item.Properties properties) {
        super(properties);
        this.type = type;
        this.mi = mi;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        if (!(context.m_43725_() instanceof ServerLevel level)) {
            return InteractionResult.SUCCESS;
        }
        ItemStack stack = context.m_43722_();
        Player player = context.m_43723_();
        EntityMi unit = this.type.get().m_20592_(level, stack, player, context.m_8083_().m_7494_(), MobSpawnType.SPAWN_EGG, true, false);
        if (unit == null) {
            return InteractionResult.FAIL;
        }
        if (player != null) {
            unit.tame(player);
        }
        this.checkNBT(stack, unit);
        if (player == null || !player.m_7500_()) {
            stack.m_41774_(1);
        }
        return InteractionResult.SUCCESS;
    }

    /** Used on a living entity the item does nothing by itself. */
    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    /** Copies the chosen, leader, colour and upgrade tags a packed unit left on the stack onto the new unit. */
    protected void checkNBT(ItemStack stack, EntityMi mob) {
        CompoundTag tag = stack.m_41783_();
        if (tag == null) {
            return;
        }
        if (tag.m_128471_("isChosen")) {
            mob.becomeChosen();
        }
        mob.setPatrolLeader(tag.m_128471_("isLeader"));
        mob.setColor(tag.m_128451_("setColor"));
        mob.setSpecialUpgrade(tag.m_128471_("isSpecialUpgraded"));
    }
}
