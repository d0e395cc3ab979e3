// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Explosion;

/** Factory of DamageSource values; stateless, so any instance will do (new DamageSources()). */
public class DamageSources {
    private final DamageSource inFire = new DamageSource(DamageTypes.f_268468_);
    private final DamageSource onFire = new DamageSource(DamageTypes.ON_FIRE);
    private final DamageSource generic = new DamageSource(DamageTypes.GENERIC);
    private final DamageSource genericKill = new DamageSource(DamageTypes.GENERIC_KILL);

    public DamageSources() {
    }

    /** inFire */
    public DamageSource m_269387_() {
        return inFire;
    }

    /** onFire: burning */
    public DamageSource m_269549_() {
        return onFire;
    }

    /** generic */
    public DamageSource m_269264_() {
        return generic;
    }

    /** generic kill (a plain, untyped hit used to kill outright) */
    public DamageSource m_269325_() {
        return genericKill;
    }

    /** indirectMagic(direct, causing) */
    public DamageSource m_269104_(Entity direct, @Nullable Entity causing) {
        return new DamageSource(DamageTypes.INDIRECT_MAGIC, direct, causing);
    }

    /** explosion(Explosion) */
    public DamageSource m_269093_(@Nullable Explosion explosion) {
        // The explosion is ignored, whereas the game takes the direct and causing entities from
        // it.
        return new DamageSource(DamageTypes.EXPLOSION);
    }

    /** mobAttack */
    public DamageSource m_269333_(LivingEntity attacker) {
        return new DamageSource(DamageTypes.MOB_ATTACK, attacker, attacker);
    }

    /** playerAttack */
    public DamageSource m_269075_(Player attacker) {
        return new DamageSource(DamageTypes.PLAYER_ATTACK, attacker, attacker);
    }

    /** arrow(arrow, owner) */
    public DamageSource m_269418_(Entity arrow, @Nullable Entity owner) {
        return new DamageSource(DamageTypes.ARROW, arrow, owner);
    }

    /** trident(trident, owner) */
    public DamageSource m_269525_(Entity trident, @Nullable Entity owner) {
        return new DamageSource(DamageTypes.TRIDENT, trident, owner);
    }
}
