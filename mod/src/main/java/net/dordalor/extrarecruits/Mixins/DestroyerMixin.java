/*
 * Extends the use action of ItemSpawnFriendly, injecting at the tail of m_6880_, so an item whose
 * mi string names one of five tonk turret kinds can mount a new turret on the player's own
 * EntityDestroyer or EntityCarrymi. The work runs only when the level's f_46443_ is false. Each of
 * five blocks compares mi, then checks the target type, its m_20197_ count and its owner. It then
 * spawns the matching ModEntities turret at the target's position, tames it to the player, passes
 * the target to its m_20329_, calls checkNBT and takes one item. A successful mount replaces the
 * return value with SUCCESS.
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

@Mixin(ItemSpawnFriendly.class)
public abstract class DestroyerMixin {
    /**
     * Shadows the item's mi string; its value picks which turret block below runs.
     */
    @Shadow
    String mi;

    /**
     * Gives access to the target class's own checkNBT, called with the using stack and each new
     * turret.
     */
    @Shadow
    protected abstract void checkNBT(ItemStack stack, EntityMi turret);

    /**
     * Cancellable so that setting a return value overrides the original result; when no block
     * matches, that result is left as it was.
     */
    @Inject(method = "m_6880_", at = @At("TAIL"), remap = false, cancellable = true)
    protected void MountTurret(ItemStack stack, Player playerIn, LivingEntity entity, InteractionHand hand, CallbackInfoReturnable<InteractionResult> cir) {
        if (!entity.m_9236_().f_46443_) {
            // The five blocks are separate ifs, but each tests a different name, so for a given mi
            // at most one matches.
            if (Objects.equals(this.mi, "TonkTurret")) {
                // Only an EntityMi is cast; any other target stays null and fails the test below.
                EntityMi target = entity instanceof EntityMi ? (EntityMi)entity : null;
                // The turret is allowed only while the target's m_20197_ list has fewer than 3
                // entries and its owner is the very same object as the using player.
                if ((entity instanceof EntityDestroyer || entity instanceof EntityCarrymi) && target.m_20197_().size() < 3 &&
                        target.getOwner() == playerIn) {
                    // The ServerLevel cast relies on the f_46443_ check above. The spawn uses the
                    // using stack and player at the target's m_20183_ position with
                    // MobSpawnType.CONVERSION.
                    EntityMi turret = ModEntities.TONK_TURRET
                            .get().m_20592_((ServerLevel)entity
                            .m_9236_(), stack, playerIn, entity.m_20183_(), MobSpawnType.CONVERSION, true, true);
                    turret.tame(playerIn);
                    turret.m_20329_(entity);
                    checkNBT(stack, turret);
                    // One item is taken only after the turret has been tamed, mounted and given
                    // stack data.
                    stack.m_41774_(1);
                    cir.setReturnValue(InteractionResult.SUCCESS);
                }
            }
            // Same sequence as the TonkTurret block; only the ModEntities type, TONK_TURRET_AP,
            // differs.
            if (Objects.equals(this.mi, "TonkTurretAP")) {
                EntityMi target = entity instanceof EntityMi ? (EntityMi)entity : null;
                if ((entity instanceof EntityDestroyer || entity instanceof EntityCarrymi) && target.m_20197_().size() < 3 &&
                        target.getOwner() == playerIn) {
                    EntityMi turret = ModEntities.TONK_TURRET_AP
                            .get().m_20592_((ServerLevel)entity.m_9236_(), stack, playerIn, entity.m_20183_(), MobSpawnType.CONVERSION, true, true);
                    turret.tame(playerIn);
                    turret.m_20329_(entity);
                    checkNBT(stack, turret);
                    stack.m_41774_(1);
                    cir.setReturnValue(InteractionResult.SUCCESS);
                }
            }
            // Same sequence again, spawning TONK_TURRET_FLAMETHROWER.
            if (Objects.equals(this.mi, "TonkTurretFlamethrower")) {
                EntityMi target = entity instanceof EntityMi ? (EntityMi)entity : null;
                if ((entity instanceof EntityDestroyer || entity instanceof EntityCarrymi) && target.m_20197_().size() < 3 &&
                        target.getOwner() == playerIn) {
                    EntityMi turret = ModEntities.TONK_TURRET_FLAMETHROWER
                            .get().m_20592_((ServerLevel)entity
                            .m_9236_(), stack, playerIn, entity.m_20183_(), MobSpawnType.CONVERSION, true, true);
                    turret.tame(playerIn);
                    turret.m_20329_(entity);
                    checkNBT(stack, turret);
                    stack.m_41774_(1);
                    cir.setReturnValue(InteractionResult.SUCCESS);
                }
            }
            // Same sequence again, spawning TONK_TURRET_MORTAR.
            if (Objects.equals(this.mi, "TonkTurretMortar")) {
                EntityMi target = entity instanceof EntityMi ? (EntityMi)entity : null;
                if ((entity instanceof EntityDestroyer || entity instanceof EntityCarrymi) && target.m_20197_().size() < 3 &&
                        target.getOwner() == playerIn) {
                    EntityMi turret = ModEntities.TONK_TURRET_MORTAR
                            .get().m_20592_((ServerLevel)entity
                            .m_9236_(), stack, playerIn, entity.m_20183_(), MobSpawnType.CONVERSION, true, true);
                    turret.tame(playerIn);
                    turret.m_20329_(entity);
                    checkNBT(stack, turret);
                    stack.m_41774_(1);
                    cir.setReturnValue(InteractionResult.SUCCESS);
                }
            }
            // Same sequence again, spawning TONK_TURRET_AUTOCANNON; this is the last name checked.
            if (Objects.equals(this.mi, "TonkTurretAutocannon")) {
                EntityMi target = entity instanceof EntityMi ? (EntityMi)entity : null;
                if ((entity instanceof EntityDestroyer || entity instanceof EntityCarrymi) && target.m_20197_().size() < 3 &&
                        target.getOwner() == playerIn) {
                    EntityMi turret = ModEntities.TONK_TURRET_AUTOCANNON
                            .get().m_20592_((ServerLevel)entity
                            .m_9236_(), stack, playerIn, entity.m_20183_(), MobSpawnType.CONVERSION, true, true);
                    turret.tame(playerIn);
                    turret.m_20329_(entity);
                    checkNBT(stack, turret);
                    stack.m_41774_(1);
                    cir.setReturnValue(InteractionResult.SUCCESS);
                }
            }
        }
    }
}
