// Stand-in for the Bukkit server/API.
package org.bukkit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;

public class World {
    public enum Environment { NORMAL }

    private final String name;
    //Changed blocks; flat terrain elsewhere: dirt below y 64, air above
    private final Map<List<Integer>, Material> blocks = new HashMap<>();
    public boolean storm, thundering;
    public int weatherDuration;

    public World(String name) { this.name = name; }

    public String getName() { return name; }

    public Environment getEnvironment() { return Environment.NORMAL; }

    public boolean hasStorm() { return storm; }

    public boolean isThundering() { return thundering; }

    public int getWeatherDuration() { return weatherDuration; }

    public Material typeAt(int x, int y, int z) {
        return blocks.getOrDefault(List.of(x, y, z), y < 64 ? Material.DIRT : Material.AIR);
    }

    public void setTypeAt(int x, int y, int z, Material type) {
        System.out.println("block " + x + " " + y + " " + z + ": " + typeAt(x, y, z) + " -> " + type);
        blocks.put(List.of(x, y, z), type);
    }

    public int getHighestBlockYAt(Location location) {
        Block block = location.getBlock();
        int y = 319;
        while (y > -64 && typeAt(block.x(), y, block.z()) == Material.AIR) y--;
        return y;
    }

    /**
     * Ignores type and returns a Firework, unlike Bukkit, which spawns the entity type asked for.
     */
    public Firework spawnEntity(Location location, EntityType type) { return new Firework(location); }
}
