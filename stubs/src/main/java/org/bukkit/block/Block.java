// Stand-in for the Bukkit server/API.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;

public record Block(World world, int x, int y, int z) {
    public Material getType() { return world.typeAt(x, y, z); }

    /**
     * Bukkit's setType also applies physics; here the change is only stored and printed.
     */
    public void setType(Material type) { world.setTypeAt(x, y, z, type); }

    public Block getRelative(BlockFace face) { return new Block(world, x + face.x, y + face.y, z + face.z); }
}
