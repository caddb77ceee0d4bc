// Stand-in for Spigot 1.9.4.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_9_R2.CraftWorld;

public class Location {

    private final CraftWorld world;
    private final double x, y, z;

    public Location(CraftWorld world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public CraftWorld getWorld() { return world; }

    public double getX() { return x; }

    public double getY() { return y; }

    public double getZ() { return z; }

    public int getBlockX() { return (int) Math.floor(x); }

    public int getBlockY() { return (int) Math.floor(y); }

    public int getBlockZ() { return (int) Math.floor(z); }

    public Block getBlock() { return world.getBlockAt(this); }

    @Override
    public boolean equals(Object o) { return o instanceof Location && toString().equals(o.toString()) && world == ((Location) o).world; }

    @Override
    public int hashCode() { return toString().hashCode(); }

    @Override
    public String toString() { return x + " " + y + " " + z; }
}
