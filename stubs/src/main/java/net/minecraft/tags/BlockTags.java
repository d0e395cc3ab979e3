// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

/**
 * Block tags the game code asks about. They start empty; the host puts blocks in with TagKey.add.
 */
public class BlockTags {
    /** Sand-like blocks (the mod's sand mi looks for these below itself). */
    public static final TagKey<Block> f_13029_ = create("tag_13029");
    /** Blocks that the mountain charge must never break. */
    public static final TagKey<Block> f_144284_ = create("tag_144284");
    /** Blocks that soul fire (rather than fire) sits on. */
    public static final TagKey<Block> SOUL_FIRE_BASE_BLOCKS = create("soul_fire_base_blocks");
    /** Blocks that keep a fire on top of them burning forever. */
    public static final TagKey<Block> INFINIBURN = create("infiniburn");

    private static TagKey<Block> create(String path) {
        return new TagKey<>(new ResourceLocation(ResourceLocation.DEFAULT_NAMESPACE, path));
    }
}
