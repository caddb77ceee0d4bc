// Stand-in for Spigot 1.9.4.
package org.bukkit.craftbukkit.v1_9_R2.entity;

import net.minecraft.server.v1_9_R2.PlayerConnection;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CraftPlayer implements Player {

    private final String name;
    private final Location location;
    public final PlayerConnection playerConnection;
    private ItemStack itemInHand = new ItemStack(Material.AIR, 0, (short) 0);

    public CraftPlayer(String name, Location location) {
        this.name = name;
        this.location = location;
        this.playerConnection = new PlayerConnection(name);
    }

    /**
     * Returns this player, whereas CraftBukkit's handle is the server-side player holding
     * playerConnection.
     */
    public CraftPlayer getHandle() { return this; }

    @Override
    public Location getLocation() { return location; }

    @Override
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }

    /**
     * Sounds become chat lines here.
     */
    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) { sendMessage("sound " + sound + " at " + location); }

    @Override
    public ItemStack getItemInHand() { return itemInHand; }

    @Override
    public boolean isOnline() { return Bukkit.getOnlinePlayers().contains(this); }

    public void setItemInHand(ItemStack item) { itemInHand = item; }
}
