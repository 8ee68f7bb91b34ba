/*
 * Provides a test fixture for one fresh game. The static block loads the mod the first time any
 * Game is created. Each instance then builds its own world, lays a stone floor and adds one
 * player. Tests work through its helpers, which fill inventory slots, count items, right-click,
 * advance ticks and list entities by type.
 */
package net.mcreator.bwc;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;

/** A server world with a stone floor at y 63 and a survival player at 0.5 64 0.5 looking along +z; the mod is loaded once. */
final class Game {
	static {
		// A static initializer runs once per class loader. Every test shares one mod load, and
		// creating a Game anywhere triggers it.
		try {
			ModLoader.loadMods();
		} catch (Exception e) {
			// Wrapping the failure makes the class fail to initialize, so later uses of Game fail
			// too instead of running without the mod.
			throw new ExceptionInInitializerError(e);
		}
	}

	final World world = new ServerWorld();
	final ServerPlayerEntity player = new ServerPlayerEntity(world);

	Game() {
		// The floor covers 33 by 33 blocks, x and z from -16 to 16. The player stands at 64, on
		// top of it.
		for (int x = -16; x <= 16; x++)
			for (int z = -16; z <= 16; z++)
				world.func_180501_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P(), 3);
		// Yaw 0 and pitch 0 give a level look along +z, which the bullet tests rely on.
		player.func_70012_b(0.5, 64, 0.5, 0, 0);
		world.func_217376_c(player);
	}

	ItemStack give(int slot, IItemProvider item, int count) {
		ItemStack stack = new ItemStack(item, count);
		// Giving an item replaces whatever was in the slot. The returned stack is the very object
		// in the inventory, so tests can watch its count and damage change.
		player.field_71071_by.field_70462_a.set(slot, stack);
		return stack;
	}

	int count(IItemProvider item) {
		// Only the main inventory is summed, so the off hand and armour are not counted. Returns 0
		// when no stack matches.
		return player.field_71071_by.field_70462_a.stream().filter(stack -> stack.func_77973_b() == item.func_199767_j()).mapToInt(ItemStack::getCount).sum();
	}

	ActionResultType rightClick(Hand hand) {
		// The result tells whether the click took effect, for example SUCCESS or PASS in GunsTest.
		return player.interactionManager.processRightClick(hand);
	}

	void tick(int ticks) {
		// Ticks the world exactly the given number of times. A value of 0 or below does nothing.
		for (int i = 0; i < ticks; i++)
			world.tick();
	}

	List<Entity> entities(Object type) {
		// Types are compared by identity. The parameter is an Object so tests can pass a
		// registered EntityType held in a holder field.
		return world.entities.stream().filter(entity -> entity.getType() == type).collect(Collectors.toList());
	}
}
