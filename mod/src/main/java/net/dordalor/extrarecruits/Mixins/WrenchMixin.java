/*
 * Replaces the wrench's m_6880_ so that an owner can pack an EntityMi back into items. The
 * entity's type picks a hull or deployable stack, a few flags are copied into that stack's tag,
 * and the stack drops at the entity. An armor item may then drop as a second stack, and the entity
 * is discarded. Unmapped types return FAIL, and anything failing the entry checks returns PASS
 * with nothing changed.
 */
package net.dordalor.extrarecruits.Mixins;

import com.mialliance.entities.EntityBilloo;
import com.mialliance.entities.EntityCarrymi;
import com.mialliance.entities.EntityCorvette;
import com.mialliance.entities.EntityDestroyer;
import com.mialliance.entities.EntityLoon;
import com.mialliance.entities.EntityMi;
import com.mialliance.entities.EntityPlane;
import com.mialliance.entities.EntitySubmirine;
import com.mialliance.entities.EntityTonk;
import com.mialliance.entities.EntityTonkTurret;
import com.mialliance.entities.EntityTurretAP;
import com.mialliance.entities.EntityTurretAutocannon;
import com.mialliance.entities.EntityTurretFlamethrower;
import com.mialliance.entities.EntityTurretMortar;
import com.mialliance.item.ItemMetalliumWrench;
import com.mialliance.item.ModItems;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = ItemMetalliumWrench.class)
public abstract class WrenchMixin {

