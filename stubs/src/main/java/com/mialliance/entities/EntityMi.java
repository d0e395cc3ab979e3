// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package com.mialliance.entities;

import java.util.EnumSet;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import com.mialliance.ModSounds;
import com.mialliance.block.ModBlocks;
import com.mialliance.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The Mi unit. It fights with whatever it holds (weapon goals are rebuilt when its hands change),
 * follows its owner once tamed, obeys tactics (Tactic, TacticPos, TacticTimer) and carries a
 * colour the renderers use for tame units.
 */
public class EntityMi extends EntityPatrollus implements RangedAttackMob {
    /** Id of the entity a channelled attack is aimed at; 0 when none. */
    private static final EntityDataAccessor<Integer> DATA_ID_ATTACK_TARGET = EntityDataAccessor.defineFor(EntityMi.class, 0);

    protected MiRangedGoal<EntityMi> bowGoal = new MiRangedGoal<>(this, 0.5D, 50, 35.0F);
    public MortimiGoal<EntityMi> mortimiGoal = new MortimiGoal<>(this, 0.5D, 64.0F);

    /** Current tactic, such as "Surround", "Artillery" or "OfficerDeath"; empty when none. */
    public String Tactic = "";
    @Nullable public BlockPos TacticPos;
    /** Ticks left for the current tactic. */
    public int TacticTimer = 0;
    public int Stance = 0;
    /** While above zero the unit does not look for targets on its own. */
    public int solo_scan = 0;
    public String MissionType = "";
    public int PowerLevel = 0;
    /** A peaceful unit does not start fights. */
    public boolean Peace = false;
    public boolean allowMove = true;

    protected int color = 0;
    protected boolean specialUpgrade = false;
    /** Ticks the unit keeps its shield raised; 0 when not blocking. */
    protected int blockingTicks = 0;
    private Item lastMainHand = Items.f_41852_;
    private Item lastOffHand = Items.f_41852_;
    private int buildClock = 0;

    public EntityMi(EntityType<? extends EntityMi> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.m_20088_().m_135372_(DATA_ID_ATTACK_TARGET, 0);
    }

