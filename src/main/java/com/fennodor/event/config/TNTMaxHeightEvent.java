/*
 * A Bukkit event carrying a fixed location and a TNT height limit; listeners may replace the limit
 * through setMaxHeight.
 */
package com.fennodor.event.config;

import org.bukkit.Location;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class TNTMaxHeightEvent extends Event{
    private final Location location;
    private int maxHeight;
    public TNTMaxHeightEvent(Location location, int maxHeight){

        this.maxHeight = maxHeight;
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    /**
     * One static list for every instance, returned by both accessors as Bukkit's handler lookup
     * requires.
     */
    public static HandlerList handlerList = new HandlerList();
    @Override
    public HandlerList getHandlers() {
        return handlerList;
    }
    public static HandlerList getHandlerList() {
        return handlerList;
    }
}
