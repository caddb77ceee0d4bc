// Stand-in for Spigot 1.9.4.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

    private final List<BukkitTask> tasks = new ArrayList<>();

    public BukkitTask runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
        BukkitTask scheduled = new BukkitTask(task, delay, period);
        tasks.add(scheduled);
        return scheduled;
    }

    /**
     * Runs once at the next tick, synchronously, unlike Bukkit.
     */
    public BukkitTask runTaskAsynchronously(JavaPlugin plugin, Runnable task) { return runTaskTimer(plugin, task, 0, -1); }

    public void tick() {
        for (BukkitTask task : new ArrayList<>(tasks)) {
            task.tick();
        }
        tasks.removeIf(BukkitTask::isCancelled);
    }
}
