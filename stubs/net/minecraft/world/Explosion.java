// Stand-in for the game (Minecraft 1.14.4): an explosion; on a server it clears the blocks within its radius.
package net.minecraft.world;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

public class Explosion {
	public final double x;
	public final double y;
	public final double z;
	public final float size;
	public final Explosion.Mode mode;

	public Explosion(Entity exploder, double x, double y, double z, float size, Explosion.Mode mode) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.size = size;
		this.mode = mode;
	}

	/**
	 * Unlike the game, this ignores block resistance, drops nothing, harms no entity, and does
	 * nothing at all for Mode.NONE.
	 */
	void doExplosion(World world) {
		if (world.field_72995_K || mode == Explosion.Mode.NONE)
			return;
		int r = (int) Math.ceil(size);
		for (int dx = -r; dx <= r; dx++)
			for (int dy = -r; dy <= r; dy++)
				for (int dz = -r; dz <= r; dz++) {
					BlockPos pos = new BlockPos(Math.floor(x) + dx, Math.floor(y) + dy, Math.floor(z) + dz);
					double cx = pos.func_177958_n() + 0.5 - x, cy = pos.func_177956_o() + 0.5 - y, cz = pos.func_177952_p() + 0.5 - z;
					if (cx * cx + cy * cy + cz * cz <= size * size)
						world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
				}
	}

	public enum Mode {
		NONE, BREAK, DESTROY
	}
}
