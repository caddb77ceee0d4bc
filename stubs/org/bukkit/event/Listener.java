// Stand-in for Spigot 1.9.4.
package org.bukkit.event;

public interface Listener {
}
