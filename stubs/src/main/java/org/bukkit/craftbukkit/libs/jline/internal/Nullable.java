// Stand-in for the Bukkit server/API.
package org.bukkit.craftbukkit.libs.jline.internal;

public @interface Nullable {
}