    @Overwrite(remap = false)
    public InteractionResult m_6880_(ItemStack p_41111_, Player p_41112_, LivingEntity entity, InteractionHand p_41114_) {

        if ((entity instanceof EntityMi target)) {
            // All three must hold: m_5776_ false on the entity's m_9236_, the player is the owner,
            // and m_21223_() + 1 exceeds m_21233_(). With 19.5 and 20, 20.5 > 20 passes; with 18
            // and 20, 19 > 20 fails.
            if (!target.m_9236_().m_5776_() && target.getOwner() == p_41112_ && target.m_21223_() + 1 > target.m_21233_()) {
                ItemStack drop = null;
                // The chain runs top to bottom and the first match wins, so a subtype tested after
                // its parent type would map to the parent's item. Turret types are skipped when
                // Objective is "Colony", and EntityCarrymi is skipped when m_20160_() is true.
                if (target instanceof EntityLoon) {
                    drop = ModItems.LOON_HULL.get().m_7968_();
                } else if (target instanceof EntityTonk) {
                    drop = ModItems.TONK_HULL.get().m_7968_();
                } else if (target instanceof EntityCorvette) {
                    drop = ModItems.CORVETTE_HULL.get().m_7968_();
                } else if (target instanceof EntityTurretAP && !"Colony".equals(target.Objective)) {
                    drop = ModItems.TONK_TURRET_AP.get().m_7968_();
                } else if (target instanceof EntityTurretMortar && !"Colony".equals(target.Objective)) {
                    drop = ModItems.TONK_TURRET_MORTAR.get().m_7968_();
                } else if (target instanceof EntityTurretFlamethrower && !"Colony".equals(target.Objective)) {
                    drop = ModItems.TONK_TURRET_FLAMETHROWER.get().m_7968_();
                } else if (target instanceof EntityTurretAutocannon && !"Colony".equals(target.Objective)) {
                    drop = ModItems.TONK_TURRET_AUTOCANNON.get().m_7968_();
                } else if (target instanceof EntityTonkTurret && !"Colony".equals(target.Objective)) {
                    drop = ModItems.TONK_TURRET.get().m_7968_();
                } else if (target instanceof EntityBilloo) {
                    drop = ModItems.BILLOO_HULL.get().m_7968_();
                } else if (target instanceof EntityCarrymi && !target.m_20160_()) {
                    drop = ModItems.CARRYMI_HULL.get().m_7968_();
                } else if (target instanceof EntityPlane) {
                    drop = ModItems.PLANE_HULL.get().m_7968_();
                }
                // This is a separate if, not part of the chain, so a destroyer gets the deployable
                // item even if an earlier branch had already set drop.
                if (target instanceof EntityDestroyer) {
                    drop = net.dordalor.extrarecruits.Classes.Items.ModItems.DEPLOYABLE_DESTROYER.get().m_7968_();
                }
                // Unmapped types return FAIL before anything drops or the entity is removed. This
                // includes Colony turrets and an EntityCarrymi whose m_20160_() is true.
                if (drop == null) {
                    return InteractionResult.FAIL;
                }
                // The tag from m_41784_ stores the chosen, leader and color values under these
                // keys, so the item carries them.
                drop.m_41784_().m_128379_("isChosen", target.isChosen());
                drop.m_41784_().m_128379_("isLeader", target.isPatrolLeader());

                drop.m_41784_().m_128405_("setColor", target.getColor());

                // At most one branch runs. The flag is written only when true, so a missing key
                // means the entity had no special upgrade.
                if (target instanceof EntityBilloo) {
                    if (((EntityBilloo) target).hasSpecialUpgrade()) {
                        drop.m_41784_().m_128379_("isSpecialUpgraded", true);
                    }
                } else if (target instanceof EntityTonk) {
                    if (((EntityTonk) target).hasSpecialUpgrade()) {
                        drop.m_41784_().m_128379_("isSpecialUpgraded", true);
                    }
                } else if (target instanceof EntityCorvette) {
                    if (((EntityCorvette) target).hasSpecialUpgrade()) {
                        drop.m_41784_().m_128379_("isSpecialUpgraded", true);
                    }
                } else if (target instanceof EntityPlane) {
                    if (((EntityPlane) target).hasSpecialUpgrade()) {
                        drop.m_41784_().m_128379_("isSpecialUpgraded", true);
                    }
                } else if (target instanceof EntitySubmirine) {
                    if (((EntitySubmirine) target).hasSpecialUpgrade()) {
                        drop.m_41784_().m_128379_("isSpecialUpgraded", true);
                    }
                } else if (target instanceof EntityTonkTurret) {
                    if (((EntityTonkTurret) target).hasSpecialUpgrade()) {
                        drop.m_41784_().m_128379_("isSpecialUpgraded", true);
                    }
                }

                // The hull stack always drops at the entity's position before any armor is
                // considered.
                target.m_9236_().m_7967_(new ItemEntity(target.m_9236_(), target.m_20185_(), target.m_20186_(), target.m_20189_(), drop));
                // Keeps a reference to the hull stack so the identity check further down can tell
                // whether any armor branch replaced drop.
                ItemStack hull = drop;

                // Later checks override earlier ones, so when several flags are set, only the last
                // match is dropped; with none set, nothing more drops.
                if (target.MiridiumArmor) {
                    drop = ModItems.RECRUIT_ARMOR.get().m_7968_();
                }

                if (target.InfermiumArmor) {
                    drop = ModItems.RECRUIT_INFERMIUM_ARMOR.get().m_7968_();
                }

                if (target.ForgottenArmor) {
                    drop = ModItems.RECRUIT_FORGOTTEN_ARMOR.get().m_7968_();
                }

                if (target.EndimiumArmor) {
                    drop = net.dordalor.extrarecruits.Classes.Items.ModItems.ARMOR_ENDIMIUM.get().m_7968_();
                }

                // These four flags come from a tag that serializeNBT rebuilds on each call, not
                // from fields. Each check therefore serializes the whole entity again.
                if (target.serializeNBT().m_128471_("Prismarine")) {
                    drop = net.dordalor.extrarecruits.Classes.Items.ModItems.ARMOR_PRISMARINE.get().m_7968_();
                }
                if (target.serializeNBT().m_128471_("Metallium")) {
                    drop = net.dordalor.extrarecruits.Classes.Items.ModItems.ARMOR_METALLIUM.get().m_7968_();
                }
                if (target.serializeNBT().m_128471_("ReinforcedIron")) {
                    drop = net.dordalor.extrarecruits.Classes.Items.ModItems.ARMOR_REINFORCEDIRON.get().m_7968_();
                }
                if (target.serializeNBT().m_128471_("Powdered")) {
                    drop = net.dordalor.extrarecruits.Classes.Items.ModItems.ARMOR_POWDERED.get().m_7968_();
                }

                // This is a reference comparison. A second stack spawns only if some armor branch
                // assigned a new stack; with no flag set, drop is still hull and nothing extra
                // drops.
                if (drop != hull) target.m_9236_().m_7967_(new ItemEntity(target.m_9236_(), target.m_20185_(), target.m_20186_(), target.m_20189_(), drop));

                target.m_216990_(SoundEvents.f_12088_);
                target.m_216990_(SoundEvents.f_11796_);
                // The entity is removed with reason DISCARDED after the sounds, so it leaves the
                // world rather than going through a kill.
                target.m_21373_();
                target.m_142687_(Entity.RemovalReason.DISCARDED);

            }
        }
        // PASS is returned both after a successful pack and when the entry checks fail; only an
        // unmapped type returns FAIL.
        return InteractionResult.PASS;
    }
}
