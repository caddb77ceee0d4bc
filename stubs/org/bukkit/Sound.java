// Stand-in for Spigot 1.9.4.
package org.bukkit;

public enum Sound {
    ENTITY_WITHER_DEATH
}
