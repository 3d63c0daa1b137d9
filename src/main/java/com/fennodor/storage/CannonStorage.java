/*
 * A single shared store for block-position bookkeeping: sets of positions to destroy, already
 * tested and to add to air, a float value per position and a distance cache. Callers reach it
 * through INSTANCE, and the getters hand out the live collections, so callers mutate them
 * directly.
 */
package com.fennodor.storage;

import com.fennodor.DistanceCache;

import gnu.trove.map.TObjectDoubleMap;
import gnu.trove.map.TObjectFloatMap;
import gnu.trove.map.hash.TObjectDoubleHashMap;
import gnu.trove.map.hash.TObjectFloatHashMap;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.server.v1_8_R3.BlockPosition;

public class CannonStorage {
    /**
     * Passed to the Trove maps as their no-entry value, so a get on an absent key returns -1
     * rather than 0.
     */
    public static final double NULL_DOUBLE = -1;
    public static final float NULL_FLOAT = -1;
    /**
     * Initial capacity 10 and load factor 0.5; public, so it is reachable both directly and
     * through getDistanceCache.
     */
    public TObjectDoubleMap<DistanceCache> distanceCache = new TObjectDoubleHashMap<>(10, 0.5f, NULL_DOUBLE);
    private Set<BlockPosition> blocksToDestroy = new HashSet<>();
    private Set<BlockPosition> localNonExplodeAlreadyTested = new HashSet<>();
    private TObjectFloatMap<BlockPosition> durabilityMap = new TObjectFloatHashMap<>(10, 0.5f, NULL_FLOAT);
    private Set<BlockPosition> toAddToAir = new HashSet<>();

    /**
     * Empties the four block-position collections but not distanceCache, so cached distances
     * survive a clear.
     */
    public void clear() {
        this.blocksToDestroy.clear();
        this.localNonExplodeAlreadyTested.clear();
        this.durabilityMap.clear();
        this.toAddToAir.clear();
    }

    public Set<BlockPosition> getBlocksToDestroy() {
        return blocksToDestroy;
    }

    public Set<BlockPosition> getLocalNonExplodeAlreadyTested() {
        return localNonExplodeAlreadyTested;
    }

    public TObjectFloatMap<BlockPosition> getDurabilityMap() {
        return durabilityMap;
    }

    public Set<BlockPosition> getToAddToAir() {
        return toAddToAir;
    }

    /**
     * Created eagerly; the private constructor below prevents any other instance.
     */
    public static CannonStorage INSTANCE = new CannonStorage();

    private CannonStorage() {
    }

    public TObjectDoubleMap<DistanceCache> getDistanceCache() {
        return distanceCache;
    }
}
