/*
 * Drop procedure for a special loot box: from block coordinates and a world in a dependency map it
 * either drops four grenade items, four of another item, or nothing. A missing dependency prints
 * an error and returns with no drops.
 */
package net.mcreator.bwc;

import java.util.HashMap;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

@Elementsbwc.ModElement.Tag
public class MCreatorLootboxSPECBlockDestroyedByPlayer extends Elementsbwc.ModElement {
	public MCreatorLootboxSPECBlockDestroyedByPlayer(Elementsbwc instance) {
		super(instance, 30);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure MCreatorLootboxSPECBlockDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure MCreatorLootboxSPECBlockDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure MCreatorLootboxSPECBlockDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure MCreatorLootboxSPECBlockDestroyedByPlayer!");
			return;
		}
		// The coordinate entries must hold Integer values for these casts to succeed.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// The two rolls chain: grenades with chance 0.33, the other item with 0.67 * 0.5 = 0.335,
		// and no drop for the remaining 0.335.
		if (Math.random() < 0.33) {
			// Each drop is added only on the server side, at the block's integer corner, with a
			// 10-tick pickup delay.
			if (!world.func_201670_d())
				world.func_217376_c(new ItemEntity(world, x, y, z, new ItemStack(MCreatorHendGrenade.block, 1)) {
					{
						this.func_174867_a(10);
					}
				});
			if (!world.func_201670_d())
				world.func_217376_c(new ItemEntity(world, x, y, z, new ItemStack(MCreatorHendGrenade.block, 1)) {
					{
						this.func_174867_a(10);
					}
				});
			if (!world.func_201670_d())
				world.func_217376_c(new ItemEntity(world, x, y, z, new ItemStack(MCreatorHendGrenade.block, 1)) {
					{
						this.func_174867_a(10);
					}
				});
			if (!world.func_201670_d())
				world.func_217376_c(new ItemEntity(world, x, y, z, new ItemStack(MCreatorHendGrenade.block, 1)) {
					{
						this.func_174867_a(10);
					}
				});
		} else if (Math.random() < 0.5) {
			if (!world.func_201670_d())
				world.func_217376_c(new ItemEntity(world, x, y, z, new ItemStack(MCreatorTitlestriker.block, 1)) {
					{
						this.func_174867_a(10);
					}
				});
			if (!world.func_201670_d())
				world.func_217376_c(new ItemEntity(world, x, y, z, new ItemStack(MCreatorTitlestriker.block, 1)) {
					{
						this.func_174867_a(10);
					}
				});
			if (!world.func_201670_d())
				world.func_217376_c(new ItemEntity(world, x, y, z, new ItemStack(MCreatorTitlestriker.block, 1)) {
					{
						this.func_174867_a(10);
					}
				});
			if (!world.func_201670_d())
				world.func_217376_c(new ItemEntity(world, x, y, z, new ItemStack(MCreatorTitlestriker.block, 1)) {
					{
						this.func_174867_a(10);
					}
				});
		}
	}
}
