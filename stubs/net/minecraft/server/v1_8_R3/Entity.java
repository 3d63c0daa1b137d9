// Stand-in for the engine's Entity: only the flag that a web sets on an entity inside it.
package net.minecraft.server.v1_8_R3;

public class Entity {
    public boolean inWeb;

    // Marks the entity as caught in a web.
    public void aA() {
        inWeb = true;
    }
}
