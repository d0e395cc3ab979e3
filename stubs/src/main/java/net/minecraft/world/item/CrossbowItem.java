// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.item;

public class CrossbowItem extends Item {
    /** Ticks a crossbow takes to load. */
    public static final int CHARGE_TICKS = 25;

    public CrossbowItem(Properties properties) {
        super(properties);
    }

    /** getChargeDuration: ticks the given crossbow stack takes to load. */
    public static int m_40939_(ItemStack crossbow) {
        // The game takes 5 ticks off per Quick Charge level.
        return CHARGE_TICKS;
    }
}
