/*
 * Procedure with sort id 14 that needs entity, x, y, z, itemstack and world, checked in that
 * order; each missing one ends it after an error line. For a PlayerEntity, it passes the stack's
 * item and 10 to func_185145_a on the func_184811_cZ result, then it emits particles of
 * ParticleTypes.field_197601_L above the given position.
 */
package net.mcreator.bwc;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.World;

@Elementsbwc.ModElement.Tag
public class MCreatorMkr12RangedItemUsed extends Elementsbwc.ModElement {
	public MCreatorMkr12RangedItemUsed(Elementsbwc instance) {
		super(instance, 14);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure MCreatorMkr12RangedItemUsed!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure MCreatorMkr12RangedItemUsed!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure MCreatorMkr12RangedItemUsed!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure MCreatorMkr12RangedItemUsed!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure MCreatorMkr12RangedItemUsed!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure MCreatorMkr12RangedItemUsed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		World world = (World) dependencies.get("world");
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 10);
		// These four particles are emitted for any entity, player or not, all at the same spot (x,
		// y + 1, z) with trailing arguments 0, 0.05, 0; e.g. for y 64 all four sit at y 65.
		for (int index0 = 0; index0 < 4; index0++) {
			world.func_195594_a(ParticleTypes.field_197601_L, x, (y + 1), z, 0, 0.05, 0);
		}
	}
}
