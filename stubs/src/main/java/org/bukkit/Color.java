// Stand-in for the Bukkit server/API.
package org.bukkit;

/**
 * An enum here; Bukkit's Color is a class.
 */
public enum Color { RED, ORANGE }
