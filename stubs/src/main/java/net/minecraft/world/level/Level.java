// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/**
 * A world: a map of block states (air where nothing is set), a list of entities, game rules, rain,
 * difficulty, and public lists recording the sounds, particles and explosions it produced.
 *
 * Setting a block (unless flag 16 is given) lets each of the six neighbours re-check itself through
 * its block's m_7417_ (updateShape); a neighbour that changes is replaced with flag 16, so the update
 * goes one ring out. A new block's m_6807_ (onPlace) runs when the block kind changes.
 */
public abstract class Level implements LevelAccessor {
    /** A sound played in this level. */
    public record PlayedSound(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    /** A particle (or a burst of count particles) added to this level. */
    public record Particle(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz, double speed, int count) {
    }

    /** How an explosion treats blocks. */
    public enum ExplosionInteraction {
        /** leave blocks alone */
        NONE,
        /** break blocks */
        BLOCK,
        /** break blocks while the mobGriefing rule is on */
        MOB,
        /** break blocks */
        TNT
    }

    /** isClientSide */
    public final boolean f_46443_;
    /** The level's random source; replace it with RandomSource.create(seed) for repeatable runs. */
    public RandomSource f_46441_ = RandomSource.m_216327_();

    public final List<PlayedSound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();

    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, Object> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final GameRules gameRules = new GameRules();
    private final DamageSources damageSources = new DamageSources();
    private boolean raining;
    private Difficulty difficulty = Difficulty.NORMAL;

    protected Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    /** isClientSide */
    public boolean m_5776_() {
        return f_46443_;
    }

    /** getRandom */
    public RandomSource m_213780_() {
        return f_46441_;
    }

    /** getGameRules */
    public GameRules m_46469_() {
        return gameRules;
    }

    /** damageSources */
    public DamageSources m_269111_() {
        return damageSources;
    }

    /** isRaining */
    public boolean m_46471_() {
        return raining;
    }

    public void setRaining(boolean raining) {
        this.raining = raining;
    }

    /** getDifficulty */
    public Difficulty m_46791_() {
        return difficulty;
    }

    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    // ---- blocks ----

    @Override
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state != null ? state : Blocks.f_50016_.m_49966_();
    }

