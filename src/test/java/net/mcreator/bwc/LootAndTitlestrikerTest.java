/*
 * Tests the two loot boxes and the placed titlestriker in a Game. breakBox places a box, breaks it
 * and collects what drops. breakManyTimes repeats this 200 times to check that every outcome is
 * allowed and that the random results vary. The titlestriker test counts ticks up to the TNT drop.
 * The last test calls six procedures with a dependency map lacking keys and captures what they
 * print to System.err.
 */
package net.mcreator.bwc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;

class LootAndTitlestrikerTest {
	/**
	 * The box sits on top of the stone floor at y 63.
	 */
	private static final BlockPos BOX = new BlockPos(2, 64, 3);

	/** Places the box, breaks it as a player and returns the names of the items it dropped, in order. */
	private static List<String> breakBox(Game game, Block box) {
		game.give(0, box, 1);
		game.player.interactionManager.processRightClickBlock(Hand.MAIN_HAND, BOX);
		assertEquals(box, game.world.func_180495_p(BOX).getBlock());
		// Earlier item entities are removed, so only this break's drops are collected. This
		// matters because one Game is reused for all 200 breaks.
		game.world.entities.removeIf(entity -> entity instanceof ItemEntity);
		game.player.interactionManager.tryHarvestBlock(BOX);
		assertEquals(Blocks.field_150350_a, game.world.func_180495_p(BOX).getBlock());
		List<String> drops = new ArrayList<>();
		for (Entity entity : game.entities(EntityType.ITEM)) {
			ItemEntity item = (ItemEntity) entity;
			// Each drop has a pickup delay of 10. It sits exactly at the box's corner coordinates,
			// not the block centre.
			assertEquals(10, item.getPickupDelay());
			assertTrue(item.field_70165_t == 2 && item.field_70163_u == 64 && item.field_70161_v == 3);
			// Stack text reads as count and name, for example "1 bwc:glock48".
			drops.add(item.getItem().toString());
		}
		return drops;
	}

	private static void breakManyTimes(Block box, Set<List<String>> sets) {
		Game game = new Game();
		Set<List<String>> seen = new HashSet<>();
		// Identical drop lists merge in the set, so seen holds the distinct outcomes. The lists
		// keep drop order, so order counts as part of an outcome.
		for (int i = 0; i < 200; i++)
			seen.add(breakBox(game, box));
		assertTrue(sets.containsAll(seen), seen.toString());
		// Across 200 breaks, dropping nothing must occur at least once, and more than two distinct
		// outcomes must appear.
		assertTrue(seen.contains(new ArrayList<String>()));
		assertTrue(seen.size() > 2);
	}

	@Test
	void aGunsBoxDropsOneOfItsSetsOrNothing() {
		new Game();
		breakManyTimes(MCreatorLootBoxGuns.block, new HashSet<>(Arrays.asList(new ArrayList<String>(),
				Arrays.asList("1 bwc:glock48", "1 bwc:arrowstacker", "1 bwc:arrowstacker"), Arrays.asList("1 bwc:mkr12", "1 bwc:arrowstacker", "1 bwc:arrowstacker"),
				Arrays.asList("1 bwc:ar15", "1 bwc:spectralarrowstacker", "1 bwc:spectralarrowstacker"),
				Arrays.asList("1 bwc:m4a1", "1 bwc:enderpearlstacker", "1 bwc:enderpearlstacker"), Arrays.asList("1 bwc:airstrikeflaregun", "1 bwc:glowstonestacker"))));
	}

	@Test
	void aSpecBoxDropsFourGrenadesFourTitlestrikersOrNothing() {
		new Game();
		breakManyTimes(MCreatorLootboxSPEC.block, new HashSet<>(Arrays.asList(new ArrayList<String>(), Arrays.asList("1 bwc:hendgrenade", "1 bwc:hendgrenade",
				"1 bwc:hendgrenade", "1 bwc:hendgrenade"), Arrays.asList("1 bwc:titlestriker", "1 bwc:titlestriker", "1 bwc:titlestriker", "1 bwc:titlestriker"))));
	}

