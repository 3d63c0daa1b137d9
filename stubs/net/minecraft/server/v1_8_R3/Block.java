// Stand-in for the engine's Block: a full, solid cube unless a block overrides it.
package net.minecraft.server.v1_8_R3;

import java.util.Random;

public class Block {
    // Neither the material nor the creative tab is read here, since the engine is not rebuilt.
    protected Block(Material material) {
    }

    public Block a(CreativeModeTab creativeTab) {
        return this;
    }

    // Called for an entity inside the block.
    public void a(World world, BlockPosition blockposition, IBlockData iblockdata, Entity entity) {
    }

    public boolean c() {
        return true;
    }

    // The collision box.
    public AxisAlignedBB a(World world, BlockPosition blockposition, IBlockData iblockdata) {
        return new AxisAlignedBB();
    }

    public boolean d() {
        return true;
    }

    /**
     * Gives null here, where the engine gives the block's own item.
     */
    public Item getDropType(IBlockData iblockdata, Random random, int i) {
        return null;
    }

    protected boolean I() {
        return false;
    }
}
