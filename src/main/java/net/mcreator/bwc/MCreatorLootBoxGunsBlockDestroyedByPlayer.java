/*
 * Drop procedure for a gun loot box: given block coordinates and a world in a dependency map, it
 * rolls a random tier and spawns that tier's items at those coordinates. A missing dependency
 * prints an error and ends the call with no drops.
 */
package net.mcreator.bwc;

import java.util.HashMap;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

@Elementsbwc.ModElement.Tag
public class MCreatorLootBoxGunsBlockDestroyedByPlayer extends Elementsbwc.ModElement {
	public MCreatorLootBoxGunsBlockDestroyedByPlayer(Elementsbwc instance) {
		super(instance, 29);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// Each required key is checked before any cast; "x", "y" and "z" are then cast to int, so
		// they must hold Integer values, and "world" must hold a World.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure MCreatorLootBoxGunsBlockDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure MCreatorLootBoxGunsBlockDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure MCreatorLootBoxGunsBlockDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure MCreatorLootBoxGunsBlockDestroyedByPlayer!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Every else-if draws a fresh Math.random(), so tier chances chain: 0.24, then 0.76 * 0.24
		// = 0.1824, about 0.1386, about 0.1054, and 0.76^4 * 0.05 about 0.0167 for the last,
		// leaving about 0.317 with no drop.
		if (Math.random() < 0.24) {
			// Drops spawn only when the world is not client-side, at the block's integer corner,
			// each with a pickup delay of 10 ticks.
			if (!world.func_201670_d())
				world.func_217376_c(new ItemEntity(world, x, y, z, new ItemStack(MCreatorGlock48.block, 1)) {
					{
						this.func_174867_a(10);
					}
				});
			if (!world.func_201670_d())
				world.func_217376_c(new ItemEntity(world, x, y, z, new ItemStack(MCreatorArrowstacker.block, 1)) {
					{
						this.func_174867_a(10);
					}
				});
			if (!world.func_201670_d())
				world.func_217376_c(new ItemEntity(world, x, y, z, new ItemStack(MCreatorArrowstacker.block, 1)) {
					{
						this.func_174867_a(10);
					}
				});
		} else if (Math.random() < 0.24) {
			if (!world.func_201670_d())
				world.func_217376_c(new ItemEntity(world, x, y, z, new ItemStack(MCreatorMkr12.block, 1)) {
					{
						this.func_174867_a(10);
					}
				});
			if (!world.func_201670_d())
				world.func_217376_c(new ItemEntity(world, x, y, z, new ItemStack(MCreatorArrowstacker.block, 1)) {
					{
						this.func_174867_a(10);
					}
				});
			if (!world.func_201670_d())
				world.func_217376_c(new ItemEntity(world, x, y, z, new ItemStack(MCreatorArrowstacker.block, 1)) {
					{
						this.func_174867_a(10);
					}
				});
		} else if (Math.random() < 0.24) {
			if (!world.func_201670_d())
				world.func_217376_c(new ItemEntity(world, x, y, z, new ItemStack(MCreatorAr15.block, 1)) {
					{
						this.func_174867_a(10);
					}
				});
			if (!world.func_201670_d())
				world.func_217376_c(new ItemEntity(world, x, y, z, new ItemStack(MCreatorSpectralarrowstacker.block, 1)) {
					{
						this.func_174867_a(10);
					}
				});
			if (!world.func_201670_d())
				world.func_217376_c(new ItemEntity(world, x, y, z, new ItemStack(MCreatorSpectralarrowstacker.block, 1)) {
					{
						this.func_174867_a(10);
					}
				});
		} else if (Math.random() < 0.24) {
			if (!world.func_201670_d())
				world.func_217376_c(new ItemEntity(world, x, y, z, new ItemStack(MCreatorM4A1.block, 1)) {
					{
						this.func_174867_a(10);
					}
				});
			if (!world.func_201670_d())
				world.func_217376_c(new ItemEntity(world, x, y, z, new ItemStack(MCreatorEnderpearlstacker.block, 1)) {
					{
						this.func_174867_a(10);
					}
				});
			if (!world.func_201670_d())
				world.func_217376_c(new ItemEntity(world, x, y, z, new ItemStack(MCreatorEnderpearlstacker.block, 1)) {
					{
						this.func_174867_a(10);
					}
				});
		} else if (Math.random() < 0.05) {
			if (!world.func_201670_d())
				world.func_217376_c(new ItemEntity(world, x, y, z, new ItemStack(MCreatorAirStrikeFlareGun.block, 1)) {
					{
						this.func_174867_a(10);
					}
				});
			if (!world.func_201670_d())
				world.func_217376_c(new ItemEntity(world, x, y, z, new ItemStack(MCreatorGlowstoneStacker.block, 1)) {
					{
						this.func_174867_a(10);
					}
				});
		}
	}
}