	@Test
	void aPlacedTitlestrikerCallsDownTnt() {
		Game game = new Game();
		game.give(0, MCreatorTitlestriker.block, 2);
		// Placing the block uses one of the two items, leaving 1.
		game.player.interactionManager.processRightClickBlock(Hand.MAIN_HAND, BOX);
		assertEquals(1, game.count(MCreatorTitlestriker.block));
		// After 9 ticks the block still stands and no TNT exists. The 10th tick matches the
		// block's tick rate of 10.
		game.tick(9);
		assertEquals(MCreatorTitlestriker.block, game.world.func_180495_p(BOX).getBlock());
		assertTrue(game.entities(EntityType.field_200735_aa).isEmpty());
		game.tick(1);
		assertEquals(Blocks.field_150350_a, game.world.func_180495_p(BOX).getBlock());
		Set<String> offsets = new HashSet<>();
		for (Entity tnt : game.entities(EntityType.field_200735_aa)) {
			// All 21 TNT entities appear 60 above the block. Their x and z offsets from the block
			// form the fixed pattern in the set below.
			assertEquals(64 + 60, tnt.field_70163_u);
			offsets.add((int) tnt.field_70165_t - 2 + " " + ((int) tnt.field_70161_v - 3));
		}
		assertEquals(new HashSet<>(Arrays.asList("0 0", "6 0", "6 6", "0 6", "-6 0", "-6 -6", "0 -6", "-6 6", "6 -6", "3 -3", "3 3", "-3 3", "-3 -3", "3 9",
				"-3 9", "-9 3", "-9 -3", "-3 -9", "3 -9", "9 -3", "9 3")), offsets);
		assertEquals(21, game.entities(EntityType.field_200735_aa).size());
		// After 20 more ticks the count is still 21. The block is gone, so no further tick
		// produces more.
		game.tick(20);
		assertEquals(21, game.entities(EntityType.field_200735_aa).size());
	}

	@Test
	void aProcedureWithoutOneOfItsKeysPrintsItsLineAndChangesNothing() {
		Game game = new Game();
		game.world.func_180501_a(BOX, MCreatorTitlestriker.block.func_176223_P(), 3);
		HashMap<String, Object> dependencies = new HashMap<>();
		// The map lacks z and any entity. Each procedure should report a missing key and do
		// nothing.
		dependencies.put("x", 2);
		dependencies.put("y", 64);
		dependencies.put("world", game.world);
		List<Consumer<HashMap<String, Object>>> procedures = Arrays.asList(MCreatorTitlestrikerUpdateTick::executeProcedure,
				MCreatorLootBoxGunsBlockDestroyedByPlayer::executeProcedure, MCreatorLootboxSPECBlockDestroyedByPlayer::executeProcedure,
				MCreatorHendGrenadeBulletHitsBlock::executeProcedure, MCreatorSmokegrenadeBulletHitsBlock::executeProcedure, MCreatorMkr12RangedItemUsed::executeProcedure);
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.err is replaced to capture the output, and finally restores it even if a
		// procedure throws.
		System.setErr(new PrintStream(printed, true));
		try {
			procedures.forEach(procedure -> procedure.accept(dependencies));
		} finally {
			System.setErr(err);
		}
		assertEquals(MCreatorTitlestriker.block, game.world.func_180495_p(BOX).getBlock());
		// Only the player remains as an entity, the block is intact and there are no explosions or
		// particles.
		assertEquals(1, game.world.entities.size());
		assertTrue(game.world.explosions.isEmpty() && game.world.particles.isEmpty());
		String lines = printed.toString();
		for (String procedure : new String[]{"MCreatorTitlestrikerUpdateTick", "MCreatorLootBoxGunsBlockDestroyedByPlayer", "MCreatorLootboxSPECBlockDestroyedByPlayer",
				"MCreatorHendGrenadeBulletHitsBlock", "MCreatorSmokegrenadeBulletHitsBlock"})
			assertTrue(lines.contains("Failed to load dependency z for procedure " + procedure + "!"), lines);
		// The Mkr12 procedure reports entity, not z, as its missing dependency.
		assertTrue(lines.contains("Failed to load dependency entity for procedure MCreatorMkr12RangedItemUsed!"), lines);
	}
}
