// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package com.mialliance.entities;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Base of every unit: it can be tamed to an owner and may be told not to attack.
 * The owner is kept as a reference and, across save and load, by its entity id.
 */
public class EntityTrain extends Mob {
    /** When false the unit's attack goals do not start. */
    public boolean canAttack = true;

    protected boolean tame = false;
    @Nullable protected LivingEntity owner;
    /** Entity id of the owner, -1 when there is none; used to find the owner again after loading. */
    protected int ownerId = -1;

    public EntityTrain(EntityType<? extends EntityTrain> type, Level level) {
        super(type, level);
    }

    /** Tames this unit to the player: it becomes friendly to them and stops attacking them. */
    public void tame(Player player) {
        this.tame = true;
        this.owner = player;
        this.ownerId = player.m_19879_();
        if (this.m_5448_() == player) {
            this.m_6710_(null);
        }
    }

    public boolean isTame() {
        return this.tame;
    }

    @Nullable
    public LivingEntity getOwner() {
        if (!this.tame) {
            return null;
        }
        if (this.owner == null && this.ownerId >= 0) {
            Entity found = this.m_9236_().m_6815_(this.ownerId);
            if (found instanceof LivingEntity living) {
                this.owner = living;
            }
        }
        return this.owner;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("Tame", this.tame);
        tag.m_128405_("OwnerId", this.owner != null ? this.owner.m_19879_() : this.ownerId);
        tag.m_128379_("NoAttack", !this.canAttack);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.tame = tag.m_128471_("Tame");
        this.ownerId = this.tame ? tag.m_128451_("OwnerId") : -1;
        this.owner = null;
        // A tag without the key reads false, so the unit stays able to attack.
        this.canAttack = !tag.m_128471_("NoAttack");
    }
}
