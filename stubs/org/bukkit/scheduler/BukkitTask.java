// Stand-in for Spigot 1.9.4.
package org.bukkit.scheduler;

public class BukkitTask {

    private final Runnable task;
    private final long period;
    private long wait;
    private boolean cancelled;

    BukkitTask(Runnable task, long delay, long period) {
        this.task = task;
        this.wait = delay;
        this.period = period;
    }

    public void cancel() { cancelled = true; }

    public boolean isCancelled() { return cancelled; }

    void tick() {
        if (!cancelled && --wait <= 0) {
            wait = period;
            cancelled = period < 0;
            task.run();
        }
    }
}
