/*
 * Defines the web block: it uses Material.WEB, calls aA() on an entity passed to it, returns a
 * null box, answers false from c() and d() and drops string.
 */
package net.minecraft.server.v1_8_R3;

import java.util.Random;

public class BlockWeb extends Block {

    public BlockWeb() {
        super(Material.WEB);
        this.a(CreativeModeTab.c);
    }

    public void a(World world, BlockPosition blockposition, IBlockData iblockdata, Entity entity) {
        entity.aA();
    }

    public boolean c() {
        return false;
    }

    public AxisAlignedBB a(World world, BlockPosition blockposition, IBlockData iblockdata) {
        return null;
    }

    public boolean d() {
        return false;
    }

    /**
     * Ignores the random and int arguments, so the drop is string every time.
     */
    public Item getDropType(IBlockData iblockdata, Random random, int i) {
        return Items.STRING;
    }

    protected boolean I() {
        return true;
    }
}
