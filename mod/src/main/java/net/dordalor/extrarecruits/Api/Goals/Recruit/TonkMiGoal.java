/*
 * Lets an EntityMi whose Weapon is "Tonkmi" pass a nearby tonk, corvette or destroyer to m_20329_,
 * then pick the shell type that its vehicle fires. The polling, continue and tick methods share
 * the checkTimer field, so the real work runs in short bursts: polling counts checkTimer down, and
 * tick resets it to 10 after one pass. On each pass, tick first searches for a vehicle when
 * isTonking is false. Then, if the mob has a target and its m_20202_ is a vehicle with an
 * EntityTonkTurret first in its m_20197_ list, tick sets that vehicle's loadedShellID to 1 through
 * 4 and sometimes plays a matching sound.
 */
package net.dordalor.extrarecruits.Api.Goals.Recruit;

import com.mialliance.ModSounds;
import com.mialliance.entities.EntityCarrymi;
import com.mialliance.entities.EntityCorvette;
import com.mialliance.entities.EntityDestroyer;
import com.mialliance.entities.EntityMi;
import com.mialliance.entities.EntityTonk;
import com.mialliance.entities.EntityTonkTurret;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public class TonkMiGoal extends Goal {
    protected final EntityMi mob;
    /**
     * Starts at 0, so the first poll with a matching weapon drops it to -1 and the goal can start
     * at once. After that it holds the countdown between passes.
     */
    private int checkTimer;

    public TonkMiGoal(EntityMi mi) {
        this.mob = mi;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    /**
     * checkTimer goes down on every check while the weapon matches, so the goal starts once
     * checkTimer drops below 1 and not on every poll.
     */
    public boolean m_8036_() {
        if ("Tonkmi".equals(mob.Weapon)) {
            checkTimer--;
            return (checkTimer < 1);
        }
        return false;
    }

    /**
     * Keeps running until tick raises checkTimer again; tick sets it to 10, so the goal stops and
     * has to count down again.
     */
    public boolean m_8045_() {
        return (checkTimer < 1);
    }

    public void m_8056_() {
    }

    public void m_8041_() {
    }

    public void m_8037_() {
        // The post-decrement compares the old value, so the body runs about once every 11 calls:
        // checkTimer is reset to 10 and counts down to 0 first.
        if (checkTimer-- < 1) {
            checkTimer = 10;
            RandomSource random = mob.m_9236_().m_213780_();
            // The searches run only when isTonking reports false. A tonk match is passed to
            // m_20329_ and returns at once. A corvette match does not return, so a destroyer found
            // in the same pass is also passed to m_20329_ after it. Each search takes element 0 of
            // its list, so when there are several candidates, the one chosen depends on the order
            // m_6443_ returns them in.
            if (!isTonking()) {
                List<EntityTonk> tonks = findMiTonk();
                if (!tonks.isEmpty()) {
                    mob.m_20329_(tonks.get(0));
                    return;
                }
                List<EntityCorvette> corvs = findMiCorvette();
                if (!corvs.isEmpty()) {
                    mob.m_20329_(corvs.get(0));
                }
                List<EntityDestroyer> destroyers = findDestroyer();
                if (!destroyers.isEmpty()) {
                    mob.m_20329_(destroyers.get(0));
                }
            }
            // Without a target on the mob no shell is chosen, even right after a vehicle was
            // passed to m_20329_ above.
            if (mob.m_5448_() == null)
                return;
            if (mob.m_20202_() instanceof EntityCorvette || mob.m_20202_() instanceof EntityTonk
                    || mob.m_20202_() instanceof EntityCarrymi || mob.m_20202_() instanceof EntityDestroyer) {
                EntityCorvette entityCorvette;
                EntityTonk entityTonk;
                EntityDestroyer entityDestroyer;
                Entity vehicle = mob.m_20202_();
                if (vehicle == null)
                    return;
                if (vehicle.m_20197_().isEmpty())
                    return;
                // Only a vehicle whose first m_20197_ entry is an EntityTonkTurret is handled.
                // That turret's own target, not the mob's, decides the shell.
                if (!(vehicle.m_20197_().get(0) instanceof EntityTonkTurret))
                    return;
                EntityTonkTurret tonkturret = (EntityTonkTurret) vehicle.m_20197_().get(0);
                LivingEntity turretTarget = tonkturret.m_5448_();
                // A null turret target fails the instanceof check inside isTargetThreat, so
                // turretTarget is known to be non-null past this line.
                if (!isTargetThreat(turretTarget))
                    return;
                // A shell is picked only while loadedShellID is 0, so an already loaded vehicle
                // keeps its shell, and only while the turret's m_21252_ is below 30. The choice
                // runs in order: a target that fails m_20096_ and passes isTargetFlying gets 4;
                // otherwise an untamed mob takes 3 on a draw below 0.3; otherwise a fresh draw
                // below 0.5 gives 1, and anything else gives 2. A tame mob never gets 3.
                if (vehicle instanceof EntityCorvette) {
                    entityCorvette = (EntityCorvette) mob.m_20202_();
                    if (entityCorvette.loadedShellID == 0 &&
                            tonkturret.m_21252_() < 30) {
                        tonkturret.m_5810_();
                        if (!turretTarget.m_20096_() && mob.isTargetFlying(turretTarget)) {
                            entityCorvette.loadedShellID = 4;
                            // Each voice line plays only when m_188503_(4) returns 0. Its pitch is
                            // m_188501_ times 0.2 plus 0.9, so a draw of 0.5 gives a pitch of 1.0.
                            // Types 4 and 3 use volume 4, and types 1 and 2 use volume 2.
                            if (random.m_188503_(4) == 0) {
                                mob.m_5496_(ModSounds.TONKMI_AA.get(), 4.0F,
                                        mob.m_217043_().m_188501_() * 0.2F + 0.9F);
                            }
                        } else if (!(mob.isTame()) && random.m_188501_() < .3f) {
                            entityCorvette.loadedShellID = 3;
                            if (random.m_188503_(4) == 0) {
                                mob.m_5496_(ModSounds.TONKMI_BR.get(), 4.0F,
                                        mob.m_217043_().m_188501_() * 0.2F + 0.9F);
                            }
                        } else if (random.m_188501_() < .5f) {
                            entityCorvette.loadedShellID = 1;
                            if (random.m_188503_(4) == 0) {
                                mob.m_5496_(ModSounds.TONKMI_AP.get(), 2.0F,
                                        mob.m_217043_().m_188501_() * 0.2F + 0.9F);
                            }
                        } else {
                            entityCorvette.loadedShellID = 2;
                            if (random.m_188503_(4) == 0) {
                                mob.m_5496_(ModSounds.TONKMI_HE.get(), 2.0F,
                                        mob.m_217043_().m_188501_() * 0.2F + 0.9F);
                            }
                        }
                    }
                }
                // Same shell choice and sounds as for the corvette, written to the tonk's own
                // loadedShellID.
                if (vehicle instanceof EntityTonk) {
                    entityTonk = (EntityTonk) mob.m_20202_();
                    if (entityTonk.loadedShellID == 0 &&
                            tonkturret.m_21252_() < 30) {
                        tonkturret.m_5810_();
                        if (!turretTarget.m_20096_() && mob.isTargetFlying(turretTarget)) {
                            entityTonk.loadedShellID = 4;
                            if (random.m_188503_(4) == 0) {
                                mob.m_5496_(ModSounds.TONKMI_AA.get(), 4.0F,
                                        mob.m_217043_().m_188501_() * 0.2F + 0.9F);
                            }
                        } else if (!(mob.isTame()) && random.m_188501_() < .3f) {
                            entityTonk.loadedShellID = 3;
                            if (random.m_188503_(4) == 0) {
                                mob.m_5496_(ModSounds.TONKMI_BR.get(), 4.0F,
                                        mob.m_217043_().m_188501_() * 0.2F + 0.9F);
                            }
                        } else if (random.m_188501_() < .5f) {
                            entityTonk.loadedShellID = 1;
                            if (random.m_188503_(4) == 0) {
                                mob.m_5496_(ModSounds.TONKMI_AP.get(), 2.0F,
                                        mob.m_217043_().m_188501_() * 0.2F + 0.9F);
                            }
                        } else {
                            entityTonk.loadedShellID = 2;
                            if (random.m_188503_(4) == 0) {
                                mob.m_5496_(ModSounds.TONKMI_HE.get(), 2.0F,
                                        mob.m_217043_().m_188501_() * 0.2F + 0.9F);
                            }
                        }
                    }
                }
                // Same shell choice again, written to the destroyer's loadedShellID.
                if (vehicle instanceof EntityDestroyer) {
                    entityDestroyer = (EntityDestroyer) mob.m_20202_();
                    if (entityDestroyer.loadedShellID == 0 &&
                            tonkturret.m_21252_() < 30) {
                        tonkturret.m_5810_();
                        if (!turretTarget.m_20096_() && mob.isTargetFlying(turretTarget)) {
                            entityDestroyer.loadedShellID = 4;
                            if (random.m_188503_(4) == 0) {
                                mob.m_5496_(ModSounds.TONKMI_AA.get(), 4.0F,
                                        mob.m_217043_().m_188501_() * 0.2F + 0.9F);
                            }
                        } else if (!(mob.isTame()) && random.m_188501_() < .3f) {
                            entityDestroyer.loadedShellID = 3;
                            if (random.m_188503_(4) == 0) {
                                mob.m_5496_(ModSounds.TONKMI_BR.get(), 4.0F,
                                        mob.m_217043_().m_188501_() * 0.2F + 0.9F);
                            }
                        } else if (random.m_188501_() < .5f) {
                            entityDestroyer.loadedShellID = 1;
                            if (random.m_188503_(4) == 0) {
                                mob.m_5496_(ModSounds.TONKMI_AP.get(), 2.0F,
                                        mob.m_217043_().m_188501_() * 0.2F + 0.9F);
                            }
                        } else {
                            entityDestroyer.loadedShellID = 2;
                            if (random.m_188503_(4) == 0) {
                                mob.m_5496_(ModSounds.TONKMI_HE.get(), 2.0F,
                                        mob.m_217043_().m_188501_() * 0.2F + 0.9F);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Players and any EntityMi always count. Any other living entity counts only when m_21233_ is
     * above 20, so exactly 20 fails and 20.5 passes. Null or non-living input gives false.
     */
    public boolean isTargetThreat(Entity ent) {
        if (!(ent instanceof LivingEntity))
            return false;
        if (ent instanceof Player || ent instanceof EntityMi) {
            return true;
        }
        return ((LivingEntity) ent).m_21233_() > 20.0F;
    }

    private boolean isTonking() {
        return this.mob.m_20159_();
    }

    /**
     * Looks inside the mob's m_20191_ box grown by 8 for tonks whose first m_20197_ entry is an
     * EntityTonkTurret. The owner test uses ==, so it compares object identity, and if both
     * getOwner calls return null the tonk still matches.
     */
    private List<EntityTonk> findMiTonk() {
        return this.mob.m_9236_().m_6443_(EntityTonk.class, this.mob.m_20191_().m_82400_(8.0), tonk -> {
            if (tonk.m_20197_().isEmpty())
                return false;
            return tonk.m_20197_().get(0) instanceof EntityTonkTurret && tonk.getOwner() == this.mob.getOwner();
        });
    }

    /**
     * Same turret filter, owner identity test and reach of 8 as findMiTonk, applied to corvettes.
     */
    private List<EntityCorvette> findMiCorvette() {
        return this.mob.m_9236_().m_6443_(EntityCorvette.class, this.mob.m_20191_().m_82400_(8.0), corvette -> {
            if (corvette.m_20197_().isEmpty())
                return false;
            return corvette.m_20197_().get(0) instanceof EntityTonkTurret && corvette.getOwner() == this.mob.getOwner();
        });
    }

    /**
     * Same turret filter, owner identity test and reach of 8, applied to destroyers.
     */
    private List<EntityDestroyer> findDestroyer() {
        return this.mob.m_9236_().m_6443_(EntityDestroyer.class, this.mob.m_20191_().m_82400_(8.0), destroyer -> {
            if (destroyer.m_20197_().isEmpty())
                return false;
            return destroyer.m_20197_().get(0) instanceof EntityTonkTurret && destroyer.getOwner() == this.mob.getOwner();
        });
    }
}
