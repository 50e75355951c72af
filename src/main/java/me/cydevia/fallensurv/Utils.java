/*
 * Turns '&'-prefixed colour codes in chat text into Minecraft colour codes.
 */
package me.cydevia.fallensurv;

import org.bukkit.ChatColor;

public class Utils {
    public static String chat(String s){
        return ChatColor.translateAlternateColorCodes('&', s);
    }
}
