/*
 * Entry point of the plugin: when enabled it publishes itself and its configuration through static
 * fields, schedules three repeating tasks and registers three event listeners. The other classes
 * read main.plugin and main.config, so both are set before any task or listener is created. Start
 * and stop are logged to the server console.
 */
package me.cydevia.fallensurv;

import me.cydevia.fallensurv.mechanics.Mechanics;
import me.cydevia.fallensurv.schedulers.ApplyPoison;
import me.cydevia.fallensurv.schedulers.BurningItems;
import me.cydevia.fallensurv.schedulers.Notify;
import me.cydevia.fallensurv.spawnmodifier.Spawnmodifier;
import me.cydevia.fallensurv.tracer.MovementTracer;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public final class main extends JavaPlugin implements Listener {

    /**
     * Set once in onEnable; tasks such as ApplyPoison and Notify read settings from it, so it is
     * still null before enabling.
     */
    public static FileConfiguration config;
    private static final String RESET = "\u001B[0m";
    private static final String GREEN = "\u001B[32m";
    private static final String CYAN = "\u001B[36m";
    private static final String YELLOW_BACKGROUND = "\u001B[43m";

    public static main plugin;

    @Override
    public void onEnable() {
        plugin = this;

        // Writes the bundled config.yml only if none exists yet, so getConfig below reads the
        // server owner's edited values.
        saveDefaultConfig();
        config = getConfig();

        //Plugin startup logic
        Bukkit.getLogger().info(YELLOW_BACKGROUND + CYAN + "[FallenSurv]" + GREEN + "Plugin enabled correctly!" + RESET);
        //Weather notifier every 20 seconds
        Bukkit.getScheduler().runTaskTimer(plugin, new Notify(), 80, 20 * 20L);
        //Apply poison every 2 seconds
        Bukkit.getScheduler().runTaskTimer(plugin, new ApplyPoison(), 80, 2 * 20L);
        //Burning item loop scheduler
        Bukkit.getScheduler().runTaskTimer(plugin, new BurningItems(), 80, 2 * 20L);
        getServer().getPluginManager().registerEvents(new Spawnmodifier(), this);
        getServer().getPluginManager().registerEvents(new MovementTracer(), this);
        getServer().getPluginManager().registerEvents(new Mechanics(), this);
    }

    @Override
    public void onDisable() {
        // Plugin shutdown logic
        Bukkit.getLogger().info(YELLOW_BACKGROUND + CYAN + "[FallenSurv]" + GREEN + "Plugin disabled correctly!" + RESET);
    }
}
