/*
 * Procedure with sort id 34 that reads integer x, y and z and a world, each checked for null in
 * that order with an error line and early return. It then calls func_217385_a with a null entity,
 * that position, 3 and Explosion.Mode.BREAK.
 */
package net.mcreator.bwc;

import java.util.HashMap;

import net.minecraft.world.Explosion;
import net.minecraft.world.World;

@Elementsbwc.ModElement.Tag
public class MCreatorHendGrenadeBulletHitsBlock extends Elementsbwc.ModElement {
	public MCreatorHendGrenadeBulletHitsBlock(Elementsbwc instance) {
		super(instance, 34);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure MCreatorHendGrenadeBulletHitsBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure MCreatorHendGrenadeBulletHitsBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure MCreatorHendGrenadeBulletHitsBlock!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure MCreatorHendGrenadeBulletHitsBlock!");
			return;
		}
		// The (int) casts require Integer values; any other boxed type throws ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// When field_72995_K is true nothing happens, although the dependency checks above have
		// still run.
		if (!world.field_72995_K) {
			world.func_217385_a(null, x, y, z, 3, Explosion.Mode.BREAK);
		}
	}
}
