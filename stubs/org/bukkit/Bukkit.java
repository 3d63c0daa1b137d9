// Stand-in for Bukkit's static entry point: the running server and its logger.
package org.bukkit;

import java.util.logging.Logger;

public final class Bukkit {
    private static Server server;

    private Bukkit() {
    }

    public static Server getServer() {
        return server;
    }

    /**
     * Unlike Bukkit, accepts a second server.
     */
    public static void setServer(Server server) {
        Bukkit.server = server;
    }

    public static Logger getLogger() {
        return Logger.getLogger("Minecraft");
    }
}
