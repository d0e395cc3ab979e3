/*
 * Replaces EntityBombimi's m_6667_ with an overwrite that turns the bomb's flags into explosions
 * and area damage. Grenades get one small explosion and leave early. Every other bomb makes a main
 * explosion, then each set flag among isHeavyShell, isShell and isLightShell adds its own
 * fixed-damage pass over findBlastVictims. isFlak and isBreach add further explosions whose
 * affected blocks GreenFire may fill with TUBIANFIRE. MiCon options set fire and block
 * interaction, taming clears fire and forces ExplosionInteraction.NONE, and isForeign raises
 * damage against non-player, non-mi targets when the foreign-advantage option is on.
 */
package net.dordalor.extrarecruits.Mixins;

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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.dordalor.extrarecruits.Classes.Blocks.ModBlocks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Unique;

@Mixin(EntityBombimi.class)
public abstract class BombMixin extends MiMixin {
    @Overwrite
    public void m_6667_(DamageSource damageSource) {
        EntityBombimi m = (EntityBombimi)(Object)this;
        // Fire and block interaction start from the two griefing options and are narrowed further
        // below.
        boolean fire = MiCon.GRIEFING_FIRE.get().booleanValue();
        Level.ExplosionInteraction blast = MiCon.GRIEFING_DESTRUCTION.get().booleanValue() ?
                Level.ExplosionInteraction.MOB : Level.ExplosionInteraction.NONE;
        BlockPos pos = m.m_20183_();
        // A tamed bomb never starts fire, whatever GRIEFING_FIRE says.
        if (m.isTame())
            fire = false;
        if (m.isGrenade) {
            // The grenade blast always uses NONE and ignores both griefing options; its y comes
            // from the block position, while x and z come from the entity.
            m.m_9236_().m_254849_(m, m.m_20185_(), pos.m_123342_(), m.m_20189_(), 2.5F, Level.ExplosionInteraction.NONE);
            // Grenades run the parent death handler once here and are gone; the shell checks below
            // are not for them.
            super.m_6667_(damageSource);
            m.m_142687_(Entity.RemovalReason.DISCARDED);
            return;
        }
        // Narrows the griefing setting computed above: only a devastating, untamed bomb interacts
        // with blocks.
        blast = m.shouldDevastate && !m.isTame() ? blast : Level.ExplosionInteraction.NONE;
        // Tamed bombs lose devastation and breakthrough before the main explosion is made, so it
        // is small and does not break blocks.
        if (m.isTame()) {
            m.shouldDevastate = false;
            m.breakthroughRound = false;
        }
        // Radius is 7 for a breakthrough round and 2 otherwise; because taming cleared
        // breakthroughRound, a tamed bomb always gets 2. This Explosion is the damage source for
        // every shell pass below.
        Explosion ex = m.m_9236_().m_255391_(m, m.m_20185_(), pos.m_123342_(), m.m_20189_(), (m.breakthroughRound ? 7.0F : 2.0F), m
                .shouldDevastate, blast);
        // The shell flags are separate ifs, so a bomb with several set damages over each radius in
        // turn. Heavy: 14 within 4.5, or 35 for a foreign target such as a zombie when the option
        // is on.
        if (m.isHeavyShell)
            for (LivingEntity ent : findBlastVictims(4.5D)) {
                float dmg = 14.0F;
                if (isForeign(ent))
                    dmg = 35.0F;
                if (ent == m.getOwner())
                    dmg *= 0.0F;
                ent.m_6469_(m.m_269291_().m_269093_(ex), dmg);
            }
        if (m.isShell)
            for (LivingEntity ent : findBlastVictims(4.0D)) {
                float dmg = 10.0F;
                if (isForeign(ent))
                    dmg = 25.0F;
                // Halving comes after the foreign raise, so a flying foreign target takes 12.5 and
                // a flying native one takes 5.
                if (m.isTargetFlying(ent))
                    dmg *= 0.5F;
                if (ent == m.getOwner())
                    dmg *= 0.0F;
                ent.m_6469_(m.m_269291_().m_269093_(ex), dmg);
            }
        // Light shell: 9 within 3, or 20 for a foreign target.
        if (m.isLightShell)
            for (LivingEntity ent : findBlastVictims(3.0D)) {
                float dmg = 9.0F;
                if (isForeign(ent))
                    dmg = 20.0F;
                if (ent == m.getOwner())
                    dmg *= 0.0F;
                ent.m_6469_(m.m_269291_().m_269093_(ex), dmg);
            }
        if (m.isFlak) {
            // Flak makes a second 2.5 explosion that uses the griefing-derived fire and blast, and
            // its affected blocks feed GreenFire.
            Explosion kaboom = m.m_9236_().m_255391_(m, m.m_20185_(), pos.m_123342_(), m.m_20189_(), 2.5F, fire, blast);
            GreenFire(kaboom, m);
        }
        if (m.isBreach) {
            // Breach makes two explosions one block above the bomb: a 1.0 one with fire and NONE,
            // then a 2.5 one from m_254849_ whose affected blocks feed GreenFire.
            m.m_9236_().m_255391_(m, m.m_20185_(), (pos.m_123342_() + 1), m.m_20189_(), 1.0F, fire, Level.ExplosionInteraction.NONE);
            Explosion kaboom = m.m_9236_().m_254849_(m, m.m_20185_(), (pos.m_123342_() + 1), m.m_20189_(), 2.5F, Level.ExplosionInteraction.NONE);
            GreenFire(kaboom, m);
        }
        // Here the bomb is discarded before the parent handler runs, the reverse of the grenade
        // path.
        m.m_142687_(Entity.RemovalReason.DISCARDED);
        super.m_6667_(damageSource);
    }

