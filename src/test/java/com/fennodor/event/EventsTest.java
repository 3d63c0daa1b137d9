/*
 * Registers one listener on each of four event types' handler lists, fires one event of each type
 * through its own list, and reads each listener's change back from the object fire returns: max
 * hits 7, max height 200, cancelled. The ignite listener hearing only the one ignite event shows
 * that the lists are kept per type, so firing the other three did not reach it.
 */
package com.fennodor.event;

import static org.junit.jupiter.api.Assertions.*;

import com.fennodor.TNTIgniteEvent;
import com.fennodor.event.config.BlockHitEvent;
import com.fennodor.event.config.TNTMaxHeightEvent;
import com.fennodor.event.entity.TNTPrimedActOnEntitiesEvent;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.v1_8_R3.EntityTNTPrimed;

import org.bukkit.Location;
import org.bukkit.event.Event;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.Test;

public class EventsTest {

    @Test
    void eachEventReachesOnlyItsOwnListenersAndTheirChangesComeBack() {
        List<Event> heard = new ArrayList<>();
        TNTIgniteEvent.getHandlerList().register(heard::add);
        BlockHitEvent.getHandlerList().register(event -> ((BlockHitEvent) event).setMaxHits(7));
        TNTMaxHeightEvent.getHandlerList().register(event -> ((TNTMaxHeightEvent) event).setMaxHeight(200));
        TNTPrimedActOnEntitiesEvent.getHandlerList().register(event -> ((TNTPrimedActOnEntitiesEvent) event).setCancelled(true));

        TNTIgniteEvent ignite = new TNTIgniteEvent(new EntityTNTPrimed(), new Location());
        ignite.getHandlers().fire(ignite);
        BlockHitEvent hit = new BlockHitEvent(Long.MAX_VALUE, BlockHitEvent.Type.OBSIDIAN, new Location());
        assertEquals(7, hit.getHandlers().fire(hit).getMaxHits());
        TNTMaxHeightEvent height = new TNTMaxHeightEvent(new Location(), 256);
        assertEquals(200, height.getHandlers().fire(height).getMaxHeight());
        TNTPrimedActOnEntitiesEvent act = new TNTPrimedActOnEntitiesEvent(3, new Location(), new Vector());
        // Checked before firing, so the later true can only come from the listener.
        assertFalse(act.isCancelled());
        assertTrue(act.getHandlers().fire(act).isCancelled());

        assertEquals(1, heard.size());
        assertSame(ignite, heard.get(0));
    }
}
