// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Something shot or thrown, with the entity that launched it (its owner). */
public abstract class Projectile extends Entity {
    @Nullable private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    /** setOwner */
    public void m_5602_(@Nullable Entity owner) {
        this.owner = owner;
    }

    /** getOwner */
    @Nullable
    public Entity m_19749_() {
        return owner;
    }

    /**
     * shoot(x, y, z, velocity, inaccuracy): flies along (x, y, z) at velocity blocks per tick, the
     * direction scattered by inaccuracy, and faces the way it flies.
     */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 dir = new Vec3(x, y, z).m_82541_();
        double spread = 0.0075D * inaccuracy;
        // Offsets are uniform within ±0.0075 × inaccuracy per axis here, while the game's random
        // offset is peaked rather than uniform.
        dir = dir.m_82520_((random.m_188501_() * 2.0D - 1.0D) * spread, (random.m_188501_() * 2.0D - 1.0D) * spread, (random.m_188501_() * 2.0D - 1.0D) * spread);
        Vec3 motion = dir.m_82490_(velocity);
        m_20256_(motion);
        double horizontal = Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_);
        m_146922_((float) Math.toDegrees(Math.atan2(-motion.f_82479_, motion.f_82481_)));
        m_146926_((float) -Math.toDegrees(Math.atan2(motion.f_82480_, horizontal)));
    }
}
