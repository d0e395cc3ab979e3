// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.effect;

/**
 * An effect with a remaining duration in ticks (f_19503_) and an amplifier (0 = level I).
 * LivingEntity counts the duration down once per tick and drops the effect at zero.
 */
public class MobEffectInstance {
    private final MobEffect effect;
    private int f_19503_;
    private int amplifier;
    private boolean ambient;
    private boolean visible;

    public MobEffectInstance(MobEffect effect, int duration) {
        this(effect, duration, 0);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this.effect = effect;
        this.f_19503_ = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.visible = visible;
    }

    /** A copy with the same effect, duration, amplifier and flags. */
    public MobEffectInstance(MobEffectInstance other) {
        this(other.effect, other.f_19503_, other.amplifier, other.ambient, other.visible);
    }

    /** getEffect */
    public MobEffect m_19544_() {
        return effect;
    }

    /** getDuration */
    public int m_19557_() {
        return f_19503_;
    }

    /** getAmplifier */
    public int m_19564_() {
        return amplifier;
    }

    /**
     * update: merges another instance of the same effect. A higher amplifier replaces this one;
     * the same amplifier with a longer duration extends it. Returns whether anything changed.
     */
    public boolean m_19558_(MobEffectInstance other) {
        boolean changed = false;
        // A weaker instance is dropped here, whereas the game keeps it hidden so it resumes after
        // this one ends.
        if (other.amplifier > this.amplifier) {
            this.amplifier = other.amplifier;
            this.f_19503_ = other.f_19503_;
            changed = true;
        } else if (other.amplifier == this.amplifier && other.f_19503_ > this.f_19503_) {
            this.f_19503_ = other.f_19503_;
            changed = true;
        }
        if (other.ambient != this.ambient || other.visible != this.visible) {
            this.ambient = other.ambient;
            this.visible = other.visible;
            changed = true;
        }
        return changed;
    }

    /** Counts one tick down; returns whether the effect is still running. */
    public boolean tickDown() {
        // A duration of -1 ends at once here, whereas in the game it means infinite.
        if (f_19503_ > 0) {
            f_19503_--;
        }
        return f_19503_ > 0;
    }

    @Override
    public String toString() {
        return effect + (amplifier > 0 ? " x " + (amplifier + 1) : "") + ", Duration: " + f_19503_;
    }
}
