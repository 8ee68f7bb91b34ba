/*
 * Procedure with sort id 33 that, once x, y, z and world are all present, emits one particle of
 * ParticleTypes.field_197601_L at that integer position with the three trailing arguments 0; a
 * missing value prints an error and stops it.
 */
package net.mcreator.bwc;

import java.util.HashMap;

import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.World;

@Elementsbwc.ModElement.Tag
public class MCreatorHendGrenadeWhileBulletFlyingTick extends Elementsbwc.ModElement {
	public MCreatorHendGrenadeWhileBulletFlyingTick(Elementsbwc instance) {
		super(instance, 33);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure MCreatorHendGrenadeWhileBulletFlyingTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure MCreatorHendGrenadeWhileBulletFlyingTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure MCreatorHendGrenadeWhileBulletFlyingTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure MCreatorHendGrenadeWhileBulletFlyingTick!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// One particle per call, at the block coordinates with no offset and no loop, unlike the
		// four-particle MKR12 procedure and the forty-particle smoke procedure.
		world.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, 0, 0);
	}
}
