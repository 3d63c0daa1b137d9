// Stand-in for Bukkit's Vector: the events only carry it.
package org.bukkit.util;

public class Vector {
}
