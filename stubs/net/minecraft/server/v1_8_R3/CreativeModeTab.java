// Stand-in for the engine's creative inventory tabs: only the decorations tab, c.
package net.minecraft.server.v1_8_R3;

public class CreativeModeTab {
    public static final CreativeModeTab c = new CreativeModeTab();
}
