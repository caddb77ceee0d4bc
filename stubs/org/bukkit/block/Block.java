// Stand-in for Spigot 1.9.4.
package org.bukkit.block;

import org.bukkit.*;

public class Block {

    private final Location location;

    public Block(Location location) { this.location = location; }

    public Material getType() { return location.getWorld().getType(location); }

    public void setType(Material type) { location.getWorld().setType(location, type); }

    public int getX() { return location.getBlockX(); }

    public int getY() { return location.getBlockY(); }

    public int getZ() { return location.getBlockZ(); }

    public Location getLocation() { return location; }

    /**
     * Null for non-chests, where Bukkit returns a plain BlockState.
     */
    public Chest getState() { return getType() == Material.CHEST ? location.getWorld().getChest(location) : null; }
}
