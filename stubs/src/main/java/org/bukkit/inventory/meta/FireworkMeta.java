// Stand-in for the Bukkit server/API.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.FireworkEffect;

public class FireworkMeta {
    public int power;
    public final List<FireworkEffect> effects = new ArrayList<>();

    /**
     * Takes any power; Bukkit rejects negative ones.
     */
    public void setPower(int power) { this.power = power; }

    public void addEffect(FireworkEffect effect) { effects.add(effect); }
}
