/*
 * A cancellable Bukkit event reporting a primed TNT acting on a number of entities at a location
 * with a velocity. Listeners can read these values and cancel it, and it starts not cancelled
 * because the boolean field defaults to false.
 */
package com.fennodor.event.entity;

import org.bukkit.Location;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.util.Vector;

public class TNTPrimedActOnEntitiesEvent extends Event implements Cancellable {
    /**
     * Shared by all instances; getHandlers and getHandlerList both return it so Bukkit can
     * register and dispatch listeners.
     */
    private static final HandlerList handlers = new HandlerList();
    private Vector velocity;
    private boolean cancelled;
    private int entityCount;
    private Location location;
    public TNTPrimedActOnEntitiesEvent(int entityCount, Location location, Vector velocity) {
        this.entityCount = entityCount;
        this.location = location;
        this.velocity = velocity;
    }

    /**
     * Returns the stored Vector itself, so a listener that mutates it changes the object passed to
     * the constructor.
     */
    public Vector getVelocity() {
        return velocity;
    }

    public Location getLocation() {
        return location;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public int getEntityCount() {
        return entityCount;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }

    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }
}
