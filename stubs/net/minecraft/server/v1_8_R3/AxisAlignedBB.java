// Stand-in for the engine's collision box.
package net.minecraft.server.v1_8_R3;

public class AxisAlignedBB {
}
