/*
 * Lets a friendly spawn item mount a turret onto an EntityDestroyer or EntityCarrymi owned by the
 * player. After m_6880_ has run, the shadowed mi string is compared with five turret ids. On a
 * match with an eligible host, the code spawns that turret type at the host's m_20183_() position
 * and tames it to the player. It then calls m_20329_ with the host, hands stack and turret to the
 * shadowed checkNBT, takes one item off with m_41774_(1) and reports SUCCESS. The five branches
 * differ only in the id and the ModEntities type.
 */
package net.dordalor.extrarecruits.Mixins;

import com.mialliance.entities.EntityCarrymi;
import com.mialliance.entities.EntityDestroyer;
import com.mialliance.entities.EntityMi;
import com.mialliance.entities.ModEntities;
import com.mialliance.item.ItemSpawnFriendly;

import java.util.Objects;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Declared abstract because checkNBT is only shadowed; its body lives in ItemSpawnFriendly.
 */
@Mixin(ItemSpawnFriendly.class)
public abstract class DestroyerMixin {
    @Shadow
    String mi;

    @Shadow
    protected abstract void checkNBT(ItemStack stack, EntityMi spawned);

    /**
     * cancellable = true is required for setReturnValue. Because the injection sits at TAIL, the
     * host's own handling runs first, and a matching turret branch overrides whatever result it
     * returned.
     */
    @Inject(method = "m_6880_", at = @At("TAIL"), remap = false, cancellable = true)
    protected void MountTurret(ItemStack stack, Player playerIn, LivingEntity entity, InteractionHand hand, CallbackInfoReturnable<InteractionResult> info) {
        // Nothing happens when f_46443_ of the entity's level is true; the ServerLevel casts below
        // rely on this check.
        if (!entity.m_9236_().f_46443_) {
            // Objects.equals tolerates a null mi, which matches no branch. Since the five ids
            // differ, at most one branch runs per call.
            if (Objects.equals(this.mi, "TonkTurret")) {
                EntityMi target = entity instanceof EntityMi ? (EntityMi) entity : null;
                // The && tests short-circuit left to right, so the m_20197_() size and owner are
                // read only after the type test passes. Fewer than three entries means 0, 1 or 2
                // before this turret is added. The owner must be the very same Player object,
                // since == compares identity.
                if ((entity instanceof EntityDestroyer || entity instanceof EntityCarrymi) && target.m_20197_().size() < 3 && target.getOwner() == playerIn) {
                    EntityMi turret = ModEntities.TONK_TURRET.get().m_20592_((ServerLevel) entity.m_9236_(), stack, playerIn, entity.m_20183_(), MobSpawnType.CONVERSION, true, true);
                    turret.tame(playerIn);
                    turret.m_20329_(entity);
                    this.checkNBT(stack, turret);
                    stack.m_41774_(1);
                    // Setting the return value makes the interaction report SUCCESS whatever the
                    // host returned.
                    info.setReturnValue(InteractionResult.SUCCESS);
                }
            }
            if (Objects.equals(this.mi, "TonkTurretAP")) {
                EntityMi target = entity instanceof EntityMi ? (EntityMi) entity : null;
                if ((entity instanceof EntityDestroyer || entity instanceof EntityCarrymi) && target.m_20197_().size() < 3 && target.getOwner() == playerIn) {
                    EntityMi turret = ModEntities.TONK_TURRET_AP.get().m_20592_((ServerLevel) entity.m_9236_(), stack, playerIn, entity.m_20183_(), MobSpawnType.CONVERSION, true, true);
                    turret.tame(playerIn);
                    turret.m_20329_(entity);
                    this.checkNBT(stack, turret);
                    stack.m_41774_(1);
                    info.setReturnValue(InteractionResult.SUCCESS);
                }
            }
            if (Objects.equals(this.mi, "TonkTurretFlamethrower")) {
                EntityMi target = entity instanceof EntityMi ? (EntityMi) entity : null;
                if ((entity instanceof EntityDestroyer || entity instanceof EntityCarrymi) && target.m_20197_().size() < 3 && target.getOwner() == playerIn) {
                    EntityMi turret = ModEntities.TONK_TURRET_FLAMETHROWER.get().m_20592_((ServerLevel) entity.m_9236_(), stack, playerIn, entity.m_20183_(), MobSpawnType.CONVERSION, true, true);
                    turret.tame(playerIn);
                    turret.m_20329_(entity);
                    this.checkNBT(stack, turret);
                    stack.m_41774_(1);
                    info.setReturnValue(InteractionResult.SUCCESS);
                }
            }

            if (Objects.equals(this.mi, "TonkTurretMortar")) {
                EntityMi target = entity instanceof EntityMi ? (EntityMi) entity : null;
                if ((entity instanceof EntityDestroyer || entity instanceof EntityCarrymi) && target.m_20197_().size() < 3 && target.getOwner() == playerIn) {
                    EntityMi turret = ModEntities.TONK_TURRET_MORTAR.get().m_20592_((ServerLevel) entity.m_9236_(), stack, playerIn, entity.m_20183_(), MobSpawnType.CONVERSION, true, true);
                    turret.tame(playerIn);
                    turret.m_20329_(entity);
                    this.checkNBT(stack, turret);
                    stack.m_41774_(1);
                    info.setReturnValue(InteractionResult.SUCCESS);
                }
            }
            // When no branch matches, the host's return value is left untouched.
            if (Objects.equals(this.mi, "TonkTurretAutocannon")) {
                EntityMi target = entity instanceof EntityMi ? (EntityMi) entity : null;
                if ((entity instanceof EntityDestroyer || entity instanceof EntityCarrymi) && target.m_20197_().size() < 3 && target.getOwner() == playerIn) {
                    EntityMi turret = ModEntities.TONK_TURRET_AUTOCANNON.get().m_20592_((ServerLevel) entity.m_9236_(), stack, playerIn, entity.m_20183_(), MobSpawnType.CONVERSION, true, true);
                    turret.tame(playerIn);
                    turret.m_20329_(entity);
                    this.checkNBT(stack, turret);
                    stack.m_41774_(1);
                    info.setReturnValue(InteractionResult.SUCCESS);
                }
            }

        }
    }
}
