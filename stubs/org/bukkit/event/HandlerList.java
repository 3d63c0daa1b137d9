// Stand-in for Bukkit's HandlerList: keeps the listeners of one event type and calls them when an event is fired.
package org.bukkit.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class HandlerList {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    public void register(Consumer<Event> listener) {
        listeners.add(listener);
    }

    public <T extends Event> T fire(T event) {
        // Runs listeners in registration order, without Bukkit's priorities.
        for (Consumer<Event> listener : listeners) {
            listener.accept(event);
        }
        return event;
    }
}
