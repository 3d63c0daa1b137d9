/*
 * Abstract Bukkit event base holding a mutable maximum hit count; subclasses supply the handler
 * list.
 */
package com.fennodor.event.config;

import org.bukkit.event.Event;

public abstract class HitEvent extends Event {
    private long maxHits;

    public HitEvent(long maxHits){

        this.maxHits = maxHits;
    }

    public long getMaxHits() {
        return maxHits;
    }

    /**
     * Takes an int, which is widened into the long field.
     */
    public void setMaxHits(int maxHits) {
        this.maxHits = maxHits;
    }
}
