// Stand-in for Spigot 1.9.4.
package org.bukkit;

/**
 * Few constants here; Bukkit has hundreds.
 */
public enum Material {
    AIR, GRASS, CHEST, THIN_GLASS, STATIONARY_WATER, STATIONARY_LAVA, DIAMOND, IRON_INGOT
}
