// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

/**
 * A mob's set of goals, each with a priority (lower number = more important). Every tick:
 * running goals whose m_8045_ is false stop; then, in priority order, each idle goal whose m_8036_
 * is true starts unless a running goal of the same or a more important priority holds one of its
 * flags (running goals of less important priority holding its flags are stopped to make room,
 * if they are interruptable); then the running goals tick.
 */
public class GoalSelector {
    private final List<GoalSelector.Entry> entries = new ArrayList<>();

    public GoalSelector() {
    }

    /** addGoal */
    public void m_25352_(int priority, Goal goal) {
        entries.add(new GoalSelector.Entry(priority, goal));
        // Stable by insertion among equal priorities.
        entries.sort((a, b) -> Integer.compare(a.priority, b.priority));
    }

    /** removeGoal: stops it if it runs, then drops it. */
    public void m_25363_(Goal goal) {
        for (GoalSelector.Entry e : new ArrayList<>(entries)) {
            if (e.goal == goal) {
                if (e.running) {
                    e.running = false;
                    goal.m_8041_();
                }
                entries.remove(e);
            }
        }
    }

    /** The goals currently running, most important first. */
    public List<Goal> getRunningGoals() {
        List<Goal> list = new ArrayList<>();
        for (GoalSelector.Entry e : entries) {
            if (e.running) {
                list.add(e.goal);
            }
        }
        return Collections.unmodifiableList(list);
    }

    /** tick: stop, start, then tick, as described on the class. Goals may add or remove goals meanwhile. */
    public void tick() {
        for (GoalSelector.Entry e : new ArrayList<>(entries)) {
            if (e.running && entries.contains(e) && !e.goal.m_8045_()) {
                e.running = false;
                e.goal.m_8041_();
            }
        }

        for (GoalSelector.Entry e : new ArrayList<>(entries)) {
            if (e.running || !entries.contains(e)) {
                continue;
            }
            if (!canTakeFlags(e) || !e.goal.m_8036_()) {
                continue;
            }
            for (GoalSelector.Entry other : new ArrayList<>(entries)) {
                if (other != e && other.running && sharesFlag(other.goal.m_7684_(), e.goal.m_7684_())) {
                    other.running = false;
                    other.goal.m_8041_();
                }
            }
            e.running = true;
            e.goal.m_8056_();
        }

        for (GoalSelector.Entry e : new ArrayList<>(entries)) {
            if (e.running && entries.contains(e)) {
                e.goal.m_8037_();
            }
        }
    }

    /** No running goal that blocks this one holds one of its flags. */
    private boolean canTakeFlags(GoalSelector.Entry e) {
        for (GoalSelector.Entry other : entries) {
            if (other == e || !other.running || !sharesFlag(other.goal.m_7684_(), e.goal.m_7684_())) {
                continue;
            }
            if (other.priority <= e.priority || !other.goal.m_6767_()) {
                return false;
            }
        }
        return true;
    }

    private static boolean sharesFlag(EnumSet<Goal.Flag> a, EnumSet<Goal.Flag> b) {
        for (Goal.Flag f : a) {
            if (b.contains(f)) {
                return true;
            }
        }
        return false;
    }

    private static final class Entry {
        final int priority;
        final Goal goal;
        boolean running;

        Entry(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }
}
