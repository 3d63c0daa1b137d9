// Stand-in for Bukkit's Event: each event names the handler list it is fired through.
package org.bukkit.event;

public abstract class Event {
    public abstract HandlerList getHandlers();
}
