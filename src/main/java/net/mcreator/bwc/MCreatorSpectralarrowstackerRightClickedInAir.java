/*
 * Gives the player a stack of 64 of an item from the Items list, then removes one spectral arrow
 * stacker item from their inventory. Needs "entity" in the map; without it the procedure logs and
 * returns.
 */
package net.mcreator.bwc;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.items.ItemHandlerHelper;

@Elementsbwc.ModElement.Tag
public class MCreatorSpectralarrowstackerRightClickedInAir extends Elementsbwc.ModElement {
	public MCreatorSpectralarrowstackerRightClickedInAir(Elementsbwc instance) {
		super(instance, 21);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println(
					"Failed to load dependency entity for procedure MCreatorSpectralarrowstackerRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The Forge helper adds the stack to the player's inventory and drops whatever does not
		// fit.
		if (entity instanceof PlayerEntity)
			ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, new ItemStack(Items.field_185166_h, 64));
		// The count of 1 removes at most one matching item, even when several stacks match.
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).field_71071_by.func_195408_a(
					stack -> new ItemStack(MCreatorSpectralarrowstacker.block, 1).func_77973_b() == stack.func_77973_b(), 1);
	}
}
