/*
 * Gives the player entity from the dependency map 64 of a block item, then takes one matching
 * MCreatorGlowstoneStacker.block from its inventory. A missing entity logs an error and returns;
 * non-player entities get neither step.
 */
package net.mcreator.bwc;

import java.util.HashMap;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

@Elementsbwc.ModElement.Tag
public class MCreatorGlowstoneStackerRightClickedInAir extends Elementsbwc.ModElement {
	public MCreatorGlowstoneStackerRightClickedInAir(Elementsbwc instance) {
		super(instance, 25);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// Only presence is checked; a non-Entity value would fail at the cast below.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure MCreatorGlowstoneStackerRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof PlayerEntity)
			ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, new ItemStack(Blocks.field_150426_aN, 64));
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).field_71071_by.func_195408_a((p) -> {
				return new ItemStack(MCreatorGlowstoneStacker.block, 1).func_77973_b() == p.func_77973_b();
			}, 1);
	}
}
