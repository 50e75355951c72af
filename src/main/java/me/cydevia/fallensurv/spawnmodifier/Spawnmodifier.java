/*
 * On each join, picks random X and Z offsets between minimumTeleport and maximumTeleport minus
 * one, which requires the maximum to exceed the minimum, and teleports first-time players that far
 * from where they stand. If the target block is not air they are lifted above the column's top
 * block; returning players stay put and get a welcome-back message. Everyone then receives the
 * same two welcome lines.
 */
package me.cydevia.fallensurv.spawnmodifier;

import java.util.Random;

import me.cydevia.fallensurv.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Spawnmodifier implements Listener {
    private static String playername;
    private static Player player;

    @EventHandler
    public void randomspawn(PlayerJoinEvent pj) {
        //Player objects
        player = pj.getPlayer();
        playername = pj.getPlayer().getName();
        boolean playedBefore = pj.getPlayer().hasPlayedBefore();
        //Modify
        Random random = new Random();
        //Get configuration minimum teleport
        int low = main.config.getInt("minimumTeleport");
        //Get configuration maximum teleport
        int high = main.config.getInt("maximumTeleport");

        //Start modifying and adding to the players position
        //Random X
        int resultX = random.nextInt(high - low) + low;
        //Random Z
        int resultZ = random.nextInt(high - low) + low;
        //Complete Location
        Location loc = pj.getPlayer().getLocation().add(resultX, 0, resultZ);
        //Check if a player is stuck because he's inside a block.
        boolean stuck = !loc.getBlock().getRelative(BlockFace.SELF).getType().equals(Material.AIR);
        // Shifts Y so the player lands one block above the highest block. Example: loc Y 64 and
        // highest block Y 70 give an offset of 70 + 1 - 64 = 7, ending at Y 71.
        if (stuck) loc = loc.add(0, loc.getWorld().getHighestBlockYAt(loc) + 1 - loc.getY(), 0);

        if (playedBefore) {
            Bukkit.getPlayer(playername).sendMessage(ChatColor.AQUA + "Welcome back, remember to watch out for other players...");
        } else {
            pj.getPlayer().teleport(loc);
        }

        Bukkit.getPlayer(playername).sendMessage(ChatColor.RED + "Welcome! This is the FallenSurvivor gamemode!");
        Bukkit.getPlayer(playername).sendMessage(ChatColor.RED + "Read the gamemode mechanics with /fs help");

    }
}
