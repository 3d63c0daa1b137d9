// Stand-in for the engine's World, which is not rebuilt here.
package net.minecraft.server.v1_8_R3;

public class World {
}
