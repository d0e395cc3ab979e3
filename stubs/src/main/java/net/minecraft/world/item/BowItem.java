// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.item;

public class BowItem extends Item {
    /** Ticks of drawing after which a shot is at full power. */
    public static final int FULL_DRAW_TICKS = 20;

    public BowItem(Properties properties) {
        super(properties);
    }

    /** getPowerForTime: the shot power, 0 to 1, after drawing for the given ticks. */
    public static float m_40661_(int drawTicks) {
        if (drawTicks <= 0) {
            return 0.0F;
        }
        // This is linear, while the game gives (t² + 2t) / 3 with t = ticks / 20.
        return Math.min(1.0F, drawTicks / (float) FULL_DRAW_TICKS);
    }
}
