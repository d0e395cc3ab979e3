// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * An entity with health, attributes, equipment, status effects and item use.
 * <ul>
 * <li>Health starts at max health (attribute f_22276_, 20 unless changed).</li>
 * <li>m_6469_ (hurt) takes resistance, fire resistance, absorption and a raised shield into account,
 * remembers the attacker (m_21188_) and calls m_6667_ (die) when health reaches zero; a dead entity
 * is removed (KILLED) 20 ticks later.</li>
 * <li>Each tick: effects count down (regeneration and wither act), item use counts up, and m_8107_
 * moves the entity by its motion with gravity, landing on solid blocks.</li>
 * </ul>
 */
public abstract class LivingEntity extends Entity {
    private static final double GRAVITY = 0.08D;

    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private float absorption;
    private boolean dead;
    /** deathTime: ticks since death */
    protected int f_20919_;
    @Nullable private LivingEntity lastHurtByMob;
    private ItemStack useItem = ItemStack.f_41583_;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;
    private int useItemTicks;
    /** jumping: set by the jump control, acted on by the next movement step */
    protected boolean f_20899_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            equipment.put(slot, ItemStack.f_41583_);
        }
        // The attribute is read directly: a subclass's m_21233_ may rely on fields not set yet.
        this.health = (float) m_21133_(Attributes.f_22276_);
    }

    // ---- attributes ------------------------------------------------------------------------

    /** getAttribute: this entity's instance, made on first use with the default value */
    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.computeIfAbsent(attribute, AttributeInstance::new);
    }

    /** getAttributeValue */
    public double m_21133_(Attribute attribute) {
        return m_21051_(attribute).m_22135_();
    }

    /** getSpeed: movement speed, changed by speed and slowness effects */
    public float m_6113_() {
        double speed = m_21133_(Attributes.f_22279_);
        MobEffectInstance fast = m_21124_(MobEffects.f_19596_);
        if (fast != null) {
            speed *= 1.0D + 0.2D * (fast.m_19564_() + 1);
        }
        MobEffectInstance slow = m_21124_(MobEffects.f_19597_);
        if (slow != null) {
            speed *= Math.max(0.0D, 1.0D - 0.15D * (slow.m_19564_() + 1));
        }
        return (float) speed;
    }

    /** getMobType */
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    // ---- health and damage -----------------------------------------------------------------

    /** getHealth */
    public float m_21223_() {
        return health;
    }

    /** setHealth: kept between 0 and max health */
    public void m_21153_(float value) {
        this.health = Math.max(0.0F, Math.min(value, m_21233_()));
    }

    /** getMaxHealth */
    public float m_21233_() {
        return (float) m_21133_(Attributes.f_22276_);
    }

    /** heal */
    public void m_5634_(float amount) {
        if (health > 0.0F) {
            m_21153_(health + amount);
        }
    }

    /** isDeadOrDying */
    public boolean m_21224_() {
        return health <= 0.0F;
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && health > 0.0F;
    }

    /** getLastHurtByMob */
    @Nullable
    public LivingEntity m_21188_() {
        return lastHurtByMob;
    }

    @Override
    public boolean m_6673_(DamageSource source) {
        if (super.m_6673_(source)) {
            return true;
        }
        boolean fire = source.m_276093_(DamageTypes.f_268468_) || source.m_276093_(DamageTypes.ON_FIRE);
        return fire && (m_5825_() || m_21023_(MobEffects.f_19607_));
    }

    /**
     * hurt: refused when invulnerable to it, dead or on the client. A raised shield stops hits that
     * come from an entity. Otherwise resistance reduces the amount, absorption soaks it first and
     * health takes the rest. Returns whether damage was taken.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().m_5776_() || m_6673_(source) || m_21224_() || m_213877_()) {
            return false;
        }
        Entity attacker = source.m_7639_();
        if (attacker instanceof LivingEntity living && attacker != this) {
            this.lastHurtByMob = living;
        }
        // While blocking, any hit that has an attacking entity is stopped, whatever its direction.
        // The game only blocks hits that come from in front.
        if (amount > 0.0F && m_21254_() && attacker != null) {
            return false;
        }
        // Unlike the game, this stub has no armor reduction and no invulnerability ticks after a
        // hit, so repeated hits in one tick all count in full.
        MobEffectInstance resistance = m_21124_(MobEffects.f_19606_);
        if (resistance != null) {
            amount *= Math.max(0.0F, 1.0F - 0.2F * (resistance.m_19564_() + 1));
        }
        float soaked = Math.min(absorption, amount);
        absorption -= soaked;
        amount -= soaked;
        this.f_19812_ = true;
        m_21153_(health - amount);
        if (health <= 0.0F) {
            m_6667_(source);
        }
        return true;
    }

    /** die: marks the entity dead (once); it is removed 20 ticks later. */
    public void m_6667_(DamageSource source) {
        if (dead) {
            return;
        }
        // Unlike the game's die, this stub drops no loot or experience; it only marks the entity
        // as dead.
        dead = true;
        this.health = 0.0F;
    }

    /** knockback(strength, x, z): pushed away from the direction (x, z) points to, and up a little. */
    public void m_147240_(double strength, double x, double z) {
        if (strength <= 0.0D) {
            return;
        }
        this.f_19812_ = true;
        Vec3 away = new Vec3(x, 0.0D, z).m_82541_().m_82490_(strength);
        Vec3 old = m_20184_();
        double up = m_20096_() ? Math.min(0.4D, old.f_82480_ / 2.0D + strength) : old.f_82480_;
        m_20334_(old.f_82479_ / 2.0D - away.f_82479_, up, old.f_82481_ / 2.0D - away.f_82481_);
    }

    // ---- effects ---------------------------------------------------------------------------

    /** addEffect: adds it, or merges it into the running effect of the same kind. */
    public boolean m_7292_(MobEffectInstance effect) {
        MobEffectInstance old = activeEffects.get(effect.m_19544_());
        if (old == null) {
            activeEffects.put(effect.m_19544_(), effect);
            if (effect.m_19544_() == MobEffects.f_19617_) {
                absorption = Math.max(absorption, 4.0F * (effect.m_19564_() + 1));
            }
            return true;
        }
        if (old == effect) {
            return false;
        }
        boolean changed = old.m_19558_(effect);
        if (changed && effect.m_19544_() == MobEffects.f_19617_) {
            absorption = Math.max(absorption, 4.0F * (old.m_19564_() + 1));
        }
        return changed;
    }

    /** removeEffect */
    public boolean m_21195_(MobEffect effect) {
        MobEffectInstance removed = activeEffects.remove(effect);
        if (removed != null && effect == MobEffects.f_19617_) {
            absorption = 0.0F;
        }
        return removed != null;
    }

    /** hasEffect */
    public boolean m_21023_(MobEffect effect) {
        return activeEffects.containsKey(effect);
    }

    /** getEffect */
    @Nullable
    public MobEffectInstance m_21124_(MobEffect effect) {
        return activeEffects.get(effect);
    }

    private void tickEffects() {
        for (MobEffectInstance effect : new ArrayList<>(activeEffects.values())) {
            MobEffect kind = effect.m_19544_();
            int amp = effect.m_19564_();
            int duration = effect.m_19557_();
            if (kind == MobEffects.f_19605_) {
                int every = Math.max(1, 50 >> amp);
                if (duration % every == 0) {
                    m_5634_(1.0F);
                }
            } else if (kind == MobEffects.f_19615_) {
                int every = Math.max(1, 40 >> amp);
                if (duration % every == 0) {
                    m_6469_(m_269291_().m_269264_(), 1.0F);
                }
            }
            if (!effect.tickDown() && activeEffects.get(kind) == effect) {
                m_21195_(kind);
            }
        }
    }

    // ---- equipment -------------------------------------------------------------------------

    /** getItemBySlot */
    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.get(slot);
    }

    /** setItemSlot */
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack == null ? ItemStack.f_41583_ : stack);
    }

    /** getItemInHand */
    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    /** getMainHandItem */
    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    /** getOffhandItem */
    public ItemStack m_21206_() {
        return m_6844_(EquipmentSlot.OFFHAND);
    }

    /** isHolding: the test passes for the main-hand or the off-hand stack */
    public boolean m_21093_(Predicate<ItemStack> test) {
        return test.test(m_21205_()) || test.test(m_21206_());
    }

    // ---- item use --------------------------------------------------------------------------

    /** startUsingItem: starts using the stack in that hand (nothing happens for an empty hand). */
    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (stack.m_41619_() || m_6117_()) {
            return;
        }
        this.useItem = stack;
        this.usedHand = hand;
        this.useItemTicks = 0;
    }

    /** isUsingItem */
    public boolean m_6117_() {
        return !useItem.m_41619_();
    }

    /** getUseItem */
    public ItemStack m_21211_() {
        return useItem;
    }

    /** getUsedItemHand */
    public InteractionHand m_7655_() {
        return usedHand;
    }

    /** getTicksUsingItem: ticks since use started */
    public int m_21252_() {
        return m_6117_() ? useItemTicks : 0;
    }

    /** releaseUsingItem: lets go of the item in use */
    public void m_21253_() {
        // Unlike the game, this stub never calls the item's own release action (a bow firing, for
        // example); it only stops the use.
        m_5810_();
    }

    /** stopUsingItem */
    public void m_5810_() {
        this.useItem = ItemStack.f_41583_;
        this.useItemTicks = 0;
    }

    /** isBlocking: using a shield */
    public boolean m_21254_() {
        return m_6117_() && useItem.m_41720_() instanceof ShieldItem;
    }

    private void tickUseItem() {
        if (!m_6117_()) {
            return;
        }
        if (m_21120_(usedHand) != useItem || useItem.m_41619_()) {
            m_5810_();
            return;
        }
        useItemTicks++;
    }

    /**
     * The puff of smoke shown when the entity appears or vanishes. Only a visual: the stand-in
     * shows nothing and records nothing.
     */
    public void m_21373_() {
    }

    // ---- ticking and movement --------------------------------------------------------------

    /** setJumping */
    public void m_6862_(boolean jumping) {
        this.f_20899_ = jumping;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_213877_()) {
            return;
        }
        if (m_21224_()) {
            f_20919_++;
            if (f_20919_ >= 20) {
                m_142687_(Entity.RemovalReason.KILLED);
            }
            return;
        }
        tickEffects();
        tickUseItem();
        m_8107_();
    }

    /**
     * aiStep: one movement step. A jump request lifts the entity off the ground; riders follow their
     * vehicle instead. Motion slows by friction, and gravity pulls while in the air.
     */
    public void m_8107_() {
        if (m_20159_()) {
            return;
        }
        if (f_20899_ && m_20096_()) {
            Vec3 m = m_20184_();
            m_20334_(m.f_82479_, 0.42D, m.f_82481_);
        }
        m_6478_(m_20184_());
        if (!m_20096_()) {
            m_6853_(isSolidAt(m_20185_(), m_20186_() - 1.0E-3D, m_20189_()));
        }
        Vec3 m = m_20184_();
        double friction = m_20096_() ? 0.6D : 0.91D;
        double vy = m_20096_() ? Math.max(0.0D, m.f_82480_) : (m.f_82480_ - GRAVITY) * 0.98D;
        m_20334_(m.f_82479_ * friction, vy, m.f_82481_ * friction);
    }
}
