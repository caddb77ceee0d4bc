// Stand-in for Spigot 1.9.4.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public interface Player extends Entity, CommandSender {

    void playSound(Location location, Sound sound, float volume, float pitch);

    ItemStack getItemInHand();

    boolean isOnline();
}
