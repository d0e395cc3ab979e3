package net.dordalor.extrarecruits;

import java.util.ArrayList;
import java.util.List;

import com.mialliance.entities.EntityMi;
import net.dordalor.extrarecruits.Classes.Blocks.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.HostPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

/** Shared by the tests: the started host with a fresh level where units and players stand at height y. */
public final class TestWorld {
    public final ServerLevel level;
    private final int y;

    /** No floor, the level's own randomness. */
    public TestWorld(int y) {
        try {
            Launcher.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        level = new ServerLevel();
        this.y = y;
    }

    /** Seeded, on a stone floor. */
    public TestWorld(long seed, int y) {
        this(y);
        // The randomness is replaced after construction and before floor(), so random rolls in a
        // test repeat for the same seed.
        level.f_46441_ = RandomSource.create(seed);
        floor();
    }

    /** A stone floor just below y, 24 blocks each way from the origin. */
    public void floor() {
        // Both bounds are inclusive: 49 by 49, so 2401 stone blocks.
        for (int x = -24; x <= 24; x++) {
            for (int z = -24; z <= 24; z++) {
                // Flag 3 is 1 plus 2: neighbours get a block update and the change is sent to
                // clients.
                level.m_7731_(new BlockPos(x, y - 1, z), Blocks.f_50075_.m_49966_(), 3);
            }
        }
    }

    /** A unit of the "mialliance:" entity type spawned as a spawn egg does. */
    @SuppressWarnings("unchecked")
    public <T extends EntityMi> T spawn(String id, int x, int z) {
        // The unchecked cast is not verified here. A wrong T shows up as a ClassCastException
        // where the caller assigns the result.
        return (T) ForgeRegistries.ENTITY_TYPES.getValue(ResourceLocation.m_135820_("mialliance:" + id))
                .m_262496_(level, new BlockPos(x, y, z), MobSpawnType.SPAWN_EGG);
    }

    /** A Mi holding the item (if any) in its main hand. */
    public EntityMi mi(int x, int z, ItemLike held) {
        EntityMi mi = spawn("mi", x, z);
        if (held != null) mi.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(held));
        return mi;
    }

    /** A wild Mi that stands still and never fights. */
    public EntityMi dummy(int x, int z) {
        EntityMi mi = mi(x, z, null);
        mi.canAttack = false;
        mi.allowMove = false;
        return mi;
    }

    public HostPlayer player(int x, int z) {
        // The name comes from x only, so two players at the same x share a name.
        HostPlayer p = new HostPlayer(level, "P" + x);
        p.m_6034_(x + 0.5, y, z + 0.5);
        level.m_7967_(p);
        return p;
    }

    /** A creature that is neither a player nor a Mi. */
    public Mob creature() {
        return new Mob(new EntityType<Mob>(null, 0.6F, 1.8F), level) { };
    }

    public long count(Class<?> kind) {
        return level.entities().stream().filter(kind::isInstance).count();
    }

    public long heard(SoundEvent sound) {
        return level.sounds.stream().filter(s -> s.sound() == sound).count();
    }

    public static boolean runs(Mob mob, Class<?> goal) {
        return mob.f_21345_.getRunningGoals().stream().anyMatch(goal::isInstance);
    }

    /** Positions of Tubian fire within 12 blocks of the origin, at heights 1 to 4. */
    public List<BlockPos> tubianFires() {
        List<BlockPos> fires = new ArrayList<>();
        for (int x = -12; x <= 12; x++) {
            // This y hides the field, so heights 1 to 4 are searched whatever y the world uses: 25
            // by 4 by 25, or 2500 positions.
            for (int y = 1; y <= 4; y++) {
                for (int z = -12; z <= 12; z++) {
                    if (level.m_8055_(new BlockPos(x, y, z)).m_60713_(ModBlocks.TUBIANFIRE.get())) fires.add(new BlockPos(x, y, z));
                }
            }
        }
        return fires;
    }

    public void tick(int n) {
        // The supplier always reports time left, so each call runs one full level tick.
        for (int i = 0; i < n; i++) level.m_8793_(() -> true);
    }
}
