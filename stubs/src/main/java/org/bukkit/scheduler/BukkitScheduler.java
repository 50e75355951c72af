// Stand-in for the Bukkit server/API.
package org.bukkit.scheduler;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    //Each task with its next tick and period
    private final Map<Runnable, long[]> tasks = new LinkedHashMap<>();
    private long now;

    /**
     * Returns nothing; Bukkit returns a BukkitTask.
     */
    public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
        tasks.put(task, new long[] {now + delay, period});
    }

    public void tick() {
        now++;
        tasks.forEach((task, t) -> {
            if (t[0] == now) {
                task.run();
                t[0] += t[1];
            }
        });
    }
}
