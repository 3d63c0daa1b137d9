// Stand-in for Bukkit's Command: a name, its texts, its permission and what it does.
package org.bukkit.command;

public abstract class Command {
    private final String name;
    protected String description = "";
    protected String usageMessage;
    private String permission;

    protected Command(String name) {
        this.name = name;
        this.usageMessage = "/" + name;
    }

    public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);

    public String getUsage() {
        return usageMessage;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public boolean testPermission(CommandSender target) {
        // Only one permission name is checked; Bukkit also accepts several joined by semicolons.
        if (permission == null || target.hasPermission(permission)) {
            return true;
        }
        target.sendMessage("You do not have permission to use /" + name + ".");
        return false;
    }
}
