// Stand-in for Bukkit's Location: the events only carry it.
package org.bukkit;

public class Location {
}
