// Stand-in for Spigot 1.9.4.
package org.bukkit.craftbukkit.v1_9_R2.block;

import java.util.*;

import org.bukkit.block.Chest;
import org.bukkit.inventory.ItemStack;

/**
 * Serves as its own tile entity and inventory, unlike CraftBukkit.
 */
public class CraftChest implements Chest {

    private final ItemStack[] items = new ItemStack[27];
    private String title = "Chest";

    public CraftChest getTileEntity() { return this; }

    //sets the title
    public void a(String title) { this.title = title; }

    @Override
    public CraftChest getInventory() { return this; }

    public int getSize() { return items.length; }

    public void setItem(int slot, ItemStack item) { items[slot] = item; }

    public void clear() { Arrays.fill(items, null); }

    @Override
    public String toString() { return "chest \"" + title + "\" " + Arrays.toString(Arrays.stream(items).filter(Objects::nonNull).toArray()); }
}
