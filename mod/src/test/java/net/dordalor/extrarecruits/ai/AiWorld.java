package net.dordalor.extrarecruits.ai;

import com.mialliance.entities.EntityMi;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.HostPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

/** The started host with a fresh, seeded level on a stone floor (standing height y = 1). */
final class AiWorld {
    final ServerLevel level;

    AiWorld(long seed) {
        try {
            Launcher.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        level = new ServerLevel();
        level.f_46441_ = RandomSource.create(seed);
        for (int x = -24; x <= 24; x++) {
            for (int z = -24; z <= 24; z++) {
                level.m_7731_(new BlockPos(x, 0, z), Blocks.f_50075_.m_49966_(), 3);
            }
        }
    }

    /** A unit of the "mialliance:" entity type spawned as a spawn egg does. */
    EntityMi spawn(String id, int x, int z) {
        return (EntityMi) ForgeRegistries.ENTITY_TYPES.getValue(ResourceLocation.m_135820_("mialliance:" + id))
                .m_262496_(level, new BlockPos(x, 1, z), MobSpawnType.SPAWN_EGG);
    }

    /** A Mi holding the item (if any) in its main hand. */
    EntityMi mi(int x, int z, ItemLike held) {
        EntityMi mi = spawn("mi", x, z);
        if (held != null) mi.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(held));
        return mi;
    }

    /** A wild Mi that stands still and never fights. */
    EntityMi dummy(int x, int z) {
        EntityMi mi = mi(x, z, null);
        mi.canAttack = false;
        mi.allowMove = false;
        return mi;
    }

    HostPlayer player(int x, int z) {
        HostPlayer p = new HostPlayer(level, "P" + x);
        p.m_6034_(x + 0.5, 1, z + 0.5);
        level.m_7967_(p);
        return p;
    }

    long count(Class<?> kind) {
        return level.entities().stream().filter(kind::isInstance).count();
    }

    long heard(SoundEvent sound) {
        return level.sounds.stream().filter(s -> s.sound() == sound).count();
    }

    static boolean runs(Mob mob, Class<?> goal) {
        return mob.f_21345_.getRunningGoals().stream().anyMatch(goal::isInstance);
    }

    void tick(int n) {
        for (int i = 0; i < n; i++) level.m_8793_(() -> true);
    }
}
