// Stand-in for the Bukkit server/API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * No getFrom or getTo, unlike Bukkit.
 */
public record PlayerMoveEvent(Player getPlayer) {
}
