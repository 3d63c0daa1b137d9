// Stand-in for Bukkit's ConfigurationSection: values by dotted path.
package org.bukkit.configuration;

public interface ConfigurationSection {
    Object get(String path);

    void set(String path, Object value);
}
