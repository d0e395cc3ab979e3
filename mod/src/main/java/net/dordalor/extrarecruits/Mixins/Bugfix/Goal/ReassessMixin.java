/*
 * Adds five goal fields to EntityMi and overwrites reassessWeaponGoal, which chooses the mob's
 * goals from what it holds. It acts only when both m_9236_().f_46443_ and
 * isCurrentlyIteratingGoals are false. It first removes eight goals from f_21345_ and re-adds the
 * warp-save goal for Endimium armour. Then it sets Weapon from the held item and adds at most one
 * matching goal with its priority. Because each goal object is reused, the same instance is
 * removed and re-added on every call.
 */
package net.dordalor.extrarecruits.Mixins.Bugfix.Goal;

import com.mialliance.MiCon;
import com.mialliance.entities.EntityMi;
import com.mialliance.entities.EntityPatrollus;
import com.mialliance.entities.MiFlamethrowerGoal;
import com.mialliance.entities.MiLumber;
import com.mialliance.entities.MiRangedGoal;
import com.mialliance.entities.MortimiGoal;
import com.mialliance.item.ModItems;

import java.util.Objects;

import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.dordalor.extrarecruits.Api.Goals.Recruit.SandMiGoal;
import net.dordalor.extrarecruits.Api.Goals.Recruit.TonkMiGoal;
import net.dordalor.extrarecruits.Api.Goals.Recruit.WizardGoal;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(EntityMi.class)
public abstract class ReassessMixin extends EntityPatrollus {
    /**
     * The shadowed bow goal's minimum attack interval is reset each time a bow is found below.
     */
    @Shadow
    protected MiRangedGoal<EntityMi> bowGoal = new MiRangedGoal<>(this, 0.5D, 50, 35.0F);
    @Shadow
    public MortimiGoal<EntityMi> mortimiGoal = new MortimiGoal<>(this, 0.5D, 64.0F);
    /**
     * Each added goal is built once per EntityMi with that mob, and the removals below pass these
     * same instances.
     */
    @Unique
    public SandMiGoal MiDesert = new SandMiGoal((EntityMi) (Object) this);
    @Unique
    public WizardGoal<EntityMi> extrarecruits$wizardGoal = new WizardGoal<>((EntityMi) (Object) this);
    @Unique
    public MiFlamethrowerGoal FlameMi = new MiFlamethrowerGoal((EntityMi) (Object) this);
    @Unique
    public TonkMiGoal TonkMi = new TonkMiGoal((EntityMi) (Object) this);
    @Unique
    public MiLumber LumberMi = new MiLumber((EntityMi) (Object) this);
    /**
     * Exists only to satisfy the EntityPatrollus constructor; Mixin merges this class into
     * EntityMi and does not use it as a constructor of its own.
     */
    public ReassessMixin(EntityType<? extends EntityPatrollus> type, Level level) {
        super(type, level);
    }