    @Unique
    public List<LivingEntity> findBlastVictims(double rad) {
        EntityBombimi m = (EntityBombimi)(Object)this;
        // Same owner filter as WarstaffGoal.findBlastVictims, centred on the bomb: same-owner mis
        // and the owner itself are spared.
        return m.m_9236_().m_6443_(LivingEntity.class, m.m_20191_().m_82400_(rad), ent -> {
                    if (ent instanceof EntityMi) {
                        EntityMi mi = (EntityMi)ent;
                        return (mi.getOwner() != m.getOwner());
                    }
                    return (ent != m.getOwner());
                });
    }

    /**
     * Like findBlastVictims, but also drops any entity for which m_20096_ is true.
     */
    public List<LivingEntity> findFlakVictims(double rad) {
        EntityBombimi m = (EntityBombimi)(Object)this;
        return m.m_9236_().m_6443_(LivingEntity.class, m.m_20191_().m_82400_(rad), ent -> {
                    if (ent.m_20096_())
                        return false;
                    if (ent instanceof EntityMi) {
                        EntityMi mi = (EntityMi)ent;
                        return (mi.getOwner() != m.getOwner());
                    }
                    return (ent != m.getOwner());
                });
    }

    @Unique
    public void GreenFire(Explosion explosion, EntityMi mob) {
        // Only tamed bombs place fire. Each position in the explosion's m_46081_ list gets
        // TUBIANFIRE with a 1 in 3 chance, and only where that block passes m_60795_ and the one
        // from m_7495_ passes m_60804_.
        if (!mob.isTame())
            return;
        Random random = new Random();
        for (BlockPos blockpos2 : explosion.m_46081_()) {
            if (random.nextInt(3) == 0 && mob.m_9236_().m_8055_(blockpos2).m_60795_() && mob.m_9236_().m_8055_(blockpos2.m_7495_()).m_60804_(mob.m_9236_(), blockpos2.m_7495_()))
                mob.m_9236_().m_46597_(blockpos2, ModBlocks.TUBIANFIRE.get().m_49966_());
        }
    }

    /**
     * True only for entities that are not Player, EntityMi or EntityAbstractLegacy, and only while
     * MI_FOREIGN_ADVANTAGE is on; the option is read on every call.
     */
    protected boolean isForeign(Entity target) {
        return (!(target instanceof Player) && !(target instanceof EntityMi) &&

                !(target instanceof EntityAbstractLegacy) && MiCon.MI_FOREIGN_ADVANTAGE

                .get().booleanValue());
    }
}
