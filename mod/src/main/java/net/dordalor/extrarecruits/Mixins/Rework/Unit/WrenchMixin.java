/*
 * Replaces the metallium wrench's entity interaction so an owner can pack an EntityMi machine back
 * into an item. On the server, the player must be the owner and the machine's health must be
 * within one point of its maximum. An if-else chain then picks a hull or turret item by entity
 * class, and a separate destroyer check after it overrides that choice. The chosen stack gets the
 * machine's chosen, leader, colour and upgrade state in its tag. It drops with one item per armour
 * flag before the machine is discarded, and FAIL is returned only when no item matches.
 */
package net.dordalor.extrarecruits.Mixins.Rework.Unit;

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
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(ItemMetalliumWrench.class)
public abstract class WrenchMixin {
    // Packs an owned, fully healed machine back into its item and drops its armour.
    @org.spongepowered.asm.mixin.Overwrite
    public InteractionResult m_6880_(ItemStack stack, Player playerIn, LivingEntity entity, InteractionHand hand)
    {
        // Other entity types, client-side calls and players other than the owner fall through to
        // PASS with no effect. The owner is compared by reference with ==.
        if (entity instanceof EntityMi target) {
            if (!entity.m_9236_().m_5776_() && target.getOwner() == playerIn) { //Server side, owner only
                // Health must be within one point of maximum. With max 40, health 39.5 gives 40.5
                // > 40 and passes, while health 39 gives 40, which is not greater, and fails.
                if (target.m_21223_() + 1 > target.m_21233_())
                {
                    // drop stays null when no branch below matches, which leads to FAIL and leaves
                    // the machine in place.
                    ItemStack drop = null;

                    // Only the first matching branch sets drop, so branch order decides the item
                    // for an entity that matches more than one class.
                    if (target instanceof EntityLoon) {
                        drop = ModItems.LOON_HULL.get().m_7968_();
                    }
                    else if (target instanceof EntityTonk)
                    {
                        drop = ModItems.TONK_HULL.get().m_7968_();
                    }
                    else if (target instanceof EntityCorvette)
                    {
                        drop = ModItems.CORVETTE_HULL.get().m_7968_();
                    }
                    else if (target instanceof EntityTurretAP && !"Colony".equals(target.Objective))
                    {
                        drop = ModItems.TONK_TURRET_AP.get().m_7968_();
                    }
                    else if (target instanceof EntityTurretMortar && !"Colony".equals(target.Objective))
                    {
                        drop = ModItems.TONK_TURRET_MORTAR.get().m_7968_();
                    }
                    else if (target instanceof EntityTurretFlamethrower && !"Colony".equals(target.Objective))
                    {
                        drop = ModItems.TONK_TURRET_FLAMETHROWER.get().m_7968_();
                    }
                    else if (target instanceof EntityTurretAutocannon && !"Colony".equals(target.Objective))
                    {
                        drop = ModItems.TONK_TURRET_AUTOCANNON.get().m_7968_();
                    }
                    else if (target instanceof EntityTonkTurret && !"Colony".equals(target.Objective))
                    {
                        drop = ModItems.TONK_TURRET.get().m_7968_();
                    }
                    else if (target instanceof EntityBilloo)
                    {
                        drop = ModItems.BILLOO_HULL.get().m_7968_();
                    }
                    else if (target instanceof EntityCarrymi && !target.m_20160_()) //should check if it is loaded
                    {
                        drop = ModItems.CARRYMI_HULL.get().m_7968_();
                    }
                    else if (target instanceof EntityPlane)
                    {
                        drop = ModItems.PLANE_HULL.get().m_7968_();
                    }

                    // A separate if rather than another else branch: a destroyer always gets this
                    // mod's deployable destroyer item, replacing anything the chain chose.
                    if (target instanceof EntityDestroyer) {
                        drop = net.dordalor.extrarecruits.Classes.Items.ModItems.DEPLOYABLE_DESTROYER.get().m_7968_();
                    }

                    if(drop == null)
                    {
                        return InteractionResult.FAIL; //If machine is not found, add nothing to inventory
                    }
                    else
                    {
                        // m_41784_ returns the stack's tag, creating it if absent, so these three
                        // keys are always written. isSpecialUpgraded is written only when true, so
                        // a missing key reads as false when the item is read back.
                        drop.m_41784_().m_128379_("isChosen", target.isChosen());
                        drop.m_41784_().m_128379_("isLeader", target.isPatrolLeader());
                        drop.m_41784_().m_128405_("setColor", target.getColor());
                        if (target instanceof EntityBilloo) {
                            if (((EntityBilloo) target).hasSpecialUpgrade())
                                drop.m_41784_().m_128379_("isSpecialUpgraded", true);
                        }
                        else if (target instanceof EntityTonk)
                        {
                            if (((EntityTonk) target).hasSpecialUpgrade())
                                drop.m_41784_().m_128379_("isSpecialUpgraded", true);
                        }
                        else if (target instanceof EntityCorvette)
                        {
                            if (((EntityCorvette) target).hasSpecialUpgrade())
                                drop.m_41784_().m_128379_("isSpecialUpgraded", true);
                        }
                        else if (target instanceof EntityPlane)
                        {
                            if (((EntityPlane) target).hasSpecialUpgrade())
                                drop.m_41784_().m_128379_("isSpecialUpgraded", true);
                        }
                        else if (target instanceof EntitySubmirine)
                        {
                            if (((EntitySubmirine) target).hasSpecialUpgrade())
                                drop.m_41784_().m_128379_("isSpecialUpgraded", true);
                        }
                        else if (target instanceof EntityTonkTurret)
                        {
                            if (((EntityTonkTurret) target).hasSpecialUpgrade())
                                drop.m_41784_().m_128379_("isSpecialUpgraded", true);
                        }
                        // The hull item spawns at the machine's current position in its level, and
                        // every armour item below uses the same position.
                        entity.m_9236_().m_7967_(new ItemEntity(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), drop));
                        // Each armour flag drops its own item, so several can drop together.
                        // Variable drop is reused for each drop after the hull is spawned.
                        if (target.MiridiumArmor) {
                            drop = ModItems.RECRUIT_ARMOR.get().m_7968_();
                            entity.m_9236_().m_7967_(new ItemEntity(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), drop));
                        }
                        if (target.InfermiumArmor) {
                            drop = ModItems.RECRUIT_INFERMIUM_ARMOR.get().m_7968_();
                            entity.m_9236_().m_7967_(new ItemEntity(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), drop));
                        }
                        if (target.ForgottenArmor) {
                            drop = ModItems.RECRUIT_FORGOTTEN_ARMOR.get().m_7968_();
                            entity.m_9236_().m_7967_(new ItemEntity(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), drop));
                        }
                        if (target.EndimiumArmor) {
                            drop = net.dordalor.extrarecruits.Classes.Items.ModItems.ARMOR_ENDIMIUM.get().m_7968_();
                            entity.m_9236_().m_7967_(new ItemEntity(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), drop));
                        }
                        // These four flags come from a fresh serializeNBT of the entity for each
                        // check. A missing key reads as false, so no item drops for it.
                        if (target.serializeNBT().m_128471_("Prismarinium")) {
                            drop = net.dordalor.extrarecruits.Classes.Items.ModItems.ARMOR_PRISMARINE.get().m_7968_();
                            entity.m_9236_().m_7967_(new ItemEntity(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), drop));
                        }
                        if (target.serializeNBT().m_128471_("Metallium")) {
                            drop = net.dordalor.extrarecruits.Classes.Items.ModItems.ARMOR_METALLIUM.get().m_7968_();
                            entity.m_9236_().m_7967_(new ItemEntity(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), drop));
                        }
                        if (target.serializeNBT().m_128471_("ReinforcedIron")) {
                            drop = net.dordalor.extrarecruits.Classes.Items.ModItems.ARMOR_REINFORCEDIRON.get().m_7968_();
                            entity.m_9236_().m_7967_(new ItemEntity(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), drop));
                        }
                        if (target.serializeNBT().m_128471_("Powdered")) {
                            drop = net.dordalor.extrarecruits.Classes.Items.ModItems.ARMOR_POWDERED.get().m_7968_();
                            entity.m_9236_().m_7967_(new ItemEntity(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), drop));
                        }
                        // After all drops, two sounds play, m_21373_ runs, and the entity is
                        // removed as DISCARDED. PASS is returned even though the machine was
                        // packed.
                        entity.m_216990_(SoundEvents.f_12088_);
                        entity.m_216990_(SoundEvents.f_11796_);
                        entity.m_21373_();
                        entity.m_142687_(Entity.RemovalReason.DISCARDED);
                        return InteractionResult.PASS;
                    }
                }
            }
        }
        // Reached for entities that are not EntityMi, on the client, for a non-owner, or when
        // health is more than one point below maximum.
        return InteractionResult.PASS;
    }
}
