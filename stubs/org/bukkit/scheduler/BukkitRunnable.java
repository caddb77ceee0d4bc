// Stand-in for Spigot 1.9.4.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

    private BukkitTask task;

    public BukkitTask runTaskTimer(JavaPlugin plugin, long delay, long period) {
        return task = Bukkit.getScheduler().runTaskTimer(plugin, this, delay, period);
    }

    /**
     * Runs synchronously here, not on Bukkit's async threads.
     */
    public BukkitTask runTaskTimerAsynchronously(JavaPlugin plugin, long delay, long period) { return runTaskTimer(plugin, delay, period); }

    public void cancel() { task.cancel(); }
}
