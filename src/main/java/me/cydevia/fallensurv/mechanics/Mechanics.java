package me.cydevia.fallensurv.mechanics;

import java.util.ArrayList;

import me.cydevia.fallensurv.main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Lists are static and keyed by player name, so they are shared by every instance.
 */
public class Mechanics implements Listener {
    private static ArrayList<String> sneaking = new ArrayList<>();
    private static ArrayList<String> messagesneak = new ArrayList<>();

    @EventHandler
    public void mechanics(PlayerToggleSneakEvent sneak) {
        //Get player
        Player sneakPlayer = sneak.getPlayer();
        //Get player name
        String playerName = sneakPlayer.getName();
        //Get player sneak state
        boolean issneaking = sneakPlayer.isSneaking();

        FileConfiguration config = main.plugin.getConfig();

        //Check if we're able to activate this mechanic
        if (config.getBoolean("Invisibile-while-sneaking")) {
            //If the player isn't sneaking yet (he's starting to sneak), add him to the sneaking list.
            if (!issneaking) {
                sneaking.add(playerName);
                //Remove the player from the list if he's sneaking to trigger it
            } else if (issneaking) {
                sneaking.remove(playerName);
            }

            if (sneaking.contains(playerName)) {
                //Add Speed and Invisibility potion effect to the player
                sneakPlayer.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 65, 2));
                // 6000 ticks is 5 minutes, and it is removed early when the player stands up.
                sneakPlayer.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 6000, 2));
            } else if (!sneaking.contains(playerName)) {
                //Remove the effect after he stops sneaking.
                sneakPlayer.removePotionEffect(PotionEffectType.INVISIBILITY);
                sneakPlayer.removePotionEffect(PotionEffectType.SPEED);
            }
        }
    }
}
