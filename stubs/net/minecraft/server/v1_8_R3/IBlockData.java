// Stand-in for the engine's block state.
package net.minecraft.server.v1_8_R3;

public interface IBlockData {
}
