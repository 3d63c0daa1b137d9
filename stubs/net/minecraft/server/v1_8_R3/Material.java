// Stand-in for the engine's block materials: only the web's.
package net.minecraft.server.v1_8_R3;

public class Material {
    public static final Material WEB = new Material();
}
