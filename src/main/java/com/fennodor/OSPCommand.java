/*
 * Server command that reloads the configuration when given no arguments, or, with exactly two
 * arguments, forwards a search ("g") or a debug-flag toggle ("d") to server methods, reporting
 * back to the sender.
 */
package com.fennodor;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.defaults.BukkitCommand;

public class OSPCommand extends BukkitCommand {

    public OSPCommand(String name) {
        super(name);
        this.description = "Reload FennoDor config";
        this.usageMessage = "/osp";
        this.setPermission("bukkit.command.osp");
    }

    @Override
    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        // On failure testPermission sends the denial message itself, so returning true here avoids
        // a second usage reply.
        if (!testPermission(sender)) {
            return true;
        }
        Server server = sender.getServer();
        if (args.length == 0) {
            server.ospReload();
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a&a(!) &aSuccessfully reloaded OneShot Spigot configuration."));
            return true;
        }
        // One argument or more than two is rejected with false; an unrecognised first argument
        // with two arguments does nothing but still returns true.
        if (args.length != 2) return false;
        String firstArg = args[0].toLowerCase(), secondArg = args[1].toLowerCase();
        // The search receives the second argument in its original case, while the debug toggle
        // receives the lowercased copy.
        if("g".equals(firstArg)) server.ospGrep(args[1], sender);
        else if("d".equals(firstArg)) server.ospDebug(secondArg, sender);
        return true;
    }
}
