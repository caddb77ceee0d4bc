// Stand-in for Spigot 1.9.4.
package org.bukkit;

public enum Effect {
    LARGE_SMOKE
}
