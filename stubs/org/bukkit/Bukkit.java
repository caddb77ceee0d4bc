// Stand-in for Spigot 1.9.4.
package org.bukkit;

import java.util.*;

import org.bukkit.craftbukkit.v1_9_R2.CraftWorld;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

    private static Server server;
    private static CraftWorld world;
    private static List<Player> players;
    private static BukkitScheduler scheduler;
    private static PluginManager pluginManager;

    public static void setServer(Server server) {
        Bukkit.server = server;
        world = new CraftWorld();
        players = new ArrayList<>();
        scheduler = new BukkitScheduler();
        pluginManager = new PluginManager();
    }

    public static Server getServer() { return server; }

    public static BukkitScheduler getScheduler() { return scheduler; }

    public static PluginManager getPluginManager() { return pluginManager; }

    public static List<Player> getOnlinePlayers() { return players; }

    /**
     * Ignores the name and returns the single world; Bukkit returns null for unknown names.
     */
    public static CraftWorld getWorld(String name) { return world; }

    public static void broadcastMessage(String message) {
        for (Player player : players) {
            player.sendMessage(message);
        }
    }
}
