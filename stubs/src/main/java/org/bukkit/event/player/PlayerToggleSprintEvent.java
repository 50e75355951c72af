// Stand-in for the Bukkit server/API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

//isSprinting is the state the player toggles to
public record PlayerToggleSprintEvent(Player getPlayer, boolean isSprinting) {
}
