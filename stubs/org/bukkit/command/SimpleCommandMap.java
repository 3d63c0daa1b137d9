// Stand-in for Bukkit's SimpleCommandMap: finds a command line's command and runs it.
package org.bukkit.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class SimpleCommandMap {
    private final Map<String, Command> knownCommands = new HashMap<>();

    public void register(String label, String fallbackPrefix, Command command) {
        knownCommands.put(label.toLowerCase(), command);
        knownCommands.put(fallbackPrefix.toLowerCase() + ":" + label.toLowerCase(), command);
    }

    // False when no command has the line's first word as its label.
    public boolean dispatch(CommandSender sender, String commandLine) {
        String[] args = commandLine.trim().split(" +");
        Command command = knownCommands.get(args[0].toLowerCase());
        if (command == null) {
            return false;
        }
        // Unlike Bukkit, which ignores execute's result, a false result sends the usage here.
        if (!command.execute(sender, args[0], Arrays.copyOfRange(args, 1, args.length))) {
            sender.sendMessage(command.getUsage());
        }
        return true;
    }
}
