package net.dordalor.extrarecruits.rework;

import java.util.ArrayList;
import java.util.List;

import com.mialliance.entities.EntityMi;
import net.dordalor.extrarecruits.Classes.Blocks.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

/** Shared by the Rework tests: a started host, a fresh level with a stone floor at y 0, Mi spawned by id. */
final class ReworkWorld {
    private ReworkWorld() {
    }

    static ServerLevel level() throws Exception {
        Launcher.start();
        ServerLevel level = new ServerLevel();
        level.f_46441_ = RandomSource.create(7);
        for (int x = -12; x <= 12; x++) {
            for (int z = -12; z <= 12; z++) {
                level.m_46597_(new BlockPos(x, 0, z), Blocks.f_50075_.m_49966_());
            }
        }
        return level;
    }

    static void tick(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++) level.m_8793_(() -> true);
    }

    @SuppressWarnings("unchecked")
    static <T extends EntityMi> T spawn(ServerLevel level, String id, int x, int z) {
        return (T) ForgeRegistries.ENTITY_TYPES.getValue(ResourceLocation.m_135820_("mialliance:" + id))
                .m_262496_(level, new BlockPos(x, 1, z), MobSpawnType.SPAWN_EGG);
    }

    /** A creature that is neither a player nor a Mi. */
    static Mob creature(ServerLevel level) {
        return new Mob(new EntityType<Mob>(null, 0.6F, 1.8F), level) { };
    }

    /** Positions of Tubian fire over the floor, at floor height and above. */
    static List<BlockPos> tubianFires(ServerLevel level) {
        List<BlockPos> fires = new ArrayList<>();
        for (int x = -12; x <= 12; x++) {
            for (int y = 1; y <= 4; y++) {
                for (int z = -12; z <= 12; z++) {
                    if (level.m_8055_(new BlockPos(x, y, z)).m_60713_(ModBlocks.TUBIANFIRE.get())) fires.add(new BlockPos(x, y, z));
                }
            }
        }
        return fires;
    }
}
