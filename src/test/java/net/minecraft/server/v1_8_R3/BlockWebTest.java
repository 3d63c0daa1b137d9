/*
 * Checks BlockWeb over the engine stubs: an entity inside it gets inWeb set, it has no collision
 * box and it drops Items.STRING.
 */
package net.minecraft.server.v1_8_R3;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import org.junit.jupiter.api.Test;

public class BlockWebTest {

    @Test
    void catchesEntitiesHasNoCollisionBoxAndDropsString() {
        BlockWeb web = new BlockWeb();
        BlockPosition position = new BlockPosition(0, 64, 0);
        Entity entity = new EntityTNTPrimed();
        web.a(null, position, null, entity);
        assertTrue(entity.inWeb);
        assertNull(web.a(null, position, null));
        assertSame(Items.STRING, web.getDropType(null, new Random(), 0));
    }
}
