/*
 * Bukkit event carrying a primed TNT entity and the location that ignited it, exposed to listeners
 * through getters. Following Bukkit's event pattern, one static handler list is returned by both
 * getHandlers and getHandlerList, so every instance shares the same registered listeners.
 */
package com.fennodor;

import net.minecraft.server.v1_8_R3.EntityTNTPrimed;

import org.bukkit.Location;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class TNTIgniteEvent extends Event {

    private static final HandlerList handlers = new HandlerList();
    private Location sourceLocation;
    private EntityTNTPrimed entity;

    public TNTIgniteEvent(EntityTNTPrimed entity, Location sourceLocation) {
        super();
        this.sourceLocation = sourceLocation;
        this.entity = entity;
    }

    public Location getSourceLocation() {
        return sourceLocation;
    }
    
    public EntityTNTPrimed getTNTEntity() {
        return entity;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }
    public static HandlerList getHandlerList() {
        return handlers;
    }
    
}
