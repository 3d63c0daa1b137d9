// Stand-in for the Minecraft server: only its tick counter, which the engine (not rebuilt here) would advance.
package net.minecraft.server.v1_8_R3;

public abstract class MinecraftServer {
    public static int currentTick;
}
