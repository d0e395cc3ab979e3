// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A kind of entity: how to make one (the factory), its box size and whether fire hurts it.
 * Made directly: new EntityType<>(MyMob::new, 0.6F, 1.8F).
 */
public class EntityType<T extends Entity> {
    @Nullable private final EntityType.EntityFactory<T> factory;
    final float width;
    final float height;
    final boolean fireImmune;

    public EntityType(@Nullable EntityType.EntityFactory<T> factory, float width, float height, boolean fireImmune) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.fireImmune = fireImmune;
    }

    public EntityType(@Nullable EntityType.EntityFactory<T> factory, float width, float height) {
        this(factory, width, height, false);
    }

    /** create: a new entity of this type in the level, not yet added to it (null without factory). */
    @Nullable
    public T m_20615_(Level level) {
        return factory == null ? null : factory.create(this, level);
    }

    /** spawn(level, stack, player, pos, reason, alignPosition, invertY): see m_262496_. */
    @Nullable
    public T m_20592_(ServerLevel level, @Nullable ItemStack stack, @Nullable Player player, BlockPos pos,
                      MobSpawnType reason, boolean alignPosition, boolean invertY) {
        // Stack, player, alignPosition and invertY are ignored in this stub. The game applies the
        // stack's name and data, and can shift the position.
        return m_262496_(level, pos, reason);
    }

    /** spawn(level, pos, reason): creates one, stands it in the middle of the block and adds it. */
    @Nullable
    public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
        T entity = m_20615_(level);
        if (entity == null) {
            return null;
        }
        entity.m_6034_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D);
        level.m_7967_(entity);
        return entity;
    }

    /** Makes an entity of the given type in the given level. */
    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
}
