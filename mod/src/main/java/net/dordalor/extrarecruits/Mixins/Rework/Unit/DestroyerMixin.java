/*
 * Lets a friendly spawn item mount a turret on a destroyer or carrymi. After ItemSpawnFriendly's
 * m_6880_ finishes, and only while f_46443_ is false, the shadowed mi string picks one of five
 * turret entity types. If the clicked entity qualifies, a turret is spawned at its position, tamed
 * to the player and attached to it. checkNBT then applies the stack's data, one item is consumed
 * and the result is forced to SUCCESS. The five branches differ only in the entity type they
 * spawn.
 */
package net.dordalor.extrarecruits.Mixins.Rework.Unit;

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
     * Names the turret kind this item spawns; it is compared with Objects.equals, so a null value
     * matches no branch and nothing happens.
     */
    @Shadow
    String mi;

    /**
     * Applies the held stack's data to the newly spawned mob; the body belongs to
     * ItemSpawnFriendly.
     */
    @Shadow
    protected abstract void checkNBT(ItemStack stack, EntityMi mob);

    /**
     * INJECT_00
     *
     * @reason RUN ONLY SERVERSIDE
     */
    @Inject(method = "m_6880_", at = @At("TAIL"), remap = false, cancellable = true)
    protected void MountTurret(ItemStack stack, Player playerIn, LivingEntity entity, InteractionHand hand, CallbackInfoReturnable<InteractionResult> cir) {
        // The ServerLevel casts inside rely on this guard; when f_46443_ is true nothing here runs
        // and the original result stands.
        if (!entity.m_9236_().f_46443_) {

            // The five literals differ, so at most one branch can match a given mi value.
            if (Objects.equals(mi, "TonkTurret")) {
                // Only an mi is cast; any other target stays null and fails the type check below.
                EntityMi target = entity instanceof EntityMi ? (EntityMi) entity : null;
                // Mounting needs a destroyer or carrymi owned by this player with fewer than three
                // entries in its m_20197_ list: with two it passes, with three it is refused and
                // the original result stands.
                if ((entity instanceof EntityDestroyer || entity instanceof EntityCarrymi) && target.m_20197_().size() < 3 && target.getOwner() == playerIn) {
                    // Spawned with CONVERSION at the host's block position, then tamed before
                    // m_20329_ attaches it to the host.
                    EntityMi turret = ModEntities.TONK_TURRET.get().m_20592_((ServerLevel) entity.m_9236_(), stack, playerIn, entity.m_20183_(), MobSpawnType.CONVERSION, true, true);
                    turret.tame(playerIn);
                    turret.m_20329_(entity);
                    // checkNBT runs while the stack still holds the item, before m_41774_ takes
                    // one away.
                    checkNBT(stack, turret);
                    stack.m_41774_(1);
                    // Setting a return value on this cancellable callback replaces the result the
                    // original method computed.
                    cir.setReturnValue(InteractionResult.SUCCESS);
                }
            }
            if (Objects.equals(mi, "TonkTurretAP")) {
                EntityMi target = entity instanceof EntityMi ? (EntityMi) entity : null;
                if ((entity instanceof EntityDestroyer || entity instanceof EntityCarrymi) && target.m_20197_().size() < 3 && target.getOwner() == playerIn) {
                    // AP variant: same checks and steps, spawning TONK_TURRET_AP.
                    EntityMi turret = ModEntities.TONK_TURRET_AP.get().m_20592_((ServerLevel) entity.m_9236_(), stack, playerIn, entity.m_20183_(), MobSpawnType.CONVERSION, true, true);
                    turret.tame(playerIn);
                    turret.m_20329_(entity);
                    checkNBT(stack, turret);
                    stack.m_41774_(1);
                    cir.setReturnValue(InteractionResult.SUCCESS);
                }
            }
            if (Objects.equals(mi, "TonkTurretFlamethrower")) {
                EntityMi target = entity instanceof EntityMi ? (EntityMi) entity : null;
                if ((entity instanceof EntityDestroyer || entity instanceof EntityCarrymi) && target.m_20197_().size() < 3 && target.getOwner() == playerIn) {
                    // Flamethrower variant, spawning TONK_TURRET_FLAMETHROWER with the same
                    // checks.
                    EntityMi turret = ModEntities.TONK_TURRET_FLAMETHROWER.get().m_20592_((ServerLevel) entity.m_9236_(), stack, playerIn, entity.m_20183_(), MobSpawnType.CONVERSION, true, true);
                    turret.tame(playerIn);
                    turret.m_20329_(entity);
                    checkNBT(stack, turret);
                    stack.m_41774_(1);
                    cir.setReturnValue(InteractionResult.SUCCESS);
                }
            }
            if (Objects.equals(mi, "TonkTurretMortar")) {
                EntityMi target = entity instanceof EntityMi ? (EntityMi) entity : null;
                if ((entity instanceof EntityDestroyer || entity instanceof EntityCarrymi) && target.m_20197_().size() < 3 && target.getOwner() == playerIn) {
                    // Mortar variant, spawning TONK_TURRET_MORTAR with the same checks.
                    EntityMi turret = ModEntities.TONK_TURRET_MORTAR.get().m_20592_((ServerLevel) entity.m_9236_(), stack, playerIn, entity.m_20183_(), MobSpawnType.CONVERSION, true, true);
                    turret.tame(playerIn);
                    turret.m_20329_(entity);
                    checkNBT(stack, turret);
                    stack.m_41774_(1);
                    cir.setReturnValue(InteractionResult.SUCCESS);
                }
            }
            if (Objects.equals(mi, "TonkTurretAutocannon")) {
                EntityMi target = entity instanceof EntityMi ? (EntityMi) entity : null;
                if ((entity instanceof EntityDestroyer || entity instanceof EntityCarrymi) && target.m_20197_().size() < 3 && target.getOwner() == playerIn) {
                    // Autocannon variant, spawning TONK_TURRET_AUTOCANNON with the same checks.
                    EntityMi turret = ModEntities.TONK_TURRET_AUTOCANNON.get().m_20592_((ServerLevel) entity.m_9236_(), stack, playerIn, entity.m_20183_(), MobSpawnType.CONVERSION, true, true);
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
