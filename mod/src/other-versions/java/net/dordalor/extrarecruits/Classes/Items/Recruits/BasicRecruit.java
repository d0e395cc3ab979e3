/*
 * Item whose behaviour is delegated to the Recruit strategy fixed in its constructor. m_6880_
 * checks ownership and passes the targeted EntityMi to Recruittype.runEntity, and m_6225_ passes
 * its UseOnContext to Recruittype.runUse. Weapon and Functional act on an existing EntityMi
 * through their LoadoutItems, while Spawn, Grow and Deployable create one with Loadout.spawn and
 * tame it for the context's player. Each strategy returns FAIL for the kind of use it does not
 * handle, but neither item entry point looks at the strategy's result.
 */
package net.dordalor.extrarecruits.Classes.Items.Recruits;

import com.mialliance.block.ModBlocks;
import com.mialliance.entities.EntityMi;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.dordalor.extrarecruits.Api.Loadout.LoadoutItems;

public class BasicRecruit extends Item{


    public Recruit Recruittype;
    public String ItemDescription;

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // The description is appended before the superclass call, so it comes ahead of anything
        // the superclass adds.
        pTooltipComponents.add(Component.m_237115_(this.ItemDescription));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    public BasicRecruit(Properties properties, Recruit recruittype, String ItemDescription){
        super(properties);
        this.Recruittype = recruittype;
        this.ItemDescription = ItemDescription;
    }
    /**
     * The constructor ignores its loadout argument, so each subclass keeps its own Loadout field;
     * both abstract methods are package-private and are called only by the enclosing item.
     */
    public abstract static class  Recruit{
        public Recruit(LoadoutItems loadout){

        }
        abstract InteractionResult runEntity(@Nullable EntityMi mi, ItemStack stack,  boolean creative, Player player);
        abstract InteractionResult runUse(UseOnContext context);
    }

    public static class Weapon extends Recruit{
        public LoadoutItems Loadout;
        public Weapon(LoadoutItems loadout){
            super(loadout);
            Loadout = loadout;

        }
        InteractionResult runEntity(@Nullable EntityMi mi, ItemStack stack,  boolean iscreative, Player player) {
            // Takes the first modifier of a fork of the loadout, so that loadout must start with
            // an EquipmentModifier for this cast to hold; its slot and item drive the duplicate
            // check below.
            LoadoutItems.EquipmentModifier modifier = (LoadoutItems.EquipmentModifier) this.Loadout.fork().GetModifier(0);

            // Returns before any change when isObject is true or the slot already holds that item,
            // so using the same weapon twice costs nothing.
            if(mi.isObject() || mi.m_6844_(modifier.getModifierSlot()).m_150930_(modifier.getModifierItem().m_41720_())){
                return InteractionResult.PASS;
            }
            mi.m_216990_(SoundEvents.f_11677_);
            Loadout.apply(mi);

            if (!iscreative) {
                // The stack call runs only without the creative flag and only after the loadout
                // was applied.
                stack.m_41774_(1);
            }
            return InteractionResult.PASS;
        }
        InteractionResult runUse(UseOnContext context) {
            return InteractionResult.FAIL;
        }
    }
    public static class Functional extends Recruit{
        public LoadoutItems Loadout;
        public Functional(LoadoutItems loadout){
            super(loadout);
            this.Loadout = loadout;
        }

        /**
         * Unlike Weapon, applies the loadout with no isObject or duplicate check, so every use
         * re-applies it; without the creative flag it also sets a cooldown of 5 on this item for
         * the player.
         */
        InteractionResult runEntity(@Nullable EntityMi mi, ItemStack stack,  boolean iscreative, Player player) {
            mi.m_216990_(SoundEvents.f_11672_);
            this.Loadout.apply(mi);
            if (!iscreative) {
                player.m_36335_().m_41524_(stack.m_41720_(), 5);
                stack.m_41774_(1);
            }
            return InteractionResult.PASS;
        }
        InteractionResult runUse(UseOnContext context) {
            return InteractionResult.FAIL;
        }
    }
    /**
     * Creates an EntityMi of type Entity at the m_7494_ offset of the clicked position and tames
     * it and each passenger for the player; the two-argument constructor gives an empty
     * WeaponName, the three-argument one passes its value, which may be null.
     */
    public static class Spawn extends Recruit{
        public LoadoutItems Loadout;
        public String Entity;
        public String WeaponName;
        public Spawn(LoadoutItems loadout, String MiType){
            super(loadout);
            this.WeaponName = "";
            this.Loadout = loadout;
            this.Entity = MiType;
        }
        public Spawn(LoadoutItems loadout, String MiType, @Nullable String weaponname){
            super(loadout);
            this.WeaponName = weaponname;
            this.Loadout = loadout;
            this.Entity = MiType;
        }

        InteractionResult runEntity(@Nullable EntityMi mi, ItemStack stack,  boolean creative, Player player) {
            return InteractionResult.FAIL;
        }
        InteractionResult runUse(UseOnContext context) {

            // The ServerLevel cast depends on runUse being reached through m_6225_'s level check,
            // and each passenger is cast to EntityMi, so passengers must be of that type.
            EntityMi mi =  this.Loadout.spawn( (ServerLevel) context.m_43725_(), context.m_8083_().m_7494_(), MobSpawnType.SPAWN_EGG, this.Entity, this.WeaponName);
            for (int i = 0; i < mi.m_20197_().size(); i++){
                ((EntityMi)mi.m_20197_().get(i)).tame(context.m_43723_());
            }
            mi.tame(context.m_43723_());
            if (!context.m_43723_().m_7500_()) {
                context.m_43722_().m_41774_(1);
            }
            return InteractionResult.PASS;
        }
    }

