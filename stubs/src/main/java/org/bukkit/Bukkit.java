// Stand-in for the Bukkit server/API.
package org.bukkit;

import java.util.Collection;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit {
    public static Server server;

    public static Collection<Player> getOnlinePlayers() { return server.players.values(); }

    public static Player getPlayer(String name) { return server.players.get(name); }

    public static List<World> getWorlds() { return server.worlds; }

    public static World getWorld(String name) {
        return server.worlds.stream().filter(w -> w.getName().equals(name)).findFirst().orElse(null);
    }

    /**
     * Only prints a prefixed line; Bukkit also sends it to every online player.
     */
    public static void broadcastMessage(String message) { System.out.println("[broadcast] " + message); }

    public static Logger getLogger() { return Logger.getLogger("Server"); }

    public static BukkitScheduler getScheduler() { return server.scheduler; }
}
