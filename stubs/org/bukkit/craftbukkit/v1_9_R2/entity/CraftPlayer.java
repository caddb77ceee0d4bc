// Stand-in for Spigot 1.9.4: what the player perceives goes to standard output.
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

    //the player's own handle
    public CraftPlayer getHandle() { return this; }

    @Override
    public Location getLocation() { return location; }

    @Override
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) { sendMessage("sound " + sound + " at " + location); }

    @Override
    public ItemStack getItemInHand() { return itemInHand; }

    public void setItemInHand(ItemStack item) { itemInHand = item; }
}
