// Stand-in for Spigot 1.9.4.
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta {

    private String displayName;
    private List<String> lore;

    public void setDisplayName(String displayName) { this.displayName = displayName; }

    public void setLore(List<String> lore) { this.lore = lore; }

    @Override
    public String toString() { return displayName == null ? "" : " " + displayName + " " + lore; }
}
