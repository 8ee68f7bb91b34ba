/*
 * Procedure with sort id 3 that, with integer x, y and z and a world all present, emits 40
 * particles of ParticleTypes.field_197594_E around that position; any missing value prints an
 * error and stops it before a single particle appears.
 */
package net.mcreator.bwc;

import java.util.HashMap;

import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.World;

@Elementsbwc.ModElement.Tag
public class MCreatorSmokegrenadeBulletHitsBlock extends Elementsbwc.ModElement {
	public MCreatorSmokegrenadeBulletHitsBlock(Elementsbwc instance) {
		super(instance, 3);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure MCreatorSmokegrenadeBulletHitsBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure MCreatorSmokegrenadeBulletHitsBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure MCreatorSmokegrenadeBulletHitsBlock!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure MCreatorSmokegrenadeBulletHitsBlock!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// A cloud of large smoke, spread up to 2 blocks around the block above the landing point.
		for (int index0 = 0; index0 < 40; index0++) {
			// Each axis adds nextDouble() * 4 - 2, drawn anew per axis and per particle from
			// field_73012_v, which gives an offset in [-2, 2); e.g. a draw of 0.75 gives +1, so
			// for x 10 that particle sits at x 11.
			world.func_195594_a(ParticleTypes.field_197594_E, x + (world.field_73012_v.nextDouble() * 4 - 2), (y + 1) + (world.field_73012_v.nextDouble() * 4 - 2),
					z + (world.field_73012_v.nextDouble() * 4 - 2), 0, 0, 0);
		}
	}
}
