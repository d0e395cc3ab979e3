// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/** A plain arrow. */
public class Arrow extends AbstractArrow {
    static final EntityType<Arrow> TYPE = new EntityType<>(Arrow::new, 0.5F, 0.5F);

    public Arrow(EntityType<? extends Arrow> type, Level level) {
        super(type, level);
    }

    /** An arrow shot by the shooter, starting at its eyes. */
    public Arrow(Level level, LivingEntity shooter) {
        super(TYPE, shooter, level);
    }
}
