// Stand-in for the Bukkit server/API.
//The server's part: loads the plug-in through plugin.yml, then turns input lines into players' actions and ticks.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.event.player.PlayerToggleSprintEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Console {
    /**
     * Bukkit's reload disables the old plug-in first; here each call only builds a new Server with
     * one world named world, dropping players, blocks, weather and tasks, and does not call
     * onDisable.
     */
    public static JavaPlugin load(File pluginsFolder) throws Exception {
        Bukkit.server = new Server();
        Bukkit.server.worlds.add(new World("world"));
        Map<String, String> description = new Yaml().load(Console.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance();
        plugin.dataFolder = new File(pluginsFolder, description.get("name"));
        // Bukkit calls onLoad before onEnable; here only main and name are read from plugin.yml.
        plugin.onEnable();
        return plugin;
    }

    public static void handle(String line) throws Exception {
        String[] a = line.trim().split("\\s+");
        Server server = Bukkit.server;
        World world = server.worlds.get(0);
        Player player = server.players.get(a.length > 1 ? a[1] : "");
        if (player == null && !a[0].matches("join|block|weather|wait")) throw new IllegalArgumentException("no such player or command");
        switch (a[0]) {
            case "join" -> {
                player = new Player(a[1], a.length > 2 && a[2].equals("returning"), new Location(world, 0.5, 64, 0.5));
                server.players.put(a[1], player);
                server.pluginManager.callEvent(new PlayerJoinEvent(player));
            }
            case "sneak" -> {
                server.pluginManager.callEvent(new PlayerToggleSneakEvent(player));
                player.sneaking = !player.sneaking;
            }
            case "sprint" -> {
                server.pluginManager.callEvent(new PlayerToggleSprintEvent(player, !player.sprinting));
                player.sprinting = !player.sprinting;
            }
            case "move" -> {
                Location to = new Location(world, Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]));
                //As on a server, the event comes while the player still stands where he was
                server.pluginManager.callEvent(new PlayerMoveEvent(player));
                player.location = to;
            }
            case "hold" -> player.getInventory().mainHand = new ItemStack(Material.valueOf(a[2]));
            case "block" -> new Block(world, Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])).setType(Material.valueOf(a[4]));
            case "weather" -> {
                if (!a[1].matches("clear|storm|thunder")) throw new IllegalArgumentException("no such weather");
                world.storm = !a[1].equals("clear");
                world.thundering = a[1].equals("thunder");
                world.weatherDuration = Integer.parseInt(a[2]);
            }
            case "wait" -> server.tick(Long.parseLong(a[1]));
            default -> throw new IllegalArgumentException("no such command");
        }
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%n");
        JavaPlugin plugin = load(new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            try {
                handle(line);
            } catch (Exception e) {
                System.out.println("error: " + line + " (" + (e.getCause() != null ? e.getCause() : e) + ")");
            }
        }
        plugin.onDisable();
    }
}
