// Stand-in for the engine's item registry: only string.
package net.minecraft.server.v1_8_R3;

public class Items {
    public static final Item STRING = new Item();
}
