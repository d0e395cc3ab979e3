/*
 * Replaces EntityBombimi's m_6667_ with a blast driven by the bomb's type flags. Grenades explode
 * small and return early. Every other bomb fires one main explosion, deals extra damage by shell
 * kind, adds flak or breach blasts, and is discarded. Tame bombs lose fire, devastation and
 * breakthrough, but may leave TUBIANFIRE blocks through GreenFire. findBlastVictims and isForeign
 * decide who is hit and how hard.
 */
package net.dordalor.extrarecruits.Mixins.Rework.Unit;

import com.mialliance.MiCon;
import com.mialliance.entities.EntityAbstractLegacy;
import com.mialliance.entities.EntityBombimi;
import com.mialliance.entities.EntityMi;

import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.dordalor.extrarecruits.Classes.Blocks.ModBlocks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Unique;

@Mixin(EntityBombimi.class)
public abstract class BombMixin extends MiMixin {

    /**
     * INJECT_00
     *
     * @reason removed friendly fire and reworked Ai
     */
    @Overwrite
    public void m_6667_(DamageSource damageSource) {
        EntityBombimi m = (EntityBombimi) (Object) this;
        // Read from config and then cleared for tame bombs; only the flak and breach blasts pass
        // it on.
        boolean fire = MiCon.GRIEFING_FIRE.get();
        MiCon.GRIEFING_DESTRUCTION.get();
        BlockPos pos = m.m_20183_();

        if (m.isTame()) fire = false;

        // Grenades explode here, run the parent death handler once and are gone; the shell checks
        // below are not for them.
        if (m.isGrenade) {
            m.m_9236_().m_254849_(m, m.m_20185_(), pos.m_123342_(), m.m_20189_(), 2.5F, Level.ExplosionInteraction.NONE);
            super.m_6667_(damageSource);
            m.m_142687_(Entity.RemovalReason.DISCARDED);
            return;
        }

        // Tame bombs get no block interaction, even with devastation set, and wild ones only while
        // the destruction griefing config is on.
        Level.ExplosionInteraction blast;
        blast = m.shouldDevastate && !m.isTame() && MiCon.GRIEFING_DESTRUCTION.get() ? Level.ExplosionInteraction.MOB : Level.ExplosionInteraction.NONE;


        // Cleared after the block mode is chosen, so the main explosion below sees them false: a
        // tame breakthrough round blasts at radius 2 instead of 7.
        if (m.isTame()) {
            m.shouldDevastate = false;
            m.breakthroughRound = false;
        }


        Explosion ex;
        // Kept as ex and reused as the damage source for each shell pass below.
        ex = m.m_9236_().m_255391_(m, m.m_20185_(), pos.m_123342_(), m.m_20189_(), m.breakthroughRound ? 7F : 2F, m.shouldDevastate, blast);
        // Heavy shells hit within 4.5 blocks for 14, or 35 against foreign targets; a victim equal
        // to the owner takes 14 * 0 = 0.
        if (m.isHeavyShell) {
            for (Entity ent : findBlastVictims(4.5)) {
                if (ent instanceof ItemEntity) return;
                float dmg = 14.0F;
                if (isForeign(ent)) dmg = 35.0F;
                if (ent == m.getOwner()) dmg *= 0.0F;
                ent.m_6469_(m.m_269291_().m_269093_(ex), dmg);
            }
        }

        if (m.isShell) {
            // Standard shells deal 10 base or 25 to foreign targets, halved when isTargetFlying
            // holds, so a flying foreign target takes 12.5.
            for (Entity ent : findBlastVictims(4)) {
                float dmg = 10;

                if (ent instanceof ItemEntity) return;

                if (isForeign(ent)) dmg = 25F;
                if (m instanceof LivingEntity && m.isTargetFlying((LivingEntity) ent)) dmg *= 0.5F;
                if (ent == m.getOwner()) dmg *= 0.0F;

                ent.m_6469_(m.m_269291_().m_269093_(ex), dmg);

            }


        }

        if (m.isLightShell) {
            // Light shells reach 3 blocks for 9, or 20 against foreign targets, with no flying
            // check.
            for (Entity ent : findBlastVictims(3)) {
                float dmg = 9;

                if (ent instanceof ItemEntity) return;

                if (isForeign(ent)) dmg = 20;
                if (ent == m.getOwner()) dmg *= 0.0F;

                ent.m_6469_(m.m_269291_().m_269093_(ex), dmg);

            }


        }

        if (m.isFlak) {
            // Flak adds a second blast of radius 2.5 that uses the fire flag and the same block
            // mode; GreenFire then scans that blast's positions.
            Explosion kaboom = m.m_9236_().m_255391_(m, m.m_20185_(), pos.m_123342_(), m.m_20189_(), 2.5F, fire, blast);
            GreenFire(kaboom, m);
        }

        if (m.isBreach) {
            // Breach adds two blasts one block above the bomb, both with
            // ExplosionInteraction.NONE: a radius 1 blast with the fire flag, then a 2.5 one whose
            // positions feed GreenFire.
            m.m_9236_().m_255391_(m, m.m_20185_(), pos.m_123342_() + 1, m.m_20189_(), 1F, fire, Level.ExplosionInteraction.NONE);
            Explosion kaboom = m.m_9236_().m_254849_(m, m.m_20185_(), pos.m_123342_() + 1, m.m_20189_(), 2.5F, Level.ExplosionInteraction.NONE);
            GreenFire(kaboom, m);
        }
        // The flag checks are separate ifs, so a bomb with several flags runs each matching
        // section in turn before it is discarded here.
        m.m_142687_(Entity.RemovalReason.DISCARDED);
        super.m_6667_(damageSource);
    }

    @Unique
    public List<LivingEntity> findBlastVictims(double rad) {
        EntityBombimi m = (EntityBombimi) (Object) this;
        return m.m_9236_().m_6443_(LivingEntity.class, m.m_20191_().m_82400_(rad), ent -> {

            if (ent instanceof EntityMi mi)
                return mi.getOwner() != m.getOwner();
            else return ent != m.getOwner();
        });
    }

    @Unique
    public void GreenFire(Explosion explosion, EntityMi mob) {
        if (mob.isTame()) {
            Random random = new Random();
            for (BlockPos blockpos2 : explosion.m_46081_()) {
                if (random.nextInt(3) == 0 && mob.m_9236_().m_8055_(blockpos2).m_60795_() && mob.m_9236_().m_8055_(blockpos2.m_7495_()).m_60804_(mob.m_9236_(), blockpos2.m_7495_())) {
                    mob.m_9236_().m_46597_(blockpos2, ModBlocks.TUBIANFIRE.get().m_49966_());
                }
            }
        }
    }

    /**
     * True only for a target that is not a Player, EntityMi or EntityAbstractLegacy, and only
     * while MI_FOREIGN_ADVANTAGE is on; it selects the higher damage figures above.
     */
    public boolean isForeign(Entity target) {
        return !(target instanceof Player) && !(target instanceof EntityMi) && !(target instanceof EntityAbstractLegacy) && MiCon.MI_FOREIGN_ADVANTAGE.get();
    }
}
