/*
 * Procedure that gives a player 16 of Items.field_151079_bi and then calls the inventory's
 * func_195408_a with a predicate matching the MCreatorEnderpearlstacker item and a count of 1. It
 * expects the player in the map under "entity".
 */
package net.mcreator.bwc;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.items.ItemHandlerHelper;

@Elementsbwc.ModElement.Tag
public class MCreatorEnderpearlstackerRightClickedInAir extends Elementsbwc.ModElement {
	public MCreatorEnderpearlstackerRightClickedInAir(Elementsbwc instance) {
		super(instance, 23);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// If "entity" is missing, it logs to standard error and returns without changing anything.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure MCreatorEnderpearlstackerRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Non-player entities get nothing, and no stacker item is cleared for them.
		if (entity instanceof PlayerEntity)
			ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, new ItemStack(Items.field_151079_bi, 16));
		if (entity instanceof PlayerEntity) {
			((PlayerEntity) entity).field_71071_by.func_195408_a(p -> new ItemStack(MCreatorEnderpearlstacker.block, 1).func_77973_b() == p.func_77973_b(), 1);
		}
	}
}
