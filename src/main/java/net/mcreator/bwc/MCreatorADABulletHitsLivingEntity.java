/*
 * Procedure with sort id 4: when the entity dependency is present, it calls func_70097_a on it
 * with DamageSource.field_76377_j and 2; when it is missing, it prints an error and returns.
 */
package net.mcreator.bwc;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;

@Elementsbwc.ModElement.Tag
public class MCreatorADABulletHitsLivingEntity extends Elementsbwc.ModElement {
	public MCreatorADABulletHitsLivingEntity(Elementsbwc instance) {
		super(instance, 4);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure MCreatorADABulletHitsLivingEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.func_70097_a(DamageSource.field_76377_j, 2);
	}
}
