// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A thrown trident carrying a copy of the trident stack; a hit deals 8 damage. */
public class ThrownTrident extends AbstractArrow {
    static final EntityType<ThrownTrident> TYPE = new EntityType<>(ThrownTrident::new, 0.5F, 0.5F);

    private ItemStack tridentItem;

    public ThrownTrident(EntityType<? extends ThrownTrident> type, Level level) {
        super(type, level);
        this.tridentItem = ItemStack.f_41583_;
    }

    public ThrownTrident(Level level, LivingEntity thrower, ItemStack stack) {
        super(TYPE, thrower, level);
        this.tridentItem = stack.m_41777_();
    }

    /** getPickupItem: the trident it carries */
    public ItemStack m_7941_() {
        return tridentItem.m_41777_();
    }

    @Override
    protected DamageSource hitSource() {
        return m_269291_().m_269525_(this, m_19749_());
    }

    @Override
    protected float hitDamage() {
        // This is always 8, while the game adds the trident's Impaling bonus.
        return 8.0F;
    }
}
