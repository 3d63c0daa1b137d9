// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

import org.bukkit.Server;

/**
 * Declares only three of the real interface's methods.
 */
public interface CommandSender {
    void sendMessage(String message);

    Server getServer();

    boolean hasPermission(String name);
}
