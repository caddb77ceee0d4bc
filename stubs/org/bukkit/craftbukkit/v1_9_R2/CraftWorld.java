// Stand-in for Spigot 1.9.4.
package org.bukkit.craftbukkit.v1_9_R2;

import java.util.*;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_9_R2.block.CraftChest;
import org.bukkit.entity.Entity;

public class CraftWorld {

    private final Map<Location, Material> types = new HashMap<>();
    private final Map<Location, CraftChest> chests = new HashMap<>();

    public Block getBlockAt(Location location) { return new Block(new Location(this, location.getBlockX(), location.getBlockY(), location.getBlockZ())); }

    public Block getHighestBlockAt(int x, int z) {
        int y = 255;
        while (getType(new Location(this, x, y - 1, z)) == Material.AIR) {
            y--;
        }
        return getBlockAt(new Location(this, x, y, z));
    }

    /**
     * Unset blocks form a flat world: grass up to y 64, air above.
     */
    public Material getType(Location block) { return types.getOrDefault(block, block.getY() > 64 ? Material.AIR : Material.GRASS); }

    public void setType(Location block, Material type) {
        types.put(block, type);
        chests.remove(block);
    }

    public CraftChest getChest(Location block) { return chests.computeIfAbsent(block, key -> new CraftChest()); }

    /**
     * Lists online players only, not all entities as Bukkit does.
     */
    public List<Entity> getEntities() { return new ArrayList<>(Bukkit.getOnlinePlayers()); }

    public CraftWorld getHandle() { return this; }

    public CraftWorld spigot() { return this; }

    public void playEffect(Location location, Effect effect, int id, int data, float offsetX, float offsetY, float offsetZ, float speed, int count, int radius) {
        System.out.println("effect " + effect + " at " + location);
    }
}
