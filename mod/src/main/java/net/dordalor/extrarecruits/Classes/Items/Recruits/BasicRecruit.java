/*
 * Equips, spawns or recolours Mi entities by handing every interaction to the Recruit strategy
 * given at construction. Entity clicks go to Recruittype.runEntity and block clicks go to
 * Recruittype.runUse. The item ignores what those calls return. Weapon and Functional apply their
 * LoadoutItems to an existing EntityMi. Spawn, Grow and Deployable create a new EntityMi through
 * LoadoutItems.spawn and tame it to the user. Color sets a colour on a mob, or on the center of a
 * clicked MI_CORE block.
 */
package net.dordalor.extrarecruits.Classes.Items.Recruits;

import com.mialliance.ModSounds;
import com.mialliance.block.ModBlocks;
import com.mialliance.block.TileEntityCore;
import com.mialliance.entities.EntityMi;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.dordalor.extrarecruits.Api.Loadout.LoadoutItems;

public class BasicRecruit extends Item{
    public Recruit Recruittype;
    public String ItemDescription;

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        // The description goes into the list ahead of anything the superclass appends.
        tooltipComponents.add(Component.m_237115_(ItemDescription));
        super.m_7373_(stack, level, tooltipComponents, isAdvanced);
    }

    public BasicRecruit(Properties properties, Recruit recruittype, String ItemDescription){
        super(properties);
        this.Recruittype = recruittype;
        this.ItemDescription = ItemDescription;
    }

    /**
     * Copies two tag values onto the mob. "isChosen" only triggers becomeChosen when it is true,
     * but setColor is called every time, even when the tag has no "setColor" key. Only
     * Deployable.runUse calls this, after its stack has already had m_41774_(1) applied.
     */
    public static void CheckNBTData(ItemStack itemStack, EntityMi mi)
    {
        if (itemStack.m_41784_().m_128471_("isChosen"))
        {
            mi.becomeChosen();
        }
        mi.setColor(itemStack.m_41784_().m_128451_("setColor"));
     }

    @Override
    public InteractionResult m_6880_(ItemStack stack, Player playerIn, LivingEntity entity, InteractionHand hand) {
        // Runs only when the player's level has f_46443_ false and the target is an EntityMi. Any
        // other case fails without touching the strategy.
        if (!playerIn.m_9236_().f_46443_ && entity instanceof EntityMi){
            // Ownership is checked by reference. A non-owner is still let through when m_7500_ is
            // true for them, and that same flag is passed on as iscreative.
            if ( ((EntityMi) entity).getOwner() != playerIn && !playerIn.m_7500_() ) return InteractionResult.FAIL;
            Recruittype.runEntity((EntityMi) entity, stack, playerIn.m_7500_(), playerIn);
            // The InteractionResult from runEntity is dropped, so a strategy that refuses still
            // reports SUCCESS here.
            return InteractionResult.SUCCESS;
        }
        else {
            return InteractionResult.FAIL;
        }
    }


    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        // The runUse result is dropped as well. SUCCESS is returned on both sides of f_46443_, and
        // the strategy runs only where the flag is false.
        if (!context.m_43723_().m_9236_().f_46443_){
            Recruittype.runUse(context);
        }
        return InteractionResult.SUCCESS;
    }


    /**
     * The loadout given to this constructor is discarded, so each subclass keeps its own Loadout
     * field. Both hooks are package-private, so only classes in this package can implement them.
     */
    public static abstract class Recruit {
        public Recruit(LoadoutItems loadout) {
        };
        abstract InteractionResult runEntity(@Nullable EntityMi mob, ItemStack stack, boolean iscreative, Player player);
        abstract InteractionResult runUse(UseOnContext context);
    }

    public static class Weapon extends Recruit{
        public LoadoutItems Loadout;

        public Weapon(LoadoutItems loadout) {
            super(loadout);
            this.Loadout = loadout;
        }

        @Override
        InteractionResult runEntity(EntityMi mob, ItemStack stack, boolean iscreative, Player player) {
            // Only the forked loadout's modifier 0 is read, and it is cast to EquipmentModifier,
            // so every Weapon loadout must list an EquipmentModifier first. The original Loadout,
            // not the fork, is what gets applied.
            LoadoutItems.EquipmentModifier modifier  = (LoadoutItems.EquipmentModifier) Loadout.fork().GetModifier(0);
            // Mobs where isObject is true are skipped. So are mobs whose modifier slot already
            // holds the same item, so clicking a recruit already carrying the weapon neither plays
            // the sound nor uses up the stack. PASS is returned in every case.
            if (!mob.isObject() && !mob.m_6844_(modifier.getModifierSlot()).m_150930_(modifier.getModifierItem().m_41720_())){
                mob.m_216990_(SoundEvents.f_11677_);
                Loadout.apply(mob);
                if (!iscreative){
                    stack.m_41774_(1);
                }
            }
            return InteractionResult.PASS;
        }

        @Override
        InteractionResult runUse(UseOnContext context) {
            return InteractionResult.FAIL;
        }
    }

    public static class Functional extends Recruit{
        public LoadoutItems Loadout;

        public Functional(LoadoutItems loadout) {
            super(loadout);
            this.Loadout = loadout;
        }

        @Override
        InteractionResult runEntity(EntityMi mob, ItemStack stack, boolean iscreative, Player player) {
            // Unlike Weapon, there is no slot check, so every click applies the loadout again.
            // Outside creative, the item also gets a 5-tick cooldown.
            mob.m_216990_(SoundEvents.f_11672_);
            Loadout.apply(mob);
            if (!iscreative){
                player.m_36335_().m_41524_(stack.m_41720_(), 5);
                stack.m_41774_(1);
            }
            return InteractionResult.PASS;
        }

        @Override
        InteractionResult runUse(UseOnContext context) {
            return InteractionResult.FAIL;
        }
    }

    public static class Spawn extends Recruit {
        public LoadoutItems Loadout;
        public String Entity;
        /**
         * The default is the empty string, but the three-argument constructor can store null here,
         * which then goes straight to spawn.
         */
        public String WeaponName = "";

        public Spawn(LoadoutItems loadout, String MiType) {
            super(loadout);
            this.Loadout = loadout;
            this.Entity = MiType;
        }

        public Spawn(LoadoutItems loadout, String MiType, @Nullable String weaponname) {
            super(loadout);
            this.Loadout = loadout;
            this.Entity = MiType;
            this.WeaponName = weaponname;
        }

        @Override
        InteractionResult runEntity(@Nullable EntityMi mi,ItemStack stack, boolean creative, Player player) {
            return InteractionResult.FAIL;
        }

        @Override
        InteractionResult runUse(UseOnContext context) {
            // The cast to ServerLevel relies on BasicRecruit calling runUse only when f_46443_ is
            // false. The spawn position is m_7494_ of the clicked block, while Grow uses the
            // clicked position itself.
            EntityMi mi = Loadout.spawn((ServerLevel) context.m_43725_(),  context.m_8083_().m_7494_(), MobSpawnType.SPAWN_EGG,Entity,WeaponName);
            // Every entry in the spawned mob's m_20197_ list is cast to EntityMi, so a non-Mi
            // entry would throw here.
            for(int i = 0;i < mi.m_20197_().size();i++){
                ((EntityMi) mi.m_20197_().get(i)).tame(context.m_43723_());
            }
            // Taming order is the m_20197_ entries first, then m_20202_ when present, then the mob
            // itself.
            if (mi.m_20202_() != null){
                ((EntityMi) mi.m_20202_()).tame(context.m_43723_());
            }
            mi.tame(context.m_43723_());
            if (!context.m_43723_().m_7500_()) {
                context.m_43722_().m_41774_(1);
            }
            return InteractionResult.PASS;
        }


    }
    public static class Color extends Recruit {
        /**
         * This colour is written to a mob in runEntity, or to a core center's giveColor in runUse.
         */
        public int Color;
        public LoadoutItems Loadout;

        public Color(LoadoutItems loadout,int color) {
            super(loadout);
            this.Loadout = loadout;
            this.Color = color;
        }

        @Override
        InteractionResult runEntity(EntityMi mob, ItemStack stack, boolean iscreative, Player player) {
            mob.m_216990_(SoundEvents.f_11672_);
            mob.setColor(Color);
            if (!iscreative){
                player.m_36335_().m_41524_(stack.m_41720_(), 5);
                stack.m_41774_(1);
            }
            return InteractionResult.PASS;
        }

        @Override
        InteractionResult runUse(UseOnContext context) {
            Level world = context.m_43725_();
            BlockPos blockpos = context.m_8083_();
            BlockState blockstate = world.m_8055_(blockpos);
            // Any block other than MI_CORE fails, and the stack is never consumed on this path.
            if (!blockstate.m_60713_(ModBlocks.MI_CORE.get())) {
                return InteractionResult.FAIL;
            }
            else {
                if (world.f_46443_){
                    return InteractionResult.SUCCESS;
                }
                TileEntityCore core = (TileEntityCore) world.m_7702_(blockpos);
                // The colour goes on the core's center rather than on the clicked core. A core
                // whose getCenter returns null fails without a sound.
                TileEntityCore center = core.getCenter();
                if (center != null) {
                    center.giveColor = Color;
                    world.m_6269_(null,context.m_43723_(), ModSounds.SFX_CONFIRM.get(), SoundSource.BLOCKS, 1.0f, 1.0f);
                    return InteractionResult.SUCCESS;
                }
                else{
                    return InteractionResult.FAIL;
                }
            }
        }
    }

    public static class Grow extends Recruit {
        public LoadoutItems Loadout;
        public String Entity;
        public String WeaponName = "";

        public Grow(LoadoutItems loadout, String MiType) {
            super(loadout);
            this.Loadout = loadout;
            this.Entity = MiType;
        }

        public Grow(LoadoutItems loadout, String MiType, @Nullable String weaponname) {
            super(loadout);
            this.Loadout = loadout;
            this.Entity = MiType;
            this.WeaponName = weaponname;
        }

        @Override
        InteractionResult runEntity(@Nullable EntityMi mi,ItemStack stack, boolean creative, Player player) {
            return InteractionResult.FAIL;
        }

        @Override
        InteractionResult runUse(UseOnContext context) {
            BlockState block = context.m_43723_().m_9236_().m_8055_(context.m_8083_());
            // Only MIPLANT blocks qualify, and the block is read from the player's level.
            if (!block.m_60713_(ModBlocks.MIPLANT.get())) return InteractionResult.FAIL;
            // The plant is removed without drops (the false argument). The mob is then spawned at
            // that same position, which the plant had occupied. Unlike Spawn, m_20202_ is never
            // tamed.
            context.m_43723_().m_9236_().m_46961_(context.m_8083_(), false);
            EntityMi mi = Loadout.spawn((ServerLevel) context.m_43725_(),  context.m_8083_(), MobSpawnType.SPAWN_EGG,Entity,WeaponName);
            for(int i = 0;i < mi.m_20197_().size();i++){
                ((EntityMi) mi.m_20197_().get(i)).tame(context.m_43723_());
            }
            mi.tame(context.m_43723_());
            if (!context.m_43723_().m_7500_()) {
                context.m_43722_().m_41774_(1);
            }
            return InteractionResult.PASS;
        }
    }

    public static class Deployable extends Recruit {
        public LoadoutItems Loadout;
        public String MiType;
        public String WeaponName = "";

        public Deployable(LoadoutItems loadout, String MiType) {
            super(loadout);
            this.Loadout = loadout;
            this.MiType = MiType;
        }

        public Deployable(LoadoutItems loadout, String MiType, @Nullable String weaponname) {
            super(loadout);
            this.Loadout = loadout;
            this.MiType = MiType;
            this.WeaponName = weaponname;
        }

        @Override
        InteractionResult runEntity(@Nullable EntityMi mi,ItemStack stack, boolean creative, Player player) {
            return InteractionResult.FAIL;
        }

        @Override
        InteractionResult runUse(UseOnContext context) {
            // Fails unless m_6144_ is true for the user.
            if (!context.m_43723_().m_6144_()) return InteractionResult.FAIL;
            // This spawn uses MobSpawnType.CONVERSION, where Spawn and Grow use SPAWN_EGG.
            EntityMi mi = Loadout.spawn((ServerLevel) context.m_43725_(),  context.m_8083_().m_7494_(), MobSpawnType.CONVERSION,MiType,WeaponName);
            // Each m_20197_ entry is removed with DISCARDED instead of being tamed. Walking from
            // the end keeps the unvisited indices valid even if removal shrinks the list.
            for(int i = mi.m_20197_().size() - 1;i >= 0;i--){
                mi.m_20197_().get(i).m_142687_(Entity.RemovalReason.DISCARDED);
            }
            mi.tame(context.m_43723_());
            if (!context.m_43723_().m_7500_()) {
                context.m_43722_().m_41774_(1);
            }
            // The tag values are read after the stack call and after taming, so setColor overrides
            // whatever colour the spawn gave.
            CheckNBTData(context.m_43722_(),mi);
            return InteractionResult.PASS;
        }
    }
}
