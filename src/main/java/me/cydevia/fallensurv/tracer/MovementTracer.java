package me.cydevia.fallensurv.tracer;

import java.util.ArrayList;

import me.cydevia.fallensurv.main;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleSprintEvent;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

//This class is used to trace the movement

public class MovementTracer implements Listener {
    /**
     * Names of players sprinting now; filled by the sprint toggle and read on every move to change
     * paths and add glowing.
     */
    private static ArrayList<String> sprinting = new ArrayList<>();
    private static Player sprintguy;
    private static boolean isrunning;
    private static Block tochangeBlock;
    //Where the next firework is spawned, set on each sprint toggle.
    private Location fireworkLocation;

    /**
     * Spawns at fireworkLocation, so that field must be set before the call.
     */
    private void create_firework() {
        if (main.config.getBoolean("summonFirework")) {
            Firework fwk = (Firework) fireworkLocation.getWorld().spawnEntity(fireworkLocation, EntityType.FIREWORK);

            FireworkMeta fwm = fwk.getFireworkMeta();

            // FireworkPower sets how long the rocket flies before exploding.
            fwm.setPower(main.config.getInt("FireworkPower"));
            fwm.addEffect(FireworkEffect.builder()
                    .withColor(Color.RED)
                    .withFade(Color.ORANGE)
                    .flicker(false)
                    .with(FireworkEffect.Type.BALL_LARGE)
                    .trail(true)
                    .build()
            );
            fwk.setFireworkMeta(fwm);
        }
    }

    @EventHandler
    //We can use the sprint event to stop flooding the array.
    public void movementtracer(PlayerToggleSprintEvent tse) {
        //Check if player is sprinting
        boolean isrunning = tse.isSprinting();
        Player sprintguy = tse.getPlayer();
        String player = sprintguy.getName();
        //Add player name to sprintlist
        if (!sprinting.contains(player)) {
            if (isrunning) {
                sprinting.add(player);
            }
        } else {
            //When a player stops sprinting, remove the player from the sprinting like
            sprinting.remove(player);
            // Glowing is taken off only when the option is on, so if it was turned off in between
            // the effect runs out after 5 minutes.
            if (main.config.getBoolean("Glowing-while-sprinting")) sprintguy.removePotionEffect(PotionEffectType.GLOWING);
        }
        //Summon a firework coded
        //Summons a firework exploding at the players Y position
        fireworkLocation = new Location(sprintguy.getWorld(), sprintguy.getLocation().getX(), sprintguy.getLocation().getY(), sprintguy.getLocation().getZ());
        //call firework creator
        create_firework();
    }

    @EventHandler
    public void moving(PlayerMoveEvent pme) {
        //Get playername
        String movingplayerString = pme.getPlayer().getName();
        //Get the block under the player
        Block tochangeBlock = pme.getPlayer().getLocation().getBlock().getRelative(BlockFace.DOWN);
        //Get the blocks name
        String materialName = tochangeBlock.getType().toString();
        //Check if the playername is in the list to enable path changing for this specific person

        if (main.config.getBoolean("enable-path") && sprinting.contains(movingplayerString)) {
            // Names not listed leave the block as it is.
            switch (materialName) {
                case "DIRT", "GRASS", "GRASS_BLOCK" -> tochangeBlock.setType(Material.FARMLAND);
                case "SAND", "SANDSTONE" -> tochangeBlock.setType(Material.RED_SANDSTONE);
                case "STONE", "COBBLESTONE", "MOSSY_COBBLESTONE" -> tochangeBlock.setType(Material.STONE_BRICKS);
                // The water below stays water; only its four side neighbours become ice, whatever
                // they were.
                case "WATER", "STATIONARY_WATER" -> {
                    tochangeBlock.getRelative(BlockFace.EAST).setType(Material.ICE);
                    tochangeBlock.getRelative(BlockFace.NORTH).setType(Material.ICE);
                    tochangeBlock.getRelative(BlockFace.WEST).setType(Material.ICE);
                    tochangeBlock.getRelative(BlockFace.SOUTH).setType(Material.ICE);
                }
                // Lava below and its four side neighbours all become nether brick.
                case "LAVA", "STATIONARY_LAVA" -> {
                    tochangeBlock.getRelative(BlockFace.EAST).setType(Material.NETHER_BRICK);
                    tochangeBlock.getRelative(BlockFace.NORTH).setType(Material.NETHER_BRICK);
                    tochangeBlock.getRelative(BlockFace.WEST).setType(Material.NETHER_BRICK);
                    tochangeBlock.getRelative(BlockFace.SOUTH).setType(Material.NETHER_BRICK);
                    tochangeBlock.setType(Material.NETHER_BRICK);
                }
                case "NETHERRACK" -> tochangeBlock.setType(Material.RED_NETHER_BRICKS);
                case "ICE", "PACKED_ICE" -> {
                    tochangeBlock.setType(Material.WATER);
                    // Only the last type set stays, so ice ends up as red sandstone.
                    tochangeBlock.setType(Material.RED_SANDSTONE);
                }
                case "CLAY" -> tochangeBlock.setType(Material.RED_SANDSTONE);
            }
        }
        if (sprinting.contains(movingplayerString) && main.config.getBoolean("Glowing-while-sprinting")) {
            // 6000 ticks is 5 minutes, reapplied on every move while the player is in the list.
            pme.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, 6000, 2));
        }
    }
}
