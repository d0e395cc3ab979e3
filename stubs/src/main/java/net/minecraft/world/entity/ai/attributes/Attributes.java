// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.entity.ai.attributes;

/** The attributes every living entity has. */
public class Attributes {
    /** MAX_HEALTH */
    public static final Attribute f_22276_ = new Attribute("attribute.name.generic.max_health", 20.0D);
    /** MOVEMENT_SPEED: blocks per tick at speed modifier 1 */
    public static final Attribute f_22279_ = new Attribute("attribute.name.generic.movement_speed", 0.25D);
    /** ATTACK_DAMAGE */
    public static final Attribute f_22281_ = new Attribute("attribute.name.generic.attack_damage", 2.0D);
}
