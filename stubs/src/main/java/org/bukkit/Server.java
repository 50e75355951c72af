// Stand-in for the Bukkit server/API.
package org.bukkit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
    public final List<World> worlds = new ArrayList<>();
    public final Map<String, Player> players = new LinkedHashMap<>();
    public final PluginManager pluginManager = new PluginManager();
    public final BukkitScheduler scheduler = new BukkitScheduler();

    public PluginManager getPluginManager() { return pluginManager; }

    //Each tick the weather runs down, then due tasks run
    public void tick(long ticks) {
        for (long i = 0; i < ticks; i++) {
            for (World world : worlds) {
                // At zero the weather clears and stays clear, whereas Minecraft flips it and draws
                // a new duration.
                if (world.weatherDuration > 0 && --world.weatherDuration == 0) world.storm = world.thundering = false;
            }
            scheduler.tick();
        }
    }
}
