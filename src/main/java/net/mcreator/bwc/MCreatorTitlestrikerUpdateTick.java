/*
 * Takes a block position and a world from a dependency map, changes the block at that position,
 * and then spawns twenty-one TNT entities 60 blocks above it in a symmetric pattern. The method is
 * static and keeps no state between calls, so it reads everything from the map it is handed. The
 * constructor only registers the element with its container. executeProcedure does all the work
 * and needs no instance.
 */
package net.mcreator.bwc;

import java.util.HashMap;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Registered as a mod element so the procedure is loaded with the others.
 */
@Elementsbwc.ModElement.Tag
public class MCreatorTitlestrikerUpdateTick extends Elementsbwc.ModElement {
	/**
	 * Passes the container and the constant 12 to the ModElement base constructor and stores
	 * nothing of its own.
	 */
	public MCreatorTitlestrikerUpdateTick(Elementsbwc instance) {
		super(instance, 12);
	}

	/**
	 * Expects the keys "x", "y", "z" and "world". The three coordinates must be boxed Integer
	 * values and world must be a World, or the casts below throw ClassCastException instead of
	 * logging.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// The keys are checked in turn, and the method returns at the first one absent, so only
		// that key is reported and the world is left untouched. A key mapped to null counts as
		// missing, since get returns null either way.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure MCreatorTitlestrikerUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure MCreatorTitlestrikerUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure MCreatorTitlestrikerUpdateTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure MCreatorTitlestrikerUpdateTick!");
			return;
		}
		// These are unboxing casts, so a Double or Long stored under these keys fails here even
		// though the null checks passed.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Clear the block, then drop a pattern of TNT from 60 blocks above it
		world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
		// Every spawn sits behind this same guard, so when field_72995_K is true no TNT is
		// created. The first nine spawns form a 3 by 3 grid with 6-block spacing centred on the
		// block. For x=10, y=64, z=-5 they land at height 124, with x in {4, 10, 16} and z in
		// {-11, -5, 1}.
		if (!world.field_72995_K) {
			Entity entityToSpawn = new TNTEntity(EntityType.field_200735_aa, world);
			// The fourth argument is a random float in [0, 360) from the world's own random source
			// field_73012_v, and the fifth is always 0. That angle is the only thing that differs
			// between otherwise identical spawns.
			entityToSpawn.func_70012_b(x, y + 60, z, world.field_73012_v.nextFloat() * 360F, 0);
			world.func_217376_c(entityToSpawn);
		}
		if (!world.field_72995_K) {
			Entity entityToSpawn = new TNTEntity(EntityType.field_200735_aa, world);
			entityToSpawn.func_70012_b(x + 6, y + 60, z, world.field_73012_v.nextFloat() * 360F, 0);
			world.func_217376_c(entityToSpawn);
		}
		if (!world.field_72995_K) {
			Entity entityToSpawn = new TNTEntity(EntityType.field_200735_aa, world);
			entityToSpawn.func_70012_b(x + 6, y + 60, z + 6, world.field_73012_v.nextFloat() * 360F, 0);
			world.func_217376_c(entityToSpawn);
		}
		if (!world.field_72995_K) {
			Entity entityToSpawn = new TNTEntity(EntityType.field_200735_aa, world);
			entityToSpawn.func_70012_b(x, y + 60, z + 6, world.field_73012_v.nextFloat() * 360F, 0);
			world.func_217376_c(entityToSpawn);
		}
		if (!world.field_72995_K) {
			Entity entityToSpawn = new TNTEntity(EntityType.field_200735_aa, world);
			entityToSpawn.func_70012_b(x - 6, y + 60, z, world.field_73012_v.nextFloat() * 360F, 0);
			world.func_217376_c(entityToSpawn);
		}
		if (!world.field_72995_K) {
			Entity entityToSpawn = new TNTEntity(EntityType.field_200735_aa, world);
			entityToSpawn.func_70012_b(x - 6, y + 60, z - 6, world.field_73012_v.nextFloat() * 360F, 0);
			world.func_217376_c(entityToSpawn);
		}
		if (!world.field_72995_K) {
			Entity entityToSpawn = new TNTEntity(EntityType.field_200735_aa, world);
			entityToSpawn.func_70012_b(x, y + 60, z - 6, world.field_73012_v.nextFloat() * 360F, 0);
			world.func_217376_c(entityToSpawn);
		}
		if (!world.field_72995_K) {
			Entity entityToSpawn = new TNTEntity(EntityType.field_200735_aa, world);
			entityToSpawn.func_70012_b(x - 6, y + 60, z + 6, world.field_73012_v.nextFloat() * 360F, 0);
			world.func_217376_c(entityToSpawn);
		}
		if (!world.field_72995_K) {
			Entity entityToSpawn = new TNTEntity(EntityType.field_200735_aa, world);
			entityToSpawn.func_70012_b(x + 6, y + 60, z - 6, world.field_73012_v.nextFloat() * 360F, 0);
			world.func_217376_c(entityToSpawn);
		}
		// These four use offsets (±3, ±3), the centres of the four squares between the grid points
		// above.
		if (!world.field_72995_K) {
			Entity entityToSpawn = new TNTEntity(EntityType.field_200735_aa, world);
			entityToSpawn.func_70012_b(x + 3, y + 60, z - 3, world.field_73012_v.nextFloat() * 360F, 0);
			world.func_217376_c(entityToSpawn);
		}
		if (!world.field_72995_K) {
			Entity entityToSpawn = new TNTEntity(EntityType.field_200735_aa, world);
			entityToSpawn.func_70012_b(x + 3, y + 60, z + 3, world.field_73012_v.nextFloat() * 360F, 0);
			world.func_217376_c(entityToSpawn);
		}
		if (!world.field_72995_K) {
			Entity entityToSpawn = new TNTEntity(EntityType.field_200735_aa, world);
			entityToSpawn.func_70012_b(x - 3, y + 60, z + 3, world.field_73012_v.nextFloat() * 360F, 0);
			world.func_217376_c(entityToSpawn);
		}
		if (!world.field_72995_K) {
			Entity entityToSpawn = new TNTEntity(EntityType.field_200735_aa, world);
			entityToSpawn.func_70012_b(x - 3, y + 60, z - 3, world.field_73012_v.nextFloat() * 360F, 0);
			world.func_217376_c(entityToSpawn);
		}
		// The last eight use offsets (±3, ±9) and (±9, ±3), ringing the grid just outside its ±6
		// edges. Every entity therefore lies within 9 blocks of the centre on each horizontal
		// axis.
		if (!world.field_72995_K) {
			Entity entityToSpawn = new TNTEntity(EntityType.field_200735_aa, world);
			entityToSpawn.func_70012_b(x + 3, y + 60, z + 9, world.field_73012_v.nextFloat() * 360F, 0);
			world.func_217376_c(entityToSpawn);
		}
		if (!world.field_72995_K) {
			Entity entityToSpawn = new TNTEntity(EntityType.field_200735_aa, world);
			entityToSpawn.func_70012_b(x - 3, y + 60, z + 9, world.field_73012_v.nextFloat() * 360F, 0);
			world.func_217376_c(entityToSpawn);
		}
		if (!world.field_72995_K) {
			Entity entityToSpawn = new TNTEntity(EntityType.field_200735_aa, world);
			entityToSpawn.func_70012_b(x - 9, y + 60, z + 3, world.field_73012_v.nextFloat() * 360F, 0);
			world.func_217376_c(entityToSpawn);
		}
		if (!world.field_72995_K) {
			Entity entityToSpawn = new TNTEntity(EntityType.field_200735_aa, world);
			entityToSpawn.func_70012_b(x - 9, y + 60, z - 3, world.field_73012_v.nextFloat() * 360F, 0);
			world.func_217376_c(entityToSpawn);
		}
		if (!world.field_72995_K) {
			Entity entityToSpawn = new TNTEntity(EntityType.field_200735_aa, world);
			entityToSpawn.func_70012_b(x - 3, y + 60, z - 9, world.field_73012_v.nextFloat() * 360F, 0);
			world.func_217376_c(entityToSpawn);
		}
		if (!world.field_72995_K) {
			Entity entityToSpawn = new TNTEntity(EntityType.field_200735_aa, world);
			entityToSpawn.func_70012_b(x + 3, y + 60, z - 9, world.field_73012_v.nextFloat() * 360F, 0);
			world.func_217376_c(entityToSpawn);
		}
		if (!world.field_72995_K) {
			Entity entityToSpawn = new TNTEntity(EntityType.field_200735_aa, world);
			entityToSpawn.func_70012_b(x + 9, y + 60, z - 3, world.field_73012_v.nextFloat() * 360F, 0);
			world.func_217376_c(entityToSpawn);
		}
		// This is the last of the twenty-one spawns. Each one is a new entity added to the world
		// in source order.
		if (!world.field_72995_K) {
			Entity entityToSpawn = new TNTEntity(EntityType.field_200735_aa, world);
			entityToSpawn.func_70012_b(x + 9, y + 60, z + 3, world.field_73012_v.nextFloat() * 360F, 0);
			world.func_217376_c(entityToSpawn);
		}
	}
}
