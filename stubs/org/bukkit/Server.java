// Stand-in for Bukkit's Server, with this server's own osp additions and its command map.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.command.SimpleCommandMap;

public interface Server {
    SimpleCommandMap getCommandMap();

    void ospReload();

    void ospGrep(String text, CommandSender sender);

    void ospDebug(String name, CommandSender sender);
}
