// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * A player: a name, an inventory (separate from the two hands and armor of LivingEntity),
 * experience levels, abilities (f_35937_ instabuild = creative), item cooldowns and the messages
 * shown to it. Make one with new HostPlayer(level, name).
 */
public abstract class Player extends LivingEntity {
    private static final EntityType<Player> TYPE = new EntityType<>(null, 0.6F, 1.8F);

    private final String name;
    private final Inventory inventory = new Inventory(this);
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    /** abilities */
    public final Abilities f_36077_ = new Abilities();
    /** experienceLevel */
    public int f_36078_;
    /** Messages given to m_5661_ (displayClientMessage), oldest first. */
    public final List<Component> messages = new ArrayList<>();

    protected Player(Level level, String name) {
        super(TYPE, level);
        this.name = name;
    }

    @Override
    public Component m_7755_() {
        return Component.m_237113_(name);
    }

    /** getInventory */
    public Inventory m_150109_() {
        return inventory;
    }

    /** getCooldowns */
    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    /** isCreative */
    public boolean m_7500_() {
        // Reads the instabuild ability; the game asks the player's game mode.
        return f_36077_.f_35937_;
    }

    /** giveExperienceLevels: adds (or with a negative count removes) levels, never below zero. */
    public void m_6749_(int levels) {
        f_36078_ = Math.max(0, f_36078_ + levels);
    }

    /** displayClientMessage(message, overActionBar) */
    public void m_5661_(Component message, boolean actionBar) {
        // Only recorded; the game shows it to the player.
        messages.add(message);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        cooldowns.m_41518_();
    }

    @Override
    public String toString() {
        return "Player[" + name + ", id=" + m_19879_() + "]";
    }
}
