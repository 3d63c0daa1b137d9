// Stand-in for the engine's primed TNT entity.
package net.minecraft.server.v1_8_R3;

public class EntityTNTPrimed extends Entity {
}
