// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A living entity with AI: a goal selector (f_21345_) and a target selector (f_21346_), filled by
 * m_8099_ (registerGoals, called at the end of this constructor), a target, a navigation and
 * look / move / jump controls. Each server tick (m_8119_), after the living entity's own tick, the
 * target selector and then the goal selector tick, then the navigation and the controls act.
 */
public abstract class Mob extends LivingEntity {
    /** goalSelector */
    public final GoalSelector f_21345_ = new GoalSelector();
    /** targetSelector */
    public final GoalSelector f_21346_ = new GoalSelector();
    /** navigation */
    protected PathNavigation f_21344_;
    /** lookControl */
    protected LookControl f_21365_;
    /** moveControl */
    protected MoveControl f_21342_;
    /** jumpControl */
    protected JumpControl f_21343_;
    private final Sensing sensing;
    @Nullable private LivingEntity target;
    private boolean aggressive;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.f_21344_ = new PathNavigation(this);
        this.f_21365_ = new LookControl(this);
        this.f_21342_ = new MoveControl(this);
        this.f_21343_ = new JumpControl(this);
        this.sensing = new Sensing(this);
        this.m_8099_();
    }

    /** registerGoals: subclasses add their goals here. */
    protected void m_8099_() {
    }

    // ---- target ----------------------------------------------------------------------------

    /** getTarget */
    @Nullable
    public LivingEntity m_5448_() {
        return target;
    }

    /** setTarget */
    public void m_6710_(@Nullable LivingEntity target) {
        this.target = target;
    }

    /** setAggressive */
    public void m_21561_(boolean aggressive) {
        this.aggressive = aggressive;
    }

    // ---- AI parts --------------------------------------------------------------------------

    /** getNavigation */
    public PathNavigation m_21573_() {
        return f_21344_;
    }

    /** getLookControl */
    public LookControl m_21563_() {
        return f_21365_;
    }

    /** getMoveControl */
    public MoveControl m_21566_() {
        return f_21342_;
    }

    /** getJumpControl */
    public JumpControl m_21569_() {
        return f_21343_;
    }

    /** getSensing */
    public Sensing m_21574_() {
        return sensing;
    }

    /** lookAt(entity, max yaw step, max pitch step): turns toward the entity's eyes. */
    public void m_21391_(Entity entity, float maxYRot, float maxXRot) {
        turnToward(entity.m_20185_(), entity.m_20188_(), entity.m_20189_(), maxYRot, maxXRot);
    }

    /** Turns the facing toward a point by at most the given angles (degrees). */
    public void turnToward(double x, double y, double z, float maxYRot, float maxXRot) {
        double dx = x - m_20185_();
        double dy = y - m_20188_();
        double dz = z - m_20189_();
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        float wantedY = (float) Math.toDegrees(Math.atan2(-dx, dz));
        float wantedX = (float) -Math.toDegrees(Math.atan2(dy, horizontal));
        m_146922_(rotateToward(m_146908_(), wantedY, maxYRot));
        m_146926_(rotateToward(m_146909_(), wantedX, maxXRot));
    }

    private static float rotateToward(float from, float to, float maxStep) {
        float diff = to - from;
        while (diff < -180.0F) diff += 360.0F;
        while (diff >= 180.0F) diff -= 360.0F;
        if (diff > maxStep) diff = maxStep;
        if (diff < -maxStep) diff = -maxStep;
        return from + diff;
    }

    /**
     * Walks to (x, z) at the current height: a one-block step up is climbed, a taller obstacle
     * stops the step.
     */
    public void stepTo(double x, double z) {
        double y = m_20186_();
        if (isSolidAt(x, y + 0.01D, z)) {
            if (isSolidAt(x, y + 1.01D, z)) {
                return;
            }
            y = Math.floor(y + 0.01D) + 1.0D;
        }
        m_6034_(x, y, z);
    }

    /**
     * doHurtTarget: hits the target with attack damage (attribute f_22281_ plus the main-hand item's
     * attack damage modifiers, less 4 per weakness level) as a mob attack.
     */
    public boolean m_7327_(Entity target) {
        float damage = (float) m_21133_(Attributes.f_22281_);
        ItemStack weapon = m_21205_();
        if (!weapon.m_41619_()) {
            for (AttributeModifier modifier : weapon.m_41720_().getAttributeModifiers(EquipmentSlot.MAINHAND, weapon)
                    .get(Attributes.f_22281_)) {
                damage += (float) modifier.m_22218_();
            }
        }
        MobEffectInstance weakness = m_21124_(MobEffects.f_19613_);
        if (weakness != null) {
            damage -= 4.0F * (weakness.m_19564_() + 1);
        }
        // Unlike the game's doHurtTarget, this stub adds no enchantment bonus, fire aspect or
        // knockback.
        return target.m_6469_(m_269291_().m_269333_(this), Math.max(0.0F, damage));
    }

    // ---- ticking ---------------------------------------------------------------------------

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!m_9236_().m_5776_() && !m_213877_() && !m_21224_()) {
            serverAiStep();
        }
    }

    /** The AI part of a server tick: selectors, then navigation and controls. */
    protected void serverAiStep() {
        // Unlike the game, which ticks sensing first in this step, this stub never ticks sensing.
        f_21346_.tick();
        f_21345_.tick();
        f_21344_.m_7638_();
        f_21342_.m_8126_();
        f_21365_.m_8128_();
        f_21343_.m_8124_();
    }
}
