// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package com.mialliance.entities;

import java.util.EnumSet;

import javax.annotation.Nullable;

import com.mialliance.block.ModBlocks;
import com.mialliance.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

/**
 * A unit that patrols: it carries a weapon label, an objective, one of four built-in armour sets,
 * and may be chosen or lead a patrol. Its maximum health follows the armour it wears.
 */
public class EntityPatrollus extends EntityTrain {
    /** Base maximum health before armour and the chosen bonus. */
    private static final float BASE_HEALTH = 20.0F;

    public boolean MiridiumArmor = false;
    public boolean EndimiumArmor = false;
    public boolean ForgottenArmor = false;
    public boolean InfermiumArmor = false;

    /** Label of the weapon the unit fights with, such as "Bow" or "Sword"; empty when none. */
    public String Weapon = "";
    /** Standing order, such as "Guard" (stay near ObjectiveTarget); empty when none. */
    public String Objective = "";
    @Nullable public BlockPos ObjectiveTarget;

    /** True while the goal selectors run, so weapon goals are not swapped in the middle. */
    protected boolean isCurrentlyIteratingGoals = false;
    /** Pulls an endimium-armoured unit out of a losing fight; added while that armour is worn. */
    protected final Goal warpsaveGoal = new WarpSaveGoal(this);

    protected boolean chosen = false;
    protected boolean patrolLeader = false;

    public EntityPatrollus(EntityType<? extends EntityPatrollus> type, Level level) {
        super(type, level);
    }

    /** Recomputes maximum health from the armour flags and the chosen bonus. */
    public void setMiHealth() {
        float max = BASE_HEALTH;
        if (this.MiridiumArmor) max += 20.0F;
        if (this.InfermiumArmor) max += 15.0F;
        if (this.ForgottenArmor) max += 15.0F;
        if (this.EndimiumArmor) max += 10.0F;
        if (this.chosen) max += 10.0F;
        float before = this.m_21233_();
        this.m_21051_(Attributes.f_22276_).m_22100_(max);
        if (max > before) {
            this.m_5634_(max - before);
        } else if (this.m_21223_() > max) {
            this.m_21153_(max);
        }
    }

    /** A patrol leader keeps its own hat; other units get the hat of the armour they put on. */
    public boolean shouldOverwriteHat() {
        return !this.patrolLeader;
    }

    public boolean isChosen() {
        return this.chosen;
    }

    /** Makes this unit a chosen one: a stronger unit with extra health. */
    public void becomeChosen() {
        this.chosen = true;
        this.setMiHealth();
    }

    public boolean isPatrolLeader() {
        return this.patrolLeader;
    }

    public void setPatrolLeader(boolean leader) {
        this.patrolLeader = leader;
    }

    public void equipMiridium() {
        this.putOnArmour(ModBlocks.MIRIDIUM_PLATING, new ItemStack(ModItems.MIRIDIUM_CHESTPLATE.get()));
        this.MiridiumArmor = true;
        this.setMiHealth();
    }

    public void equipEndimium() {
        this.putOnArmour(ModBlocks.ENDIMIUM_PLATING, null);
        this.EndimiumArmor = true;
        this.setMiHealth();
    }

    public void equipInfermium() {
        this.putOnArmour(ModBlocks.INFERMIUM_PLATING, null);
        this.InfermiumArmor = true;
        this.setMiHealth();
    }

    public void equipForgotten() {
        this.putOnArmour(ModBlocks.FORGOTTEN_ROCK, null);
        this.ForgottenArmor = true;
        this.setMiHealth();
    }

    /** Clears the four built-in sets, then puts on the hat (when allowed) and the chest piece. */
    private void putOnArmour(RegistryObject<Block> hat, @Nullable ItemStack chest) {
        this.MiridiumArmor = false;
        this.EndimiumArmor = false;
        this.ForgottenArmor = false;
        this.InfermiumArmor = false;
        if (this.shouldOverwriteHat() && !this.isChosen()) {
            this.m_8061_(EquipmentSlot.HEAD, new ItemStack(hat.get()));
        }
        if (chest != null) {
            this.m_8061_(EquipmentSlot.CHEST, chest);
        }
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("MiridiumArmor", this.MiridiumArmor);
        tag.m_128379_("EndimiumArmor", this.EndimiumArmor);
        tag.m_128379_("ForgottenArmor", this.ForgottenArmor);
        tag.m_128379_("InfermiumArmor", this.InfermiumArmor);
        tag.m_128379_("Chosen", this.chosen);
        tag.m_128379_("PatrolLeader", this.patrolLeader);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.MiridiumArmor = tag.m_128471_("MiridiumArmor");
        this.EndimiumArmor = tag.m_128471_("EndimiumArmor");
        this.ForgottenArmor = tag.m_128471_("ForgottenArmor");
        this.InfermiumArmor = tag.m_128471_("InfermiumArmor");
        this.chosen = tag.m_128471_("Chosen");
        this.patrolLeader = tag.m_128471_("PatrolLeader");
        this.setMiHealth();
    }

    /**
     * When an endimium-armoured unit drops below a third of its health in a fight, it warps eight
     * blocks away from its attacker, then waits 200 ticks before it can warp again.
     */
    public static class WarpSaveGoal extends Goal {
        private final EntityPatrollus mob;
        private int cooldown = 0;

        public WarpSaveGoal(EntityPatrollus mob) {
            this.mob = mob;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            if (this.cooldown > 0) {
                this.cooldown--;
                return false;
            }
            return this.mob.EndimiumArmor && this.mob.m_5448_() != null
                    && this.mob.m_21223_() < this.mob.m_21233_() / 3.0F;
        }

        @Override
        public boolean m_8045_() {
            return false;
        }

        @Override
        public void m_8056_() {
            LivingEntity target = this.mob.m_5448_();
            double dx = this.mob.m_20185_() - target.m_20185_();
            double dz = this.mob.m_20189_() - target.m_20189_();
            double len = Math.sqrt(dx * dx + dz * dz);
            if (len < 1.0E-4) {
                dx = 1.0;
                dz = 0.0;
                len = 1.0;
            }
            this.mob.m_6021_(this.mob.m_20185_() + dx / len * 8.0, this.mob.m_20186_(), this.mob.m_20189_() + dz / len * 8.0);
            this.mob.m_6710_(null);
            this.cooldown = 200;
        }
    }
}
