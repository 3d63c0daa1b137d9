// Stand-in for the engine's BlockPosition: a block's x, y, z, used as a hash key.
package net.minecraft.server.v1_8_R3;

public class BlockPosition {
    private final int x, y, z;

    public BlockPosition(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BlockPosition)) return false;
        BlockPosition other = (BlockPosition) obj;
        return x == other.x && y == other.y && z == other.z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }
}
