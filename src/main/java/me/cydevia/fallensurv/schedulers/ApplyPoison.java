package me.cydevia.fallensurv.schedulers;

import me.cydevia.fallensurv.main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/*Works by getting all online players,
checks if it is storming or thundering & the highest block is at or below the player position,
then adds poison potion.
 */
public class ApplyPoison implements Runnable {
    //We can't use events to trigger this so i used a runnabale.
    @Override
    public void run() {
        // Runs every 2 s, and the 100 tick (5 s) poison is refreshed before it runs out while the
        // player stays under the sky.
        for (Player player : Bukkit.getOnlinePlayers()){
            //Check if it is thundering or raining.
            if(player.getLocation().getWorld().isThundering() || player.getLocation().getWorld().hasStorm()){
                //Get the highest block at the player's position
                int highestBlockY = player.getLocation().getWorld().getHighestBlockYAt(player.getLocation());
                //Check if player is under the open sky
                if(highestBlockY <= player.getLocation().getY()){
                    //Apply poison
                    player.addPotionEffect(new PotionEffect(PotionEffectType.POISON,100,main.config.getInt("PoisonLevel")));
                }
            }
        }
    }
}
