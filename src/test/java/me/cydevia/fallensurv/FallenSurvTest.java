/*
 * Drives the plug-in only through Console lines and checks each effect in what gets printed.
 * Before each test, System.out is redirected into a buffer, and the plug-in is loaded into a fresh
 * server whose plugins folder is a new temporary one, where its config.yml is saved. run clears
 * the buffer so it returns only its own lines' output; set edits the saved config and reloads. A
 * reload starts a new server without players, so tests join them again after set.
 */
package me.cydevia.fallensurv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.Console;
import org.bukkit.Location;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

//Each feature driven through the console, as the server loads and drives the plug-in
class FallenSurvTest {
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    @TempDir
    File plugins;

    @BeforeEach
    void enable() throws Exception {
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        Console.load(plugins);
    }

    //Runs console lines, returns what they printed
    private String run(String... lines) throws Exception {
        printed.reset();
        for (String line : lines) Console.handle(line);
        return printed.toString("UTF-8");
    }

    //Changes a setting in the saved config.yml and loads the plug-in again
    private void set(String key, Object from, Object to) throws Exception {
        Path config = plugins.toPath().resolve("FallenSurv/config.yml");
        // Plain text replace, so key and from must match the saved line exactly, as in
        // maximumTeleport: 1000; otherwise the reload sees the old value.
        Files.writeString(config, Files.readString(config).replace(key + ": " + from, key + ": " + to));
        Console.load(plugins);
    }

    @Test
    void enableSavesConfigAndStartsTimersAndListeners() throws Exception {
        assertTrue(new File(plugins, "FallenSurv/config.yml").exists());
        // wait 80 advances 80 ticks so the repeating tasks get to run.
        String out = run("join Eve returning", "sneak Eve", "sprint Eve", "hold Eve GLOWSTONE", "weather thunder 1200", "wait 80");
        for (String effect : new String[] {"Welcome back", "type=SPEED", "firework", "[broadcast]", "type=POISON", "Eve burns"}) {
            assertTrue(out.contains(effect), effect);
        }
    }

    @Test
    void stormBroadcastsMessageAndTimeLeft() throws Exception {
        assertFalse(run("weather clear 1200", "wait 80").contains("[broadcast]"));
        String out = run("weather storm 1200", "wait 400");
        assertTrue(out.contains("§cThe acid rain is falling") && out.contains("§c»» The weather will stay like this for:40"));
        // No & may remain: colour codes must come out as §.
        assertFalse(out.contains("&"));
    }

    @Test
    void acidRainPoisonsPlayersUnderOpenSkyOnly() throws Exception {
        // Stone at 9 66 9 covers Bob at 9 64 9, while Ann stays at spawn, 0.5 64 0.5, under open
        // sky.
        String out = run("join Ann returning", "join Bob returning", "move Bob 9 64 9", "block 9 66 9 STONE", "weather storm 99", "wait 80");
        assertTrue(out.contains("Ann gets PotionEffect[type=POISON, duration=100, amplifier=1]") && !out.contains("Bob gets"));
    }

    @Test
    void hotItemSetsHolderOnFire() throws Exception {
        run("join Ann returning", "join Bob returning");
        String out = run("hold Ann LAVA_BUCKET", "hold Bob MAGMA_CREAM", "wait 80");
        assertTrue(out.contains("Ann burns for 100 ticks") && out.contains("[to Ann] §e>>>§cYou're holding a hot item!"));
        assertFalse(out.contains("Bob"));
    }

    @Test
    void newPlayersAreMovedAndReturningOnesWelcomedBack() throws Exception {
        String out = run("join Ann", "join Bob returning");
        Location ann = Bukkit.getPlayer("Ann").getLocation();
        // Flat dirt reaches y 63, so a new player stands at y 64, with x and z from 100.5 to below
        // 1000.5.
        assertTrue(ann.getX() >= 100.5 && ann.getX() < 1000.5 && ann.getZ() >= 100.5 && ann.getZ() < 1000.5 && ann.getY() == 64);
        assertTrue(out.contains("[to Bob] §bWelcome back") && !out.contains("[to Ann] §bWelcome back") && !out.contains("Bob teleported"));
        // Four matches, both greetings for each of Ann and Bob, give five pieces.
        assertEquals(5, out.split("] §cWelcome! This is the FallenSurvivor gamemode!|] §cRead the gamemode mechanics").length);
        set("maximumTeleport", 1000, 101);
        // maximumTeleport 101 leaves only 100 for x and z, and the stone raises the ground to y
        // 64, so Cy lands at 100.5 65.0 100.5.
        assertTrue(run("block 100 64 100 STONE", "join Cy").contains("Cy teleported to 100.5 65.0 100.5"));
    }

    @Test
    void sneakingGivesSpeedAndInvisibilityUntilStandingUp() throws Exception {
        String out = run("join Ann returning", "sneak Ann");
        assertTrue(out.contains("gets PotionEffect[type=SPEED") && out.contains("gets PotionEffect[type=INVISIBILITY"));
        out = run("sneak Ann");
        assertTrue(out.contains("loses INVISIBILITY") && out.contains("loses SPEED"));
        set("Invisibile-while-sneaking", true, false);
        assertFalse(run("join Ann returning", "sneak Ann").contains("gets"));
    }

    @Test
    void sprintingLaunchesFirework() throws Exception {
        assertTrue(run("join Ann returning", "sprint Ann").contains("firework at 0.5 64.0 0.5: power 1, "
                + "[FireworkEffect[color=RED, fade=ORANGE, flicker=false, type=BALL_LARGE, trail=true]]"));
        set("summonFirework", true, false);
        assertFalse(run("join Ann returning", "sprint Ann").contains("firework"));
    }

    @Test
    void sprintingChangesBlocksUnderfootAndGlows() throws Exception {
        assertFalse(run("join Dan returning", "move Dan 1.5 64 0.5").contains(" -> "));
        String out = run("join Cat returning", "sprint Cat", "move Cat 1.5 64 0.5", "block 1 63 0 WATER", "move Cat 2 64 0");
        // The first move event fires while Cat is still at 0.5 64 0.5, so the dirt at 0 63 0
        // changes.
        assertTrue(out.contains("block 0 63 0: DIRT -> FARMLAND") && out.contains("Cat gets PotionEffect[type=GLOWING"));
        // The second fires over the water at 1 63 0; five pieces mean four changes to ICE.
        assertEquals(5, out.split("-> ICE").length);
        assertTrue(run("sprint Cat").contains("Cat loses GLOWING"));
    }
}
