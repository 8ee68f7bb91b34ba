/*
 * Procedure with sort id 16 that reads the entity dependency, stops with an error if it is absent,
 * and calls func_70691_i(4) on it only when it is a LivingEntity.
 */
package net.mcreator.bwc;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

@Elementsbwc.ModElement.Tag
public class MCreatorPillsFoodEaten extends Elementsbwc.ModElement {
	public MCreatorPillsFoodEaten(Elementsbwc instance) {
		super(instance, 16);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure MCreatorPillsFoodEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_70691_i(4);
	}
}