    /** setBlock: false when the position already held this state. */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockPos key = pos;
        BlockState old = m_8055_(key);
        if (old == state) return false;
        if (state.m_60795_()) blocks.remove(key); else blocks.put(key, state);
        // Unlike the game, m_6807_ runs only on a change of block kind, and the old block's
        // onRemove never runs.
        if (old.m_60734_() != state.m_60734_()) {
            blockEntities.remove(key);
            state.m_60734_().m_6807_(state, this, key, old, false);
        }
        // Only shape updates run here, one ring out, while the game also sends neighborChanged
        // under flag 1.
        if ((flags & 16) == 0) {
            for (Direction d : Direction.values()) {
                BlockPos npos = key.m_121945_(d);
                BlockState neighbour = m_8055_(npos);
                if (neighbour.m_60795_()) continue;
                BlockState updated = neighbour.m_60734_().m_7417_(neighbour, d.m_122424_(), state, this, npos, key);
                if (updated != neighbour) m_7731_(npos, updated, (flags & ~1) | 16);
            }
        }
        return true;
    }

    /** setBlockAndUpdate */
    public boolean m_46597_(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    /** removeBlock: sets air. */
    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        // This always sets air and ignores isMoving, while the game leaves the fluid that was
        // there, such as water.
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    /**
     * destroyBlock: sets air; with drop, a server level also drops the block's item as an item
     * entity at the block's centre (fire drops nothing). False when the position was air.
     */
    public boolean m_46961_(BlockPos pos, boolean drop) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) return false;
        if (drop && !f_46443_ && !(state.m_60734_() instanceof BaseFireBlock)) {
            // This drops the block itself, while the game rolls its loot table and also plays the
            // break effect.
            m_7967_(new ItemEntity(this, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, new ItemStack(state.m_60734_())));
        }
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    /** getBlockEntity: whatever the host put at the position (removed when the block changes), or null. */
    @Nullable
    public Object m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /** Host side: puts a block entity object at a position. */
    public void setBlockEntity(BlockPos pos, Object blockEntity) {
        blockEntities.put(pos, blockEntity);
    }

    // ---- entities ----

    /** The live entity list (host accessor). */
    public List<Entity> entities() {
        return entities;
    }

    /** addFreshEntity: adds the entity to the list (once). */
    public boolean m_7967_(Entity entity) {
        if (entities.contains(entity)) return false;
        entities.add(entity);
        return true;
    }

    /** getEntity by id, or null. */
    @Nullable
    public Entity m_6815_(int id) {
        for (Entity e : entities) {
            if (e.m_19879_() == id) return e;
        }
        return null;
    }

    /** getEntitiesOfClass: entities of the class, not removed, whose boxes overlap the box. */
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : new ArrayList<>(entities)) {
            if (!type.isInstance(e) || e.m_213877_() || !e.m_20191_().m_82381_(box)) continue;
            T t = type.cast(e);
            if (filter == null || filter.test(t)) out.add(t);
        }
        return out;
    }

    /** getEntities: entities other than except, not removed, whose boxes overlap the box. */
    public List<Entity> m_6249_(@Nullable Entity except, AABB box, Predicate<? super Entity> filter) {
        List<Entity> out = new ArrayList<>();
        for (Entity e : new ArrayList<>(entities)) {
            if (e == except || e.m_213877_() || !e.m_20191_().m_82381_(box)) continue;
            if (filter == null || filter.test(e)) out.add(e);
        }
        return out;
    }

    /** getNearestPlayer within distance of the entity (a negative distance means any distance). */
    @Nullable
    public Player m_45930_(Entity entity, double distance) {
        Player best = null;
        double bestSq = Double.MAX_VALUE;
        for (Entity e : entities) {
            if (!(e instanceof Player p) || e.m_213877_()) continue;
            double dx = e.m_20185_() - entity.m_20185_();
            double dy = e.m_20186_() - entity.m_20186_();
            double dz = e.m_20189_() - entity.m_20189_();
            double sq = dx * dx + dy * dy + dz * dz;
            if ((distance < 0.0 || sq < distance * distance) && sq < bestSq) {
                best = p;
                bestSq = sq;
            }
        }
        return best;
    }

    // ---- sounds and particles ----

    /** playSound at a block's centre. */
    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // This records the sound for every player, while on a server the game leaves the named
        // player out.
        sounds.add(new PlayedSound(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch));
    }

    /** playSound at an entity. */
    public void m_6269_(@Nullable Player player, Entity at, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new PlayedSound(player, at.m_20185_(), at.m_20186_(), at.m_20189_(), sound, source, volume, pitch));
    }

    /** addParticle */
    public void m_7106_(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz) {
        // This records particles on either side, while a server level's addParticle shows nothing
        // in the game.
        particles.add(new Particle(type, x, y, z, dx, dy, dz, 0.0, 1));
    }

    // ---- explosions ----

    /** explode without fire. */
    public Explosion m_254849_(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        return m_255391_(source, x, y, z, radius, false, interaction);
    }

    /** explode: builds the explosion, runs it and records it in explosions. */
    public Explosion m_255391_(@Nullable Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
        Explosion.BlockInteraction blocks = switch (interaction) {
            case NONE -> Explosion.BlockInteraction.KEEP;
            case BLOCK, TNT -> Explosion.BlockInteraction.DESTROY;
            case MOB -> gameRules.m_46207_(GameRules.f_46132_) ? Explosion.BlockInteraction.DESTROY : Explosion.BlockInteraction.KEEP;
        };
        Explosion explosion = new Explosion(this, source, x, y, z, radius, fire, blocks);
        explosions.add(explosion);
        explosion.m_46061_();
        explosion.m_46075_(true);
        return explosion;
    }
}
