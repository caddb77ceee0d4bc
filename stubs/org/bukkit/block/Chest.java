// Stand-in for Spigot 1.9.4.
package org.bukkit.block;

import org.bukkit.craftbukkit.v1_9_R2.block.CraftChest;

public interface Chest {

    /**
     * Returns the chest itself, not an Inventory.
     */
    CraftChest getInventory();
}