    /** The unit's base goals: tactics, no greatswords, melee, following the owner, and finding targets. */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new ExecuteTactic(this));
        this.f_21345_.m_25352_(1, new GreatswordGoal(this));
        this.f_21345_.m_25352_(6, new MeleeAttackGoal(this));
        this.f_21345_.m_25352_(8, new FollowOwnerGoal(this));
        this.f_21346_.m_25352_(2, new FindTargetGoal(this));
    }

    /** Rebuilds the weapon goals from what the unit holds and sets Weapon to match. */
    public void reassessWeaponGoal() {
        if (this.m_9236_().m_5776_() || this.isCurrentlyIteratingGoals) {
            return;
        }
        this.f_21345_.m_25363_(this.bowGoal);
        this.f_21345_.m_25363_(this.mortimiGoal);
        this.f_21345_.m_25363_(this.warpsaveGoal);
        if (Objects.equals(this.Weapon, "Train")) {
            return;
        }
        if (this.EndimiumArmor) {
            this.f_21345_.m_25352_(1, this.warpsaveGoal);
        }
        Item main = this.m_21205_().m_41720_();
        this.Weapon = "";
        if (main == Items.f_42411_) {
            this.f_21345_.m_25352_(4, this.bowGoal);
            this.Weapon = "Bow";
        } else if (main == ModItems.MITOPIUM_MORTAR.get()) {
            this.f_21345_.m_25352_(5, this.mortimiGoal);
            this.Weapon = "Mortimi";
        } else if (main == ModItems.MISTRUM_SWORD.get()) {
            this.Weapon = "Sword";
        } else if (main == ModItems.MISTRUM_SPEAR.get()) {
            this.Weapon = "Spear";
        } else if (main == ModItems.MISTRUM_AXE.get()) {
            this.Weapon = "Axe";
        } else if (main == ModItems.INFERMIUM_FLAMETHROWER.get()) {
            this.Weapon = "Flamethrower";
        }
    }

    /** Gives the unit the equipment its Weapon label calls for, then rebuilds its weapon goals. */
    public void equipSelf() {
        String weapon = this.Weapon == null ? "" : this.Weapon;
        switch (weapon) {
            case "Bow" -> this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42411_));
            case "Sword" -> this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.MISTRUM_SWORD.get()));
            case "Axe" -> this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.MISTRUM_AXE.get()));
            case "Mortimi" -> this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.MITOPIUM_MORTAR.get()));
            case "Spear" -> this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.MISTRUM_SPEAR.get()));
            case "Rider" -> {
                this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.MISTRUM_SPEAR.get()));
                // A rider comes with a loon to ride.
                if (this.m_20202_() == null && this.m_9236_() instanceof ServerLevel level) {
                    EntityLoon loon = ModEntities.LOON.get().m_262496_(level, this.m_20183_(), MobSpawnType.CONVERSION);
                    if (loon != null) this.m_20329_(loon);
                }
            }
            default -> { }
        }
        this.reassessWeaponGoal();
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        super.m_8061_(slot, stack);
        // Field initialisers have not run while the Mob constructor is still going.
        if (this.bowGoal != null && (slot == EquipmentSlot.MAINHAND || slot == EquipmentSlot.OFFHAND)) {
            this.reassessWeaponGoal();
        }
    }

    /** Ranged when holding a bow or a mortar. */
    public boolean isRanged() {
        return this.m_21093_(s -> s.m_41720_() == Items.f_42411_)
                || this.m_21093_(s -> s.m_41720_() == ModItems.MITOPIUM_MORTAR.get());
    }

    /** Raises the off-hand shield for the given ticks; -1 (or 0) lowers it at once. */
    public void setBlocking(int blockingTicks) {
        if (blockingTicks <= 0) {
            this.blockingTicks = 0;
            this.m_5810_();
            return;
        }
        this.blockingTicks = blockingTicks;
        this.m_6672_(InteractionHand.OFF_HAND);
    }

    /** Places one scaffolding block from the off hand on the first free spot above the unit. */
    protected void BuilderMi() {
        ItemStack off = this.m_21206_();
        if (off.m_41619_() || !off.m_150930_(ModBlocks.MI_SCAFFOLDING.get().m_5456_())) {
            return;
        }
        off.m_41774_(1);
        BlockPos at = this.m_20183_();
        for (int up = 0; up < 8; up++, at = at.m_7494_()) {
            BlockState state = this.m_9236_().m_8055_(at);
            if (state.m_60795_()) {
                this.m_9236_().m_7731_(at, ModBlocks.MI_SCAFFOLDING.get().m_49966_(), 3);
                // Ends at the method's end after placing, where a TAIL hook runs.
                break;
            }
        }
    }

    public int getColor() {
        return this.color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /** Machines (vehicles, turrets) are objects: they hold no weapons. */
    public boolean isObject() {
        return false;
    }

    public boolean hasSpecialUpgrade() {
        return this.specialUpgrade;
    }

    public void setSpecialUpgrade(boolean upgraded) {
        this.specialUpgrade = upgraded;
    }

    /**
     * Fires a loaded shell at the target: 1 armour-piercing (12 damage), 2 high-explosive
     * (explosion of power 2), 3 breakthrough (explosion of power 3), 4 anti-air (10 damage to a
     * flying target, 2 otherwise). Returns false for 0 (nothing loaded).
     */
    /**
     * A gun vehicle's step: fires the loaded shell at its target, or at its gunner's (passenger 0),
     * and returns what stays loaded (0 once fired).
     */
    protected int fireLoadedShell(int shellId) {
        if (shellId == 0 || this.m_9236_().m_5776_()) {
            return shellId;
        }
        LivingEntity target = this.m_5448_();
        if (target == null && !this.m_20197_().isEmpty() && this.m_20197_().get(0) instanceof EntityMi gunner) {
            target = gunner.m_5448_();
        }
        return target != null && this.fireShell(target, shellId) ? 0 : shellId;
    }

    protected boolean fireShell(LivingEntity target, int shellId) {
        switch (shellId) {
            case 1 -> target.m_6469_(this.m_269291_().m_269333_(this), 12.0F);
            case 2 -> this.m_9236_().m_254849_(this, target.m_20185_(), target.m_20186_(), target.m_20189_(), 2.0F, Level.ExplosionInteraction.NONE);
            case 3 -> this.m_9236_().m_254849_(this, target.m_20185_(), target.m_20186_(), target.m_20189_(), 3.0F, Level.ExplosionInteraction.NONE);
            case 4 -> target.m_6469_(this.m_269291_().m_269333_(this), this.isTargetFlying(target) ? 10.0F : 2.0F);
            default -> {
                return false;
            }
        }
        return true;
    }

    /** A target is flying when it is off the ground and not in water. */
    public boolean isTargetFlying(Entity target) {
        return !target.m_20096_() && !target.m_20069_();
    }

    public float getRelativeHealth() {
        return this.m_21223_() / this.m_21233_();
    }

    /** Whether this unit would fight the entity: wild units fight players and tame units; tame units fight whatever is not on their side. */
    public boolean predicateTarget(LivingEntity ent) {
        if (ent == this || !ent.m_6084_()) {
            return false;
        }
        if (ent instanceof EntityTrain other) {
            if (this.isTame() != other.isTame()) {
                return true;
            }
            return this.isTame() && other.getOwner() != this.getOwner();
        }
        if (ent instanceof Player) {
            return !this.isTame();
        }
        if (ent instanceof Mob mob) {
            LivingEntity hunted = mob.m_5448_();
            return hunted != null && (hunted == this || (this.isTame() && hunted == this.getOwner()));
        }
        return false;
    }

    /** Answers an order with the confirm sound. */
    public void sayYes() {
        this.m_5496_(ModSounds.SFX_CONFIRM.get(), 1.0F, 1.0F);
    }

    @Override
    public void m_6504_(LivingEntity target, float power) {
        Arrow arrow = new Arrow(this.m_9236_(), this);
        double dx = target.m_20185_() - this.m_20185_();
        double dy = target.m_20186_() + 0.5 - arrow.m_20186_();
        double dz = target.m_20189_() - this.m_20189_();
        double flat = Math.sqrt(dx * dx + dz * dz);
        // Aims above the target by what the arrow falls on its way (gravity 0.05 a tick at speed 1.6).
        double ticks = flat / 1.6D;
        arrow.m_6686_(dx, dy + 0.025D * ticks * ticks, dz, 1.6F, 2.0F);
        this.m_9236_().m_7967_(arrow);
    }

    @Override
    public boolean m_7327_(Entity target) {
        float damage = 2.0F;
        if (!this.m_21205_().m_41619_()) damage += 3.0F;
        if (this.isChosen()) damage += 2.0F;
        return target.m_6469_(this.m_269291_().m_269333_(this), damage);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Tame units take no hits from their owner or from units of the same owner.
        Entity attacker = source.m_7639_();
        if (this.isTame() && attacker != null) {
            if (attacker == this.getOwner()) return false;
            if (attacker instanceof EntityTrain other && other.isTame() && other.getOwner() == this.getOwner()) return false;
        }
        return super.m_6469_(source, amount);
    }

    @Override
    public void m_6667_(DamageSource cause) {
        super.m_6667_(cause);
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (this.solo_scan > 0) this.solo_scan--;
        if (this.blockingTicks > 0 && --this.blockingTicks == 0) {
            this.m_5810_();
        }
        if ("Hunt".equals(this.MissionType) && ++this.buildClock % 20 == 0) {
            this.BuilderMi();
        }
    }

    @Override
    public void m_8119_() {
        this.isCurrentlyIteratingGoals = true;
        try {
            super.m_8119_();
        } finally {
            this.isCurrentlyIteratingGoals = false;
        }
        // Hands changed by a goal during the tick are picked up here.
        Item main = this.m_21205_().m_41720_();
        Item off = this.m_21206_().m_41720_();
        if (main != this.lastMainHand || off != this.lastOffHand) {
            this.lastMainHand = main;
            this.lastOffHand = off;
            this.reassessWeaponGoal();
        }
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("Color", this.color);
        tag.m_128405_("PowerLevel", this.PowerLevel);
        tag.m_128379_("Peace", this.Peace);
        tag.m_128379_("SpecialUpgrade", this.specialUpgrade);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.color = tag.m_128451_("Color");
        this.PowerLevel = tag.m_128451_("PowerLevel");
        this.Peace = tag.m_128471_("Peace");
        this.specialUpgrade = tag.m_128471_("SpecialUpgrade");
    }

    /**
     * Carries out the unit's Tactic. "OfficerDeath"/"OfficerDeath2" end the unit at once; every
     * other tactic walks to TacticPos until TacticTimer runs out, and "Artillery" then strikes
     * TacticPos with an explosion.
     */
    public static class ExecuteTactic extends Goal {
        private final EntityMi tamable;

        public ExecuteTactic(EntityMi tamable) {
            this.tamable = tamable;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            return this.tamable.Tactic != null && !this.tamable.Tactic.isEmpty();
        }

        @Override
        public boolean m_8045_() {
            return this.m_8036_();
        }

        @Override
        public void m_8037_() {
            EntityMi mi = this.tamable;
            if (Objects.equals(mi.Tactic, "OfficerDeath") || Objects.equals(mi.Tactic, "OfficerDeath2")) {
                mi.Tactic = "";
                mi.m_6469_(mi.m_269291_().m_269325_(), Float.MAX_VALUE);
                return;
            }
            if (mi.TacticPos != null && mi.allowMove && !Objects.equals(mi.Tactic, "Artillery")) {
                mi.m_21573_().m_26519_(mi.TacticPos.m_123341_() + 0.5, mi.TacticPos.m_123342_(), mi.TacticPos.m_123343_() + 0.5, 1.0D);
            }
            if (--mi.TacticTimer <= 0) {
                if (Objects.equals(mi.Tactic, "Artillery") && mi.TacticPos != null) {
                    mi.m_9236_().m_254849_(mi, mi.TacticPos.m_123341_() + 0.5, mi.TacticPos.m_123342_(), mi.TacticPos.m_123343_() + 0.5, 2.0F, Level.ExplosionInteraction.NONE);
                }
                mi.Tactic = "";
                mi.TacticTimer = 0;
            }
        }

        @Override
        public void m_8041_() {
            this.tamable.m_21573_().m_26573_();
        }
    }

    /** Walks up to the target and strikes it once every 20 ticks; ranged units leave this to their weapon goal. */
    static class MeleeAttackGoal extends Goal {
        private final EntityMi mob;
        private int cooldown = 0;

        MeleeAttackGoal(EntityMi mob) {
            this.mob = mob;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            LivingEntity target = this.mob.m_5448_();
            return target != null && target.m_6084_() && this.mob.canAttack && !this.mob.isRanged() && !this.mob.isObject();
        }

        @Override
        public void m_8037_() {
            LivingEntity target = this.mob.m_5448_();
            if (target == null) return;
            if (this.mob.allowMove) {
                this.mob.m_21573_().m_26519_(target.m_20185_(), target.m_20186_(), target.m_20189_(), 1.0D);
            }
            if (this.cooldown > 0) this.cooldown--;
            if (this.cooldown <= 0 && this.mob.m_20270_(target) < 2.5F) {
                this.mob.m_7327_(target);
                this.cooldown = 20;
            }
        }

        @Override
        public void m_8041_() {
            this.mob.m_21573_().m_26573_();
        }
    }

    /** A tame unit with no standing order walks back to its owner when more than ten blocks away. */
    static class FollowOwnerGoal extends Goal {
        private final EntityMi mob;

        FollowOwnerGoal(EntityMi mob) {
            this.mob = mob;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            LivingEntity owner = this.mob.getOwner();
            return owner != null && this.mob.allowMove && this.mob.m_5448_() == null
                    && (this.mob.Objective == null || this.mob.Objective.isEmpty() || "Follow".equals(this.mob.Objective))
                    && this.mob.m_20270_(owner) > 10.0F;
        }

        @Override
        public boolean m_8045_() {
            LivingEntity owner = this.mob.getOwner();
            return owner != null && this.mob.m_5448_() == null && this.mob.m_20270_(owner) > 3.0F;
        }

        @Override
        public void m_8037_() {
            LivingEntity owner = this.mob.getOwner();
            if (owner != null) {
                this.mob.m_21573_().m_26519_(owner.m_20185_(), owner.m_20186_(), owner.m_20189_(), 1.0D);
            }
        }

        @Override
        public void m_8041_() {
            this.mob.m_21573_().m_26573_();
        }
    }

    /** Every 10 ticks, a unit without a target picks the nearest entity within 16 blocks it would fight. */
    static class FindTargetGoal extends Goal {
        private final EntityMi mob;
        private int wait = 0;

        FindTargetGoal(EntityMi mob) {
            this.mob = mob;
        }

        @Override
        public boolean m_8036_() {
            if (this.mob.m_5448_() != null || this.mob.Peace || !this.mob.canAttack || this.mob.solo_scan > 0) {
                return false;
            }
            if (--this.wait > 0) {
                return false;
            }
            this.wait = 10;
            List<LivingEntity> found = this.mob.m_9236_().m_6443_(LivingEntity.class, this.mob.m_20191_().m_82400_(16.0D), this.mob::predicateTarget);
            LivingEntity best = null;
            float bestDist = Float.MAX_VALUE;
            for (LivingEntity ent : found) {
                float d = this.mob.m_20270_(ent);
                if (d < bestDist) {
                    bestDist = d;
                    best = ent;
                }
            }
            if (best != null) {
                this.mob.m_6710_(best);
            }
            return false;
        }
    }
}
