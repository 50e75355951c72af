package me.cydevia.fallensurv.schedulers;

import me.cydevia.fallensurv.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

/*Simple burn items,
checks in what item if any is the player holding,
if hes holding a lava bucket,glowstone or magma block in his main hand it will ignite him
 */
public class BurningItems implements Runnable {
    @Override
    public void run() {
        for (Player player : Bukkit.getOnlinePlayers()) {
            //Convert item to string
            String item = player.getInventory().getItemInMainHand().getType().toString();
            // Compared by Material name, so new hot items must use the exact enum name.
            if (item.equals("LAVA_BUCKET") || item.equals("GLOWSTONE") || item.equals("MAGMA_BLOCK")) {
                Bukkit.getPlayer(player.getName()).sendMessage(ChatColor.YELLOW + ">>>" + ChatColor.RED + "You're holding a hot item! Drop it or you'll keep burning!" + ChatColor.RESET);
                // BurnTime is in seconds: 3 gives 60 fire ticks, reset every 2 s while the item is
                // held.
                player.setFireTicks(main.config.getInt("BurnTime") * 20);
            }
        }

    }
}
