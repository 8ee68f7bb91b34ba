/*
 * Tests both grenades by throwing them from the player in a Game and ticking until the projectile
 * is gone. The checks cover the thrown entity, inventory counts, cooldowns, particles and
 * explosions. The shared helpers form a chain: throwOneOfFour stocks four grenades and calls
 * throwHeld, which aims down, holds use for three ticks and releases; land then ticks until
 * removal. The last test covers the creative mode and enchantment rules with a grenade held in the
 * off hand.
 */
package net.mcreator.bwc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

class GrenadesTest {
	/**
	 * Creating a Game once loads the mod before any test reads a holder field.
	 */
	@BeforeAll
	static void loadTheMod() {
		new Game();
	}

	/** Holds a grenade for three ticks, releases it and returns what flies. */
	private static List<Entity> throwHeld(Game game, Hand hand, Object type) {
		// A pitch of 30 aims downward, so the grenade hits the floor within the 40 ticks that land
		// allows.
		game.player.func_70012_b(0.5, 64, 0.5, 0, 30);
		game.rightClick(hand);
		game.tick(3);
		// Releasing the use is what throws. The three ticks held before it stand for a short
		// charge.
		game.player.func_184597_cx();
		return game.entities(type);
	}

	/** Throws one of four grenades from the main hand in survival and returns the one that flies. */
	private static Entity throwOneOfFour(Game game, Item grenade, Object type) {
		game.give(0, grenade, 4);
		List<Entity> thrown = throwHeld(game, Hand.MAIN_HAND, type);
		assertEquals(1, thrown.size());
		// Four given minus one thrown leaves 3, which shows a survival throw uses exactly one
		// grenade.
		assertEquals(3, game.count(grenade));
		assertTrue(game.player.func_184811_cZ().func_185141_a(grenade));
		return thrown.get(0);
	}

	/** Ticks until the grenade is gone, at most 40 ticks, and returns the ticks flown. */
	private static int land(Game game, Entity grenade) {
		int ticks = 0;
		// The 40-tick cap keeps a grenade that never lands from looping forever. The assertion
		// below then fails.
		while (!grenade.removed && ticks < 40) {
			game.tick(1);
			ticks++;
		}
		assertTrue(grenade.removed);
		return ticks;
	}

	@Test
	void aHandGrenadeFliesSmokingAndExplodesWhereItLands() {
		Game game = new Game();
		Entity grenade = throwOneOfFour(game, MCreatorHendGrenade.block, MCreatorHendGrenade.arrow);
		int ticks = land(game, grenade);

		// The hand grenade emits one particle per tick flown, so the particle count equals the
		// ticks returned by land.
		assertEquals(ticks, game.world.particles.size());
		game.world.particles.forEach(particle -> assertEquals(ParticleTypes.field_197601_L, particle.type));
		assertEquals(1, game.world.explosions.size());
		Explosion explosion = game.world.explosions.get(0);
		assertEquals(3, explosion.size);
		assertEquals(Explosion.Mode.BREAK, explosion.mode);
		// The explosion is centred on the grenade's position truncated to whole numbers. At y 64
		// this is the top of the floor, and size 3 in BREAK mode destroys the stone below.
		assertEquals((int) grenade.field_70165_t, explosion.x);
		assertEquals((int) grenade.field_70163_u, explosion.y);
		assertEquals((int) grenade.field_70161_v, explosion.z);
		assertEquals(64, explosion.y);
		assertEquals(Blocks.field_150350_a, game.world.func_180495_p(new BlockPos(explosion.x, 63, explosion.z)).getBlock());
	}

	@Test
	void aSmokeGrenadeLandsInACloudOfSmoke() {
		Game game = new Game();
		Entity grenade = throwOneOfFour(game, MCreatorSmokegrenade.block, MCreatorSmokegrenade.arrow);
		land(game, grenade);

		assertTrue(game.world.explosions.isEmpty());
		// The smoke grenade makes no explosion. Its 40 particles all lie within 2 of the landing
		// block and one level above it.
		assertEquals(40, game.world.particles.size());
		for (World.Particle particle : game.world.particles) {
			assertEquals(ParticleTypes.field_197594_E, particle.type);
			assertEquals((int) grenade.field_70165_t, particle.x, 2);
			assertEquals((int) grenade.field_70163_u + 1, particle.y, 2);
			assertEquals((int) grenade.field_70161_v, particle.z, 2);
		}
		// The floor under the landing spot stays stone, which confirms no blocks were broken.
		assertEquals(Blocks.field_150348_b, game.world.func_180495_p(new BlockPos(grenade.field_70165_t, 63, grenade.field_70161_v)).getBlock());
	}

	/** A grenade held in the off hand is not in the main inventory, where the throw looks for one to use. */
	@Test
	void releaseRulesWithoutAGrenadeInCreativeAndWithInfinity() {
		for (Object[] grenade : new Object[][]{{MCreatorHendGrenade.block, MCreatorHendGrenade.arrow}, {MCreatorSmokegrenade.block, MCreatorSmokegrenade.arrow}}) {
			Game game = new Game();
			ItemStack held = new ItemStack((Item) grenade[0], 1);
			game.player.field_71071_by.offHandInventory.set(0, held);
			// In survival, with no grenade in the main inventory, nothing is thrown, the held
			// count stays 1 and no cooldown starts.
			assertTrue(throwHeld(game, Hand.OFF_HAND, grenade[1]).isEmpty());
			assertEquals(1, held.getCount());
			assertFalse(game.player.func_184811_cZ().func_185141_a(held.func_77973_b()));

			// In creative mode the throw works without using the stack. The projectile can only be
			// picked up in creative mode.
			game.player.field_71075_bZ.field_75098_d = true;
			List<Entity> thrown = throwHeld(game, Hand.OFF_HAND, grenade[1]);
			assertEquals(1, thrown.size());
			assertEquals(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, ((AbstractArrowEntity) thrown.get(0)).field_70251_a);
			assertEquals(1, held.getCount());
			// The cooldown lasts 20 ticks from release: still active after 19 ticks, over after
			// the 20th.
			game.tick(19);
			assertTrue(game.player.func_184811_cZ().func_185141_a(held.func_77973_b()));
			game.tick(1);
			assertFalse(game.player.func_184811_cZ().func_185141_a(held.func_77973_b()));

			// A new Game resets creative mode to survival, so only the enchantment added next can
			// allow the throw.
			game = new Game();
			game.player.field_71071_by.offHandInventory.set(0, held);
			held.addEnchantment(Enchantments.field_185312_x, 1);
			assertEquals(1, throwHeld(game, Hand.OFF_HAND, grenade[1]).size());
			assertEquals(1, held.getCount());
		}
	}
}
