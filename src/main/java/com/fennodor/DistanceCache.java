/*
 * Stores the absolute per-axis differences of a 3D offset so that offsets differing only in sign
 * or axis order count as equal and hash alike, which lets them serve as keys in hash-based
 * collections.
 */
package com.fennodor;

import java.util.Objects;

public class DistanceCache {

    private final double xDif, yDif, zDif;
    public DistanceCache(double xDif, double yDif, double zDif) {
        
        // Taking absolute values makes (-1, 2, -3) and (1, -2, 3) hold identical magnitudes, so
        // sign never affects equality.
        this.xDif = Math.abs(xDif); this.yDif = Math.abs(yDif); this.zDif = Math.abs(zDif);
        
    }
    // Two caches are equal when their differences match under any ordering of the axes.
    @Override
    public boolean equals(Object obj) {
        if(!(obj instanceof DistanceCache)) return false;
        final DistanceCache other = (DistanceCache) obj;
        if(other.xDif == xDif && other.yDif == yDif && other.zDif == zDif) return true;
        if(other.xDif == xDif && other.yDif == zDif && other.zDif == yDif) return true;
        if(other.xDif == yDif && other.yDif == zDif && other.zDif == xDif) return true;
        if(other.xDif == yDif && other.yDif == xDif && other.zDif == zDif) return true;
        if(other.xDif == zDif && other.yDif == xDif && other.zDif == yDif) return true;
        if(other.xDif == zDif && other.yDif == yDif && other.zDif == xDif) return true;
        return false;
    }
    @Override
    public int hashCode() {
        // The squared length is unchanged by any reordering of the axes, which keeps hashCode
        // consistent with equals: (1,2,3) and (3,1,2) both hash from 14.
        return Objects.hash(xDif*xDif+yDif*yDif+zDif*zDif);
    }
    
}
