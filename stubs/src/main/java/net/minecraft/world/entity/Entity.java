// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Anything that lives in a Level: a unique id, a position (feet), a motion vector, a bounding box
 * sized by its EntityType, a facing (yaw/pitch in degrees), riding links, fire ticks and a removal
 * state. The Level calls m_8119_ once per tick and drops entities once m_213877_ is true.
 */
public abstract class Entity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private static final DamageSources DAMAGE_SOURCES = new DamageSources();

    private final EntityType<?> type;
    private final Level level;
    private final int id = ENTITY_COUNTER.incrementAndGet();
    /** Drawn from the level's random source, so a seeded level gives repeatable entities. */
    protected final RandomSource random;
    protected final SynchedEntityData entityData;

    private double x;
    private double y;
    private double z;
    private Vec3 deltaMovement = Vec3.f_82478_;
    /** yaw in degrees: 0 faces +z, 90 faces -x */
    private float yRot;
    /** pitch in degrees: positive looks down */
    private float xRot;
    private boolean onGround;
    /** hasImpulse: set when the motion was changed from outside (knockback, goals). */
    public boolean f_19812_;
    private boolean invulnerable;
    private boolean shiftKeyDown;
    /** The stand-in world has no fluids: the host (or a test) sets this when the entity is in water. */
    public boolean inWater;
    private int remainingFireTicks = -1;
    @Nullable private Entity.RemovalReason removalReason;
    private final List<Entity> passengers = new ArrayList<>();
    @Nullable private Entity vehicle;
    protected int tickCount;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.random = RandomSource.create(level.f_46441_.m_188503_(Integer.MAX_VALUE));
        this.entityData = new SynchedEntityData(this);
        this.m_8097_();
    }

    /** defineSynchedData: subclasses define their synced values here (called by the constructor). */
    protected void m_8097_() {
    }

    // ---- identity -------------------------------------------------------------------------

    /** getId */
    public int m_19879_() {
        return id;
    }

    /** getName: the class name; players have their own name */
    public Component m_7755_() {
        // The game returns the custom name or the type's translated name, not the class name.
        return Component.m_237113_(getClass().getSimpleName());
    }

    /** getType */
    public EntityType<?> m_6095_() {
        return type;
    }

    /** level */
    public Level m_9236_() {
        return level;
    }

    /** getEntityData */
    public SynchedEntityData m_20088_() {
        return entityData;
    }

    /** getRandom */
    public RandomSource m_217043_() {
        return random;
    }

    /** damageSources */
    public DamageSources m_269291_() {
        return DAMAGE_SOURCES;
    }

    // ---- ticking ----------------------------------------------------------------------------

    /** tick: counts ticks, burns while on fire, keeps riders on their vehicle. */
    public void m_8119_() {
        tickCount++;
        if (remainingFireTicks > 0) {
            if (m_5825_()) {
                remainingFireTicks = Math.max(0, remainingFireTicks - 4);
            } else {
                if (remainingFireTicks % 20 == 0) {
                    m_6469_(DAMAGE_SOURCES.m_269549_(), 1.0F);
                }
                remainingFireTicks--;
            }
        }
        for (Entity passenger : new ArrayList<>(passengers)) {
            passenger.m_6034_(x, y + m_20206_() * 0.75D, z);
        }
    }

    // ---- position, box, motion --------------------------------------------------------------

    /** setPos */
    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** teleportTo */
    public void m_6021_(double x, double y, double z) {
        m_6034_(x, y, z);
    }

    /** position */
    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    /** getX */
    public double m_20185_() {
        return x;
    }

    /** getY */
    public double m_20186_() {
        return y;
    }

    /** getZ */
    public double m_20189_() {
        return z;
    }

    /** getY(scale): height above the feet as a fraction of the entity's height */
    public double m_20227_(double scale) {
        return y + m_20206_() * scale;
    }

    /** getEyeY */
    public double m_20188_() {
        return y + m_20206_() * 0.85D;
    }

    /** getRandomX(scale): a random x within the box widened by scale */
    public double m_20208_(double scale) {
        return x + m_20205_() * (2.0D * random.m_188501_() - 1.0D) * scale;
    }

    /** getRandomY: a random y within the entity's height */
    public double m_20187_() {
        return m_20227_(random.m_188501_());
    }

    /** getRandomZ(scale) */
    public double m_20262_(double scale) {
        return z + m_20205_() * (2.0D * random.m_188501_() - 1.0D) * scale;
    }

    /** blockPosition: the block holding the feet */
    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /** getBlockPosBelowThatAffectsMyMovement: the block half a block under the feet */
    public BlockPos m_20097_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y - 0.5D), (int) Math.floor(z));
    }

    /** getBbWidth */
    public float m_20205_() {
        return type.width;
    }

    /** getBbHeight */
    public float m_20206_() {
        return type.height;
    }

    /** getBoundingBox: centred on x/z, from the feet up */
    public AABB m_20191_() {
        double hw = m_20205_() / 2.0D;
        return new AABB(x - hw, y, z - hw, x + hw, y + m_20206_(), z + hw);
    }

    /** getDeltaMovement */
    public Vec3 m_20184_() {
        return deltaMovement;
    }

    /** setDeltaMovement */
    public void m_20256_(Vec3 motion) {
        this.deltaMovement = motion;
    }

    /** setDeltaMovement */
    public void m_20334_(double x, double y, double z) {
        m_20256_(new Vec3(x, y, z));
    }

    /** onGround */
    public boolean m_20096_() {
        return onGround;
    }

    /** setOnGround */
    public void m_6853_(boolean onGround) {
        this.onGround = onGround;
    }

    /** Whether the block at the position is solid (not air, and not a block entities pass through). */
    protected boolean isSolidAt(double px, double py, double pz) {
        return isSolid(new BlockPos((int) Math.floor(px), (int) Math.floor(py), (int) Math.floor(pz)));
    }

    private boolean isSolid(BlockPos pos) {
        return level.m_8055_(pos).m_60804_(level, pos);
    }

    /**
     * move: moves by the given motion. Falling stops on top of a solid block (onGround then turns
     * true); sideways and upward moves pass through blocks.
     */
    public void m_6478_(Vec3 motion) {
        double nx = x + motion.f_82479_;
        double ny = y + motion.f_82480_;
        double nz = z + motion.f_82481_;
        boolean landed = false;
        if (motion.f_82480_ <= 0.0D) {
            int top = (int) Math.floor(y - 1.0E-4D);
            int bottom = (int) Math.floor(ny - 1.0E-4D);
            for (int by = top; by >= bottom; by--) {
                if (isSolidAt(nx, by + 0.5D, nz) && by + 1.0D <= y + 1.0E-4D) {
                    ny = by + 1.0D;
                    landed = true;
                    break;
                }
            }
        }
        m_6034_(nx, ny, nz);
        this.onGround = landed;
        if (landed && deltaMovement.f_82480_ < 0.0D) {
            deltaMovement = new Vec3(deltaMovement.f_82479_, 0.0D, deltaMovement.f_82481_);
        }
    }

    // ---- facing -----------------------------------------------------------------------------

    /** getYRot */
    public float m_146908_() {
        return yRot;
    }

    /** setYRot */
    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    /** getXRot */
    public float m_146909_() {
        return xRot;
    }

    /** setXRot */
    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    /** getLookAngle: unit vector of the facing */
    public Vec3 m_20154_() {
        double yaw = Math.toRadians(yRot);
        double pitch = Math.toRadians(xRot);
        double cp = Math.cos(pitch);
        return new Vec3(-Math.sin(yaw) * cp, -Math.sin(pitch), Math.cos(yaw) * cp);
    }

    /** getEyePosition */
    public Vec3 m_146892_() {
        return new Vec3(x, m_20188_(), z);
    }

    /** pick: casts a ray from the eyes along the facing, stopping at the first solid block. */
    public HitResult m_19907_(double distance, float partialTicks, boolean hitFluids) {
        // partialTicks and hitFluids are ignored here, whereas the game uses them to place the
        // eyes between ticks and to stop at fluids.
        Vec3 from = m_146892_();
        Vec3 to = from.m_82549_(m_20154_().m_82490_(distance));
        return clipBlocks(from, to);
    }

    /** Walks the segment in small steps and reports the first solid block. */
    protected BlockHitResult clipBlocks(Vec3 from, Vec3 to) {
        Vec3 d = to.m_82546_(from);
        double len = Math.sqrt(d.m_82556_());
        // This samples every 0.1 blocks, so a thin corner can be missed and the hit point may lie
        // inside the block. The game's clip is exact.
        int steps = Math.max(1, (int) Math.ceil(len / 0.1D));
        for (int i = 0; i <= steps; i++) {
            Vec3 p = from.m_82549_(d.m_82490_((double) i / steps));
            BlockPos pos = new BlockPos((int) Math.floor(p.f_82479_), (int) Math.floor(p.f_82480_), (int) Math.floor(p.f_82481_));
            if (isSolid(pos)) {
                return new BlockHitResult(p, pos, false);
            }
        }
        BlockPos end = new BlockPos((int) Math.floor(to.f_82479_), (int) Math.floor(to.f_82480_), (int) Math.floor(to.f_82481_));
        return new BlockHitResult(to, end, true);
    }

    /** hasLineOfSight: no solid block between the two entities' eyes (same level, within 128). */
    public boolean m_142582_(Entity other) {
        if (other.m_9236_() != level) {
            return false;
        }
        Vec3 from = m_146892_();
        Vec3 to = other.m_146892_();
        if (from.m_82557_(to) > 128.0D * 128.0D) {
            return false;
        }
        return clipBlocks(from, to).m_6662_() == HitResult.Type.MISS;
    }

    // ---- distances --------------------------------------------------------------------------

    /** distanceTo */
    public float m_20270_(Entity other) {
        return (float) Math.sqrt(m_20280_(other));
    }

    /** distanceToSqr(Entity) */
    public double m_20280_(Entity other) {
        return m_20275_(other.m_20185_(), other.m_20186_(), other.m_20189_());
    }

    /** distanceToSqr(x, y, z) */
    public double m_20275_(double px, double py, double pz) {
        double dx = x - px, dy = y - py, dz = z - pz;
        return dx * dx + dy * dy + dz * dz;
    }

    // ---- damage -----------------------------------------------------------------------------

    /** hurt: a plain entity has no health; it only refuses damage it is invulnerable to. */
    public boolean m_6469_(DamageSource source, float amount) {
        // Returns true whenever the entity is not invulnerable, whereas the game's base Entity
        // always returns false.
        return !m_6673_(source);
    }

    /** isInvulnerableTo */
    public boolean m_6673_(DamageSource source) {
        // The source is ignored, whereas in the game, types that bypass invulnerability, such as
        // generic kill, still hurt.
        return removalReason != null || invulnerable;
    }

    /** setInvulnerable */
    public void m_20331_(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    /** fireImmune: from the EntityType */
    public boolean m_5825_() {
        return type.fireImmune;
    }

    /** getRemainingFireTicks: above zero while burning */
    public int m_20094_() {
        return remainingFireTicks;
    }

    /** setRemainingFireTicks */
    public void m_7311_(int ticks) {
        this.remainingFireTicks = ticks;
    }

    /** setSecondsOnFire: burns for at least that many seconds */
    public void m_20254_(int seconds) {
        int ticks = seconds * 20;
        if (remainingFireTicks < ticks) {
            remainingFireTicks = ticks;
        }
    }

    // ---- state ------------------------------------------------------------------------------

    /** isAlive */
    public boolean m_6084_() {
        return removalReason == null;
    }

    /** isRemoved */
    public boolean m_213877_() {
        return removalReason != null;
    }

    /** remove: marks the entity removed (the level drops it) and unlinks riders and vehicle. */
    public void m_142687_(Entity.RemovalReason reason) {
        if (removalReason == null) {
            removalReason = reason;
        }
        m_20153_();
        m_8127_();
    }

    /** discard */
    public void m_146870_() {
        m_142687_(Entity.RemovalReason.DISCARDED);
    }

    /** isShiftKeyDown */
    public boolean m_6144_() {
        return shiftKeyDown;
    }

    /** setShiftKeyDown */
    public void m_20260_(boolean down) {
        this.shiftKeyDown = down;
    }

    /** isSpectator */
    public boolean m_5833_() {
        return false;
    }

    /** isInWater: see the inWater field */
    public boolean m_20069_() {
        return inWater;
    }

    /** isSwimming: in water and not standing on the bottom */
    public boolean m_6069_() {
        // The game sets swimming only while sprinting underwater, whereas here any entity in water
        // that is off the ground counts.
        return inWater && !onGround;
    }

    // ---- riding -----------------------------------------------------------------------------

    /** getPassengers */
    public List<Entity> m_20197_() {
        return Collections.unmodifiableList(new ArrayList<>(passengers));
    }

    /** getVehicle */
    @Nullable
    public Entity m_20202_() {
        return vehicle;
    }

    /** isPassenger */
    public boolean m_20159_() {
        return vehicle != null;
    }

    /** isVehicle */
    public boolean m_20160_() {
        return !passengers.isEmpty();
    }

    /** startRiding: leaves any current vehicle and sits on the given one. */
    public boolean m_20329_(Entity newVehicle) {
        if (newVehicle == this || newVehicle == vehicle || newVehicle.m_213877_() || this.m_213877_()) {
            return false;
        }
        for (Entity v = newVehicle.vehicle; v != null; v = v.vehicle) {
            if (v == this) {
                return false;
            }
        }
        m_8127_();
        vehicle = newVehicle;
        newVehicle.passengers.add(this);
        m_6034_(newVehicle.x, newVehicle.y + newVehicle.m_20206_() * 0.75D, newVehicle.z);
        return true;
    }

    /** stopRiding */
    public void m_8127_() {
        if (vehicle != null) {
            vehicle.passengers.remove(this);
            vehicle = null;
        }
    }

    /** ejectPassengers */
    public void m_20153_() {
        for (Entity passenger : new ArrayList<>(passengers)) {
            passenger.m_8127_();
        }
    }

    // ---- sound ------------------------------------------------------------------------------

    /** playSound(sound, volume, pitch): recorded by the level at the entity's block. */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        // Always NEUTRAL and at the block position, whereas the game uses the entity's own source
        // and exact coordinates and stays quiet when silent.
        level.m_5594_(null, m_20183_(), sound, SoundSource.NEUTRAL, volume, pitch);
    }

    /** playSound(sound) at full volume and normal pitch */
    public void m_216990_(SoundEvent sound) {
        m_5496_(sound, 1.0F, 1.0F);
    }

    // ---- saving -----------------------------------------------------------------------------

    /** readAdditionalSaveData */
    public void m_7378_(CompoundTag tag) {
    }

    /** addAdditionalSaveData */
    public void m_7380_(CompoundTag tag) {
    }

    /** serializeNBT (Forge): a tag with the entity's own data. */
    public CompoundTag serializeNBT() {
        // Writes only subclass data, whereas the game's version also writes the type id, position,
        // motion and other base fields.
        CompoundTag tag = new CompoundTag();
        m_7380_(tag);
        return tag;
    }

    /** deserializeNBT (Forge): reads back what serializeNBT wrote. */
    public void deserializeNBT(CompoundTag tag) {
        m_7378_(tag);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[id=" + id + ", " + x + ", " + y + ", " + z + "]";
    }

    public enum RemovalReason {
        KILLED,
        DISCARDED,
        UNLOADED_TO_CHUNK
    }
}
