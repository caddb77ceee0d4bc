// Stand-in for Spigot 1.9.4.
package org.bukkit.craftbukkit;

import java.io.File;
import java.util.*;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_9_R2.entity.CraftPlayer;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main {

    private static CraftPlayer steve;
    private static JavaPlugin plugin;

    /**
     * Unlike CraftBukkit's Main, which starts a real server, this reads console lines as scripted
     * actions until stop or end of input.
     */
    public static void main(String[] args) throws Exception {
        start(new File(args.length > 0 ? args[0] : "plugins"));
        Scanner in = new Scanner(System.in);
        String line;
        do {
            line = in.hasNextLine() ? in.nextLine() : "stop";
            line(line);
        } while (!line.equals("stop"));
    }

    public static JavaPlugin start(File plugins) throws Exception {
        Bukkit.setServer(new Server());
        steve = new CraftPlayer("Steve", new Location(Bukkit.getWorld("world"), 0.5, 65, 0.5));
        Bukkit.getOnlinePlayers().add(steve);
        return plugin = JavaPlugin.load(plugins);
    }

    public static void line(String line) throws Exception {
        String[] args = line.split(" ");
        if (line.startsWith("/")) {
            String label = args[0].substring(1);
            if (plugin.getCommand(label) == null) {
                steve.sendMessage("Unknown command.");
            } else {
                plugin.getCommand(label).execute(steve, label, Arrays.copyOfRange(args, 1, args.length));
            }
        } else if (args[0].equals("wait")) {
            // Each second is 20 scheduler ticks, so wait 2 runs 40.
            for (int tick = 0; tick < Integer.parseInt(args[1]) * 20; tick++) {
                Bukkit.getScheduler().tick();
            }
        } else if (args[0].equals("hold")) {
            steve.setItemInHand(new ItemStack(Material.valueOf(args[1]), args.length > 2 ? Integer.parseInt(args[2]) : 1, (short) 0));
        } else if (args[0].equals("break")) {
            BlockBreakEvent event = new BlockBreakEvent(block(args), steve);
            Bukkit.getPluginManager().callEvent(event);
            if (!event.isCancelled()) {
                event.getBlock().setType(Material.AIR);
            }
        } else if (args[0].equals("open")) {
            System.out.println(Objects.toString(block(args).getState(), "no chest"));
        } else if (args[0].equals("quit")) {
            Bukkit.getOnlinePlayers().remove(steve);
        } else if (args[0].equals("stop")) {
            plugin.onDisable();
        }
    }

    private static Block block(String[] args) {
        return new Location(Bukkit.getWorld("world"), Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3])).getBlock();
    }
}
