// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/** The vanilla blocks the game code names, as plain constants. */
public class Blocks {
    /** air */
    public static final Block f_50016_ = new AirBlock(BlockBehaviour.Properties.m_284310_().m_60910_());
    /** fire */
    public static final Block f_50083_ = new FireBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_());
    /** soul fire */
    public static final Block f_50084_ = new SoulFireBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_());
    /** plain solid blocks the mod names (worn as heads, or kept from being mined) */
    public static final Block f_50075_ = new Block(BlockBehaviour.Properties.m_284310_());
    public static final Block f_50127_ = new Block(BlockBehaviour.Properties.m_284310_());
    public static final Block f_50379_ = new Block(BlockBehaviour.Properties.m_284310_());
    public static final Block f_50752_ = new Block(BlockBehaviour.Properties.m_284310_());
}
