// Stand-in for the host server: at the start it loads oneshot.yml, registers the commands and runs console lines.
package org.bukkit.craftbukkit.v1_8_R3;

import com.fennodor.OneShotConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.SimpleCommandMap;

/**
 * Implements only the command map and the three osp calls, which go straight to OneShotConfig; the
 * rest of Bukkit's Server is absent from this stub.
 */
public class CraftServer implements Server {
    private final SimpleCommandMap commandMap = new SimpleCommandMap();

    // The console holds every permission, and its messages go to standard output without colours.
    public final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            System.out.println(message.replaceAll(ChatColor.COLOR_CHAR + "[0-9a-fk-orA-FK-OR]", ""));
        }

        @Override
        public Server getServer() {
            return CraftServer.this;
        }

        @Override
        public boolean hasPermission(String name) {
            return true;
        }
    };

    @Override
    public SimpleCommandMap getCommandMap() {
        return commandMap;
    }

    @Override
    public void ospReload() {
        OneShotConfig.reload();
    }

    @Override
    public void ospGrep(String text, CommandSender sender) {
        OneShotConfig.grep(text, sender);
    }

    @Override
    public void ospDebug(String name, CommandSender sender) {
        OneShotConfig.debug(name, sender);
    }

    /**
     * Unlike the real CraftServer, this stub has its own entry point that reads console lines from
     * standard input.
     */
    public static void main(String[] args) throws IOException {
        CraftServer server = new CraftServer();
        Bukkit.setServer(server);
        OneShotConfig.init(new File("oneshot.yml"));
        OneShotConfig.registerCommands();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim().replaceFirst("^/", "");
            if (line.equals("stop")) break;
            if (!line.isEmpty() && !server.commandMap.dispatch(server.console, line)) {
                System.out.println("Unknown command: " + line.split(" ")[0]);
            }
        }
    }
}
