// Stand-in for Spigot 1.9.4.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private Material type;
    private int amount;
    private short durability;
    private ItemMeta meta = new ItemMeta();

    ItemStack() {
    }

    public ItemStack(Material type, int amount, short durability) {
        this.type = type;
        this.amount = amount;
        this.durability = durability;
    }

    public ItemStack(ItemStack item) {
        this(item.type, item.amount, item.durability);
        // Shares the source's meta; Bukkit's copy constructor copies it.
        meta = item.meta;
    }

    public ItemMeta getItemMeta() { return meta; }

    public boolean setItemMeta(ItemMeta meta) {
        this.meta = meta;
        return true;
    }

    @Override
    public String toString() { return amount + " " + type + ":" + durability + meta; }
}
