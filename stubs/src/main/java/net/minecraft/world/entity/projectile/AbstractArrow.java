// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.entity.projectile;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * An arrow-like projectile. Each tick it moves by its motion (gravity 0.05, drag 0.99). The first
 * living entity (not its owner) whose box its path crosses is hurt by ceil(speed * base damage),
 * plus up to half again for a critical arrow, and the arrow is discarded. A solid block in the
 * path stops it; it then lies still and is discarded after 1200 ticks.
 */
public abstract class AbstractArrow extends Projectile {
    private static final double GRAVITY = 0.05D;

    private double baseDamage = 2.0D;
    private boolean critArrow;
    private boolean inGround;
    private int inGroundTicks;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    /** Starts at the shooter's eyes (0.1 lower), owned by the shooter. */
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, level);
        m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_());
        m_5602_(shooter);
    }

    /** setCritArrow */
    public void m_36793_(boolean crit) {
        this.critArrow = crit;
    }

    /**
     * setEnchantmentEffectsFromEntity(shooter, power): base damage becomes power * 2 plus a little
     * per difficulty level and some random spread.
     */
    public void m_36745_(LivingEntity shooter, float power) {
        // Bow enchantments of the shooter are ignored; the game adds them here.
        this.baseDamage = power * 2.0D + (random.m_188501_() * 2.0D - 1.0D) * 0.25D + m_9236_().m_46791_().m_19028_() * 0.11D;
    }

    /** The damage source of a hit on an entity. */
    protected DamageSource hitSource() {
        return m_269291_().m_269418_(this, m_19749_());
    }

    /** Damage for a hit at the current speed. */
    protected float hitDamage() {
        double speed = Math.sqrt(m_20184_().m_82556_());
        int damage = (int) Math.ceil(speed * baseDamage);
        if (critArrow) {
            damage += random.m_188503_(damage / 2 + 2);
        }
        return damage;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_213877_()) {
            return;
        }
        if (inGround) {
            if (++inGroundTicks >= 1200) {
                m_146870_();
            }
            return;
        }
        Vec3 from = m_20182_();
        Vec3 motion = m_20184_();
        Vec3 to = from.m_82549_(motion);
        HitResult blockHit = clipBlocks(from, to);
        if (blockHit.m_6662_() != HitResult.Type.MISS) {
            to = blockHit.m_82450_();
        }
        LivingEntity victim = findVictim(from, to);
        if (victim != null) {
            // Discarded even when the hurt fails; the game bounces the arrow back then.
            victim.m_6469_(hitSource(), hitDamage());
            m_146870_();
            return;
        }
        m_6034_(to.f_82479_, to.f_82480_, to.f_82481_);
        if (blockHit.m_6662_() != HitResult.Type.MISS) {
            inGround = true;
            m_20256_(Vec3.f_82478_);
            return;
        }
        m_20334_(motion.f_82479_ * 0.99D, motion.f_82480_ * 0.99D - GRAVITY, motion.f_82481_ * 0.99D);
    }

    /** The nearest living entity (not the owner) whose box the segment crosses. */
    @Nullable
    private LivingEntity findVictim(Vec3 from, Vec3 to) {
        AABB sweep = new AABB(from.f_82479_, from.f_82480_, from.f_82481_, to.f_82479_, to.f_82480_, to.f_82481_).m_82400_(1.0D);
        List<LivingEntity> candidates = m_9236_().m_6443_(LivingEntity.class, sweep,
                e -> e != m_19749_() && e.m_6084_() && !e.m_5833_());
        Vec3 d = to.m_82546_(from);
        double len = Math.sqrt(d.m_82556_());
        // Samples points 0.1 apart; the game clips the path against each box exactly.
        int steps = Math.max(1, (int) Math.ceil(len / 0.1D));
        for (int i = 0; i <= steps; i++) {
            Vec3 p = from.m_82549_(d.m_82490_((double) i / steps));
            for (LivingEntity e : candidates) {
                if (e.m_20191_().m_82400_(0.3D).m_82390_(p)) {
                    return e;
                }
            }
        }
        return null;
    }
}
