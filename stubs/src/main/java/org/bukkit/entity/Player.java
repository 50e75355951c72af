// Stand-in for the Bukkit server/API.
package org.bukkit.entity;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player {
    private final String name;
    private final boolean playedBefore;
    public Location location;
    public boolean sneaking, sprinting;
    private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);
    private final PlayerInventory inventory = new PlayerInventory();

    public Player(String name, boolean playedBefore, Location location) {
        this.name = name;
        this.playedBefore = playedBefore;
        this.location = location;
    }

    public String getName() { return name; }

    public boolean hasPlayedBefore() { return playedBefore; }

    public Location getLocation() { return location; }

    public World getWorld() { return location.getWorld(); }

    public boolean isSneaking() { return sneaking; }

    public PlayerInventory getInventory() { return inventory; }

    public void sendMessage(String message) { System.out.println("[to " + name + "] " + message); }

    public void addPotionEffect(PotionEffect effect) {
        effects.put(effect.type(), effect);
        System.out.println(name + " gets " + effect);
    }

    public void removePotionEffect(PotionEffectType type) {
        if (effects.remove(type) != null) System.out.println(name + " loses " + type);
    }

    /**
     * Only prints; no fire time is kept, unlike Bukkit.
     */
    public void setFireTicks(int ticks) { System.out.println(name + " burns for " + ticks + " ticks"); }

    /**
     * Moves at once without the PlayerTeleportEvent Bukkit fires, which listeners may cancel.
     */
    public void teleport(Location to) {
        location = to;
        System.out.println(name + " teleported to " + to);
    }
}
