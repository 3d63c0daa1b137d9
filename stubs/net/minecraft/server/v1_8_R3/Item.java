// Stand-in for the engine's Item.
package net.minecraft.server.v1_8_R3;

public class Item {
}
