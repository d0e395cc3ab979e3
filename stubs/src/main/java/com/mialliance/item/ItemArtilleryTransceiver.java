// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package com.mialliance.item;

import java.util.List;

import com.mialliance.entities.EntityMi;
import com.mialliance.entities.EntityTurretMortar;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Calls in artillery: the player's own mortar units (a Mi holding a mortar, or a mortar turret)
 * within range are given the "Artillery" tactic on a position, and shell it when their timer ends.
 */
public class ItemArtilleryTransceiver extends Item {
    public ItemArtilleryTransceiver(Item.Properties properties) {
        super(properties);
    }

    /** Used in the air it calls the strike on the player's own position. */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (level.m_5776_()) {
            return InteractionResultHolder.m_19100_(stack);
        }
        return this.requestArtilleryStrike(level, player, player.m_20182_(), false, false)
                ? InteractionResultHolder.m_19090_(stack)
                : InteractionResultHolder.m_19098_(stack);
    }

    /**
     * Orders every free mortar unit of the player within 64 blocks (256 when from a command) to
     * strike pos; each answers when sendSR is set. Returns whether any unit took the order.
     */
    public boolean requestArtilleryStrike(Level level, Player player, Vec3 pos, boolean fromCommand, boolean sendSR) {
        double range = fromCommand ? 256.0D : 64.0D;
        List<EntityMi> units = level.m_6443_(EntityMi.class, player.m_20191_().m_82400_(range), mi ->
                mi.getOwner() == player && (mi.Tactic == null || mi.Tactic.isEmpty())
                        && ("Mortimi".equals(mi.Weapon) || mi instanceof EntityTurretMortar));
        BlockPos target = new BlockPos((int) Math.floor(pos.f_82479_), (int) Math.floor(pos.f_82480_), (int) Math.floor(pos.f_82481_));
        int delay = 40;
        for (EntityMi mi : units) {
            mi.Tactic = "Artillery";
            mi.TacticPos = target;
            mi.TacticTimer = delay;
            delay += 10;
            if (sendSR) {
                mi.sayYes();
            }
        }
        return !units.isEmpty();
    }
}
