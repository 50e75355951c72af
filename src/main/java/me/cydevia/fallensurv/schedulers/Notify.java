/*
 * While the overworld has a storm or thunder, broadcasts the configured weather message to
 * everyone each time the task runs, optionally followed by the remaining weather time in seconds.
 * The overworld is found by scanning loaded worlds for the first one with the NORMAL environment.
 */
package me.cydevia.fallensurv.schedulers;

import java.util.UUID;

import me.cydevia.fallensurv.Utils;
import me.cydevia.fallensurv.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.craftbukkit.libs.jline.internal.Nullable;

public class Notify implements Runnable {
    private static UUID mainWorldName;

    @Nullable
    private static String mainworld(World.Environment environment) {
        if (environment == null) return null;
        for (World world : Bukkit.getWorlds()) {
            if (world.getEnvironment() == environment) {
                return world.getName();
            }
        }
        return null;
    }

    private int duration() {
        int duration_in_s = 0;
        // Uses the non-short-circuit | so both weather checks run; with no storm the result stays
        // 0. Example: 2400 ticks left gives 2400 / 20 = 120 seconds.
        if (Bukkit.getWorld(mainworld(World.Environment.NORMAL)).hasStorm() | Bukkit.getWorld(mainworld(World.Environment.NORMAL)).isThundering()) {
            duration_in_s = Bukkit.getWorld(mainworld(World.Environment.NORMAL)).getWeatherDuration() / 20;
        }
        return duration_in_s;
    }

    private void weather() {
        Bukkit.broadcastMessage(ChatColor.GRAY + "---------------");
        Bukkit.broadcastMessage(ChatColor.RED + main.config.getString("Weather-message"));
        if (main.config.getBoolean("Weather-message-timeleft")) {
            Bukkit.broadcastMessage(Utils.chat("&c»» The weather will stay like this for:" + duration()));
        }
    }

    @Override
    public void run() {
        if ((Bukkit.getWorld(mainworld(World.Environment.NORMAL)).hasStorm()) | (Bukkit.getWorld(mainworld(World.Environment.NORMAL)).isThundering())) {
            weather();
        }
    }
}
