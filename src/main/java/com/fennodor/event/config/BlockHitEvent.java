/*
 * A Bukkit event carrying the position and kind of a hit block, limited to obsidian, ender chest
 * or enchanting table, plus the hit limit inherited from HitEvent, which listeners may change.
 */
package com.fennodor.event.config;

import org.bukkit.Location;
import org.bukkit.event.HandlerList;

public class BlockHitEvent extends HitEvent{
    public static enum Type{
        OBSIDIAN, ENDER_CHEST, ENCHANTING_TABLE;
    }
    private final Type type;
    private final Location location;
    public BlockHitEvent(long maxHits, Type type, Location location) {
        super(maxHits);
        this.type = type;
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }

    public Type getType() {
        return type;
    }

    /**
     * Shared by every instance; Bukkit finds it through the static getHandlerList, so both
     * accessors must return this same list.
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
