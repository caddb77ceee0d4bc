// Stand-in for Spigot 1.9.4.
package org.bukkit.entity;

import org.bukkit.Location;

public interface Entity {

    Location getLocation();
}
