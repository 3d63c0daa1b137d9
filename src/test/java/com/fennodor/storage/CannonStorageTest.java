/*
 * Tests the shared CannonStorage.INSTANCE. Its distance cache matches DistanceCache keys whose
 * coordinates have the same absolute values in any order, as (1, -2, 3), (3, 1, 2) and (-2, 3, -1)
 * show, and clear() empties the block collections and the durability map but keeps the distances.
 */
package com.fennodor.storage;

import static org.junit.jupiter.api.Assertions.*;

import com.fennodor.DistanceCache;

import net.minecraft.server.v1_8_R3.BlockPosition;

import org.junit.jupiter.api.Test;

public class CannonStorageTest {

    @Test
    void distancesMatchUnderAnyAxisOrderAndSign() {
        // Both tests share this instance, so entries may outlive a test; the keys the two tests
        // use never collide.
        CannonStorage storage = CannonStorage.INSTANCE;
        storage.getDistanceCache().put(new DistanceCache(1, -2, 3), 3.74);
        assertEquals(3.74, storage.getDistanceCache().get(new DistanceCache(3, 1, 2)));
        assertEquals(3.74, storage.getDistanceCache().get(new DistanceCache(-2, 3, -1)));
        // A miss gives the NULL_DOUBLE marker; (1, 2, 2) shares two magnitudes with the stored key
        // yet still misses.
        assertEquals(CannonStorage.NULL_DOUBLE, storage.getDistanceCache().get(new DistanceCache(1, 2, 2)));
    }

    @Test
    void clearEmptiesAllButTheDistances() {
        CannonStorage storage = CannonStorage.INSTANCE;
        BlockPosition position = new BlockPosition(1, 2, 3);
        storage.getDistanceCache().put(new DistanceCache(0, 3, 4), 5);
        storage.getBlocksToDestroy().add(position);
        storage.getLocalNonExplodeAlreadyTested().add(position);
        storage.getDurabilityMap().put(position, 2.5f);
        storage.getToAddToAir().add(position);
        storage.clear();
        assertTrue(storage.getBlocksToDestroy().isEmpty());
        assertTrue(storage.getLocalNonExplodeAlreadyTested().isEmpty());
        assertEquals(CannonStorage.NULL_FLOAT, storage.getDurabilityMap().get(position));
        assertTrue(storage.getToAddToAir().isEmpty());
        assertEquals(5, storage.getDistanceCache().get(new DistanceCache(4, 0, -3)));
    }
}
