/*
 * Procedure with sort id 10 that needs entity and itemstack, checked in that order; a missing one
 * ends the call after an error line. Only when the entity is a PlayerEntity does it pass the
 * stack's item from func_77973_b and the value 2 to func_185145_a on that player's func_184811_cZ
 * result; any other entity gets no effect.
 */
package net.mcreator.bwc;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

@Elementsbwc.ModElement.Tag
public class MCreatorADARangedItemUsed extends Elementsbwc.ModElement {
	public MCreatorADARangedItemUsed(Elementsbwc instance) {
		super(instance, 10);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure MCreatorADARangedItemUsed!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure MCreatorADARangedItemUsed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 2);
	}
}
