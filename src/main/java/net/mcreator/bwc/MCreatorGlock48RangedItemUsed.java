/*
 * Procedure with sort id 5 that requires entity and then itemstack, printing an error and
 * returning at the first one missing. For a PlayerEntity, it passes the stack's item and 5 to
 * func_185145_a on the result of func_184811_cZ; for any other entity it does nothing further.
 */
package net.mcreator.bwc;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

@Elementsbwc.ModElement.Tag
public class MCreatorGlock48RangedItemUsed extends Elementsbwc.ModElement {
	public MCreatorGlock48RangedItemUsed(Elementsbwc instance) {
		super(instance, 5);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure MCreatorGlock48RangedItemUsed!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure MCreatorGlock48RangedItemUsed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 5);
	}
}