    public static class Grow extends Recruit{
        public LoadoutItems Loadout;
        public String Entity;
        public String WeaponName;
        public Grow(LoadoutItems loadout, String MiType){
            super(loadout);
            this.WeaponName = "";
            this.Loadout = loadout;
            this.Entity = MiType;

        }
        public Grow(LoadoutItems loadout, String MiType, @Nullable String weaponname){
            super(loadout);
            this.WeaponName = weaponname;
            this.Loadout = loadout;
            this.Entity = MiType;
        }

        InteractionResult runEntity(@Nullable EntityMi mi, ItemStack stack,  boolean creative, Player player) {
            return InteractionResult.FAIL;
        }
        InteractionResult runUse(UseOnContext context) {
            // Grow only proceeds on a ModBlocks.MIPLANT block; it calls m_46961_ on that position
            // and spawns the mob there itself rather than at the offset Spawn uses.
            BlockState block = context.m_43723_().m_9236_().m_8055_(context.m_8083_());
            if (!block.m_60713_(ModBlocks.MIPLANT.get())) {
                return InteractionResult.FAIL;
            }
            else
            {
                context.m_43723_().m_9236_().m_46961_(context.m_8083_(), false);
                EntityMi mi = this.Loadout.spawn( (ServerLevel) context.m_43725_(), context.m_8083_(),
                        MobSpawnType.SPAWN_EGG, this.Entity, this.WeaponName);
                for (int i = 0; i < mi.m_20197_().size(); i++){
                    ((EntityMi)mi.m_20197_().get(i)).tame(context.m_43723_());
                }
                mi.tame(context.m_43723_());
                if (!context.m_43723_().m_7500_()) {
                    context.m_43722_().m_41774_(1);
                }
                return InteractionResult.PASS;
            }
        }
    }
    public static class Deployable extends Recruit{
        public LoadoutItems Loadout;
        public String Entity;
        public String WeaponName;
        public Deployable(LoadoutItems loadout, String MiType){
            super(loadout);
            this.WeaponName = "";
            this.Loadout = loadout;
            this.Entity = MiType;

        }
        public Deployable(LoadoutItems loadout, String MiType, @Nullable String weaponname){
            super(loadout);
            this.WeaponName = weaponname;
            this.Loadout = loadout;
            this.Entity = MiType;
        }

        InteractionResult runEntity(@Nullable EntityMi mi, ItemStack stack,  boolean creative, Player player) {
            return InteractionResult.FAIL;
        }
        InteractionResult runUse(UseOnContext context) {
            // Without m_6144_ being true for the player nothing spawns and the stack is left as it
            // was.
            if (!context.m_43723_().m_6144_()) {
                return InteractionResult.FAIL;
            }
            EntityMi mi = this.Loadout.spawn( (ServerLevel) context.m_43725_(), context.m_8083_().m_7494_(),
                    MobSpawnType.CONVERSION, this.Entity, this.WeaponName);

            // Deployables drop their passengers instead of taming them
            for (int i = mi.m_20197_().size() - 1; i >= 0; i--){
                // Walking from the last index keeps the indices not yet visited valid if a removal
                // shrinks the passenger list.
                mi.m_20197_().get(i).m_142687_(net.minecraft.world.entity.Entity.RemovalReason.DISCARDED);
            }

            mi.tame(context.m_43723_());
            if (!context.m_43723_().m_7500_()) {
                context.m_43722_().m_41774_(1);
            }
            // Reads tag data after the stack call; Deployable is the only caller of CheckNBTData
            // in this file.
            CheckNBTData(context.m_43722_(), mi);
            return InteractionResult.PASS;
        }
    }




    /**
     * becomeChosen runs only when isChosen is true, whereas setColor is called every time with
     * whatever the setColor key yields.
     */
    public static void CheckNBTData(ItemStack itemStack, EntityMi mi){
        if(itemStack.m_41784_().m_128471_("isChosen")){
            mi.becomeChosen();
        }
        mi.setColor(itemStack.m_41784_().m_128451_("setColor"));

    }

    public InteractionResult m_6880_(ItemStack stack, Player playerIn, LivingEntity entity, InteractionHand hand)
    {
        // Anything that is not an EntityMi, or a call where the level flag is true, gets FAIL.
        if (!playerIn.m_9236_().f_46443_ && entity instanceof EntityMi)
        {
            // Non-owners are refused unless the creative flag is set, so creative players can use
            // recruit items on any EntityMi.
            if(((EntityMi)entity).getOwner() != playerIn && !playerIn.m_7500_()){
                return InteractionResult.FAIL;
            }

            Recruittype.runEntity((EntityMi)entity, stack, playerIn.m_7500_(), playerIn);


            // SUCCESS is returned whatever runEntity answered.
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.FAIL;
    }

    public InteractionResult m_6225_(UseOnContext context) {
        if (!context.m_43723_().m_9236_().f_46443_) {
            // The strategy's result is dropped, and SUCCESS is returned on both branches of the
            // level check.
            Recruittype.runUse(context);
        }
        return InteractionResult.SUCCESS;
    }
}
