// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

/**
 * One behaviour of a mob, run by a GoalSelector: m_8036_ (canUse) starts it, m_8045_
 * (canContinueToUse) keeps it going, m_8056_ / m_8041_ are called on start / stop and m_8037_
 * every tick while it runs. Its flags say which controls it takes; two running goals never share
 * a flag.
 */
public abstract class Goal {
    private final EnumSet<Goal.Flag> flags = EnumSet.noneOf(Goal.Flag.class);

    /** canUse */
    public abstract boolean m_8036_();

    /** canContinueToUse: by default, as long as it could start */
    public boolean m_8045_() {
        return m_8036_();
    }

    /** isInterruptable: whether a goal of higher priority may take its flags */
    public boolean m_6767_() {
        return true;
    }

    /** start */
    public void m_8056_() {
    }

    /** stop */
    public void m_8041_() {
    }

    /** tick */
    public void m_8037_() {
    }

    /** setFlags */
    public void m_7021_(EnumSet<Goal.Flag> newFlags) {
        flags.clear();
        flags.addAll(newFlags);
    }

    /** getFlags */
    public EnumSet<Goal.Flag> m_7684_() {
        return flags;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    public enum Flag {
        MOVE,
        LOOK,
        JUMP,
        TARGET
    }
}
