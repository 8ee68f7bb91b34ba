/*
 * Procedure with sort id 2 requiring entity and itemstack in that order, printing an error and
 * returning at the first gap. If the entity is a PlayerEntity, the stack's item and 20 are passed
 * to func_185145_a on its func_184811_cZ result; otherwise nothing happens.
 */
package net.mcreator.bwc;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

@Elementsbwc.ModElement.Tag
public class MCreatorSmokegrenadeRangedItemUsed extends Elementsbwc.ModElement {
	public MCreatorSmokegrenadeRangedItemUsed(Elementsbwc instance) {
		super(instance, 2);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure MCreatorSmokegrenadeRangedItemUsed!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure MCreatorSmokegrenadeRangedItemUsed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 20);
	}
}