    @Overwrite(remap = false)
    public void reassessWeaponGoal() {
        // When either flag is true, nothing changes: the previous goals and Weapon stay as they
        // were.
        if (!this.m_9236_().f_46443_ && !this.isCurrentlyIteratingGoals) {
            this.f_21345_.m_25363_(this.MiDesert);
            this.f_21345_.m_25363_(this.bowGoal);
            this.f_21345_.m_25363_(this.extrarecruits$wizardGoal);
            this.f_21345_.m_25363_(this.warpsaveGoal);
            this.f_21345_.m_25363_(this.FlameMi);
            this.f_21345_.m_25363_(this.TonkMi);
            this.f_21345_.m_25363_(this.LumberMi);
            this.f_21345_.m_25363_(this.mortimiGoal);
            // itemstack comes from the m_7655_ hand. Only the pistol branch reads offhandStack;
            // the spear branch reads the off hand again itself.
            ItemStack itemstack = this.m_21120_(this.m_7655_());
            ItemStack offhandStack = this.m_21120_(InteractionHand.OFF_HAND);
            if (this.EndimiumArmor) {
                // The warp-save goal depends on armour, not on the held weapon, so it is added
                // back before the weapon checks, "Train" included.
                this.f_21345_.m_25352_(1, this.warpsaveGoal);
            }
            // "Train" keeps its weapon label and gets no new weapon goal, so such a mob ends with
            // no weapon goal after the removals above.
            if (Objects.equals(this.Weapon, "Train")) {
                return;
            }

            // Weapon is cleared before the chain, so an unmatched item leaves it empty. A mistrum
            // spear without f_42740_ in the off hand also ends with an empty label.
            this.Weapon = "";

            if (itemstack.m_41720_() == Items.f_42411_) {
                // The interval is 35 on HARD and 50 on any other difficulty, so NORMAL gives 50.
                // It is set before the bow goal is re-added at priority 4.
                int bowInterval = 35;
                if (this.m_9236_().m_46791_() != Difficulty.HARD) {
                    bowInterval = 50;
                }

                this.bowGoal.setMinAttackInterval(bowInterval);
                this.f_21345_.m_25352_(4, this.bowGoal);
                this.Weapon = "Bow";
            } else if (itemstack.m_41720_() == ModItems.MITOPIUM_GEM.get()) {
                this.Weapon = "Gem";
                this.f_21345_.m_25352_(5, this.extrarecruits$wizardGoal);
            } else if (itemstack.m_41720_() == ModItems.MISTRUM_SPEAR.get()) {
                if (this.m_21120_(InteractionHand.OFF_HAND).m_41720_() == Items.f_42740_) {
                    this.Weapon = "Spear";
                }
            } else if (itemstack.m_41720_() == ModItems.MISTRUM_PICKAXE.get()) {
                // Pickaxe, both spears, pistol, zapper, sword, forgotten blade and rifle only set
                // a label; none of them adds a goal here.
                this.Weapon = "Pickaxe";
            } else if (itemstack.m_41720_() == ModItems.MIRIDIUM_SPEAR.get()) {
                this.Weapon = "SpearMiridium";
            } else if (offhandStack.m_41720_() == ModItems.MIRIDIUM_PISTOL.get()) {
                this.Weapon = "Pistol";
            } else if (itemstack.m_41720_() == ModItems.ENDIMIUM_ZAPPER.get()) {
                this.Weapon = "Zapper";
            } else if (itemstack.m_41720_() == ModItems.MISTRUM_SWORD.get()) {
                this.Weapon = "Sword";
            } else if (itemstack.m_41720_() == ModItems.MISTRUM_AXE.get()) {
                this.Weapon = "Axe";
                // The lumber goal is only added when griefing is enabled in the config and the mob
                // is untamed; like the others it is removed above first.
                if (MiCon.GRIEFING_DESTRUCTION.get() && !this.isTame()) {
                    this.f_21345_.m_25352_(5, this.LumberMi);
                }
            } else if (itemstack.m_41720_() == Items.f_42430_) {
                this.Weapon = "SwordDesert";
                // m_22100_(0.35) on the f_22279_ attribute is set only here; no other branch sets
                // it back.
                this.m_21051_(Attributes.f_22279_).m_22100_(0.35D);
                // The desert goal is added at priority 5 only for a mob that is neither tame nor
                // patrol leader.
                if (!this.isTame() && !this.isPatrolLeader()) {
                    this.f_21345_.m_25352_(5, this.MiDesert);
                }
            } else if (itemstack.m_41720_() == ModItems.FORGOTTEN_BLADE.get()) {
                this.Weapon = "ForgottenArt";
            } else if (itemstack.m_41720_() == ModItems.TONK_STAFF.get()) {
                this.Weapon = "Tonkmi";
                // The Tonk goal gets priority 2, ahead of every goal here except warp-save at 1.
                this.f_21345_.m_25352_(2, this.TonkMi);
            } else if (itemstack.m_41720_() == ModItems.MIRIDIUM_RIFLE.get()) {
                this.Weapon = "Rifle";
                // The rifle also replaces Objective with "Snipers", so an earlier value such as
                // "Guard" is lost; no other branch writes Objective.
                this.Objective = "Snipers";
            } else if (itemstack.m_41720_() == ModItems.INFERMIUM_FLAMETHROWER.get()) {
                this.Weapon = "Flamethrower";
                // Priority 3. FlameMi's own m_8036_ checks the held item again before the goal can
                // run.
                this.f_21345_.m_25352_(3, this.FlameMi);
            } else if (itemstack.m_41720_() == ModItems.MITOPIUM_MORTAR.get()) {
                // The mortar goal goes in at priority 5, the same as the gem, axe and desert
                // goals.
                this.f_21345_.m_25352_(5, this.mortimiGoal);
                this.Weapon = "Mortimi";
            }
        }
    }
}
