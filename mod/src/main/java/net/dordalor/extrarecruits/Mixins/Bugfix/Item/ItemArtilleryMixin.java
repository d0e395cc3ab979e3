/*
 * Overwrites m_7203_ of ItemArtilleryTransceiver. When level.f_46443_ is true, it returns m_19100_
 * at once. Otherwise it takes a block from player.m_19907_(150, 0, true) and asks
 * requestArtilleryStrike for it. A miss plays SFX_POWEROFF and returns m_19100_. A granted request
 * plays SFX_TRANSCEIVER, calls m_41524_ with 20 and returns m_19090_. A refused one returns
 * m_19098_ with no sound.
 */
package net.dordalor.extrarecruits.Mixins.Bugfix.Item;

import com.mialliance.ModSounds;
import com.mialliance.item.ItemArtilleryTransceiver;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(ItemArtilleryTransceiver.class)
public abstract class ItemArtilleryMixin {

    @Shadow
    public abstract boolean requestArtilleryStrike(Level level, Player player, Vec3 pos, boolean fromCommand, boolean sendSR);

    @Overwrite
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand interactionHand) {
        ItemStack stack = player.m_21120_(interactionHand);
        if (level.f_46443_) {
            return InteractionResultHolder.m_19100_(stack);
        }
        // A hit result of any type other than BLOCK leaves pos null, which leads to the power-off
        // branch.
        BlockHitResult hitResult = (BlockHitResult) player.m_19907_(150.0D, 0.0f, true);
        BlockPos pos = null;
        if (hitResult.m_6662_() == HitResult.Type.BLOCK) {
            pos = hitResult.m_82425_();
        }
        if (pos == null) {
            level.m_6269_(null, player, ModSounds.SFX_POWEROFF.get(), SoundSource.NEUTRAL, 1.0f, 1.0f);
            return InteractionResultHolder.m_19100_(stack);
        }
        // The Vec3 takes the block's integer coordinates, so block (10, 64, -3) gives (10.0, 64.0,
        // -3.0), its corner and not its centre. fromCommand is false, and sendSR is the result of
        // m_6144_.
        if (requestArtilleryStrike(level, player, new Vec3(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), false, player.m_6144_())) {
            level.m_6269_(null, player, ModSounds.SFX_TRANSCEIVER.get(), SoundSource.NEUTRAL, 1.0f, 1.0f);
            // This applies m_41524_ to the stack's item with 20, and only when a strike request
            // has been granted.
            player.m_36335_().m_41524_(stack.m_41720_(), 20);
            return InteractionResultHolder.m_19090_(stack);
        } else {
            return InteractionResultHolder.m_19098_(stack);
        }
    }
}
