/*
 * Tests right-click items in a Game. Pills are eaten over time and restore food and health. Each
 * stacker turns one of itself into a stack of its ammo. When the inventory is full, what a stacker
 * makes is dropped at the player's feet.
 */
package net.mcreator.bwc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;

class PillsAndStackersTest {
	@Test
	void eatingPillsFeedsAndHeals() {
		Game game = new Game();
		game.give(0, MCreatorPills.block, 2);
		// Starting at food 10 and health 10 makes the gain from one pill measurable.
		game.player.getFoodStats().setFoodLevel(10);
		game.player.func_70606_j(10);
		game.rightClick(Hand.MAIN_HAND);
		// Eating is not finished after 63 ticks: no pill used and health unchanged.
		game.tick(63);
		assertEquals(2, game.count(MCreatorPills.block));
		assertEquals(10, game.player.func_110143_aJ());
		// The 64th tick finishes eating: food rises by 1 to 11, health by 4 to 14, and one of the
		// two pills is used.
		game.tick(1);
		assertEquals(11, game.player.getFoodStats().getFoodLevel());
		assertEquals(14, game.player.func_110143_aJ());
		assertEquals(1, game.count(MCreatorPills.block));
	}

	@Test
	void eachStackerTurnsIntoItsAmmo() {
		new Game();
		// Each row gives the stacker, what it produces and how many. The ender pearl stacker makes
		// 16, the others 64.
		Object[][] stackers = {{MCreatorArrowstacker.block, Items.field_151032_g, 64}, {MCreatorSpectralarrowstacker.block, Items.field_185166_h, 64},
				{MCreatorEnderpearlstacker.block, Items.field_151079_bi, 16}, {MCreatorGlowstoneStacker.block, Blocks.field_150426_aN, 64}};
		for (Object[] stacker : stackers) {
			Game game = new Game();
			game.give(0, (Item) stacker[0], 2);
			game.rightClick(Hand.MAIN_HAND);
			// One click makes the full count and uses exactly one of the two stackers.
			assertEquals(stacker[2], game.count((IItemProvider) stacker[1]), stacker[0].toString());
			assertEquals(1, game.count((Item) stacker[0]));
		}
	}

	@Test
	void whatDoesNotFitIsDroppedAtThePlayersFeet() {
		Game game = new Game();
		game.give(0, MCreatorArrowstacker.block, 1);
		// Slots 1 to 35 are filled with full stone stacks, so with the stacker in slot 0 the main
		// inventory has no room.
		for (int slot = 1; slot < 36; slot++)
			game.give(slot, Blocks.field_150348_b, 64);
		game.rightClick(Hand.MAIN_HAND);
		// The single stacker is used up, leaving the main hand empty.
		assertEquals(ItemStack.field_190927_a, game.player.func_184586_b(Hand.MAIN_HAND));
		assertEquals(0, game.count(Items.field_151032_g));
		List<Entity> dropped = game.entities(EntityType.ITEM);
		assertEquals(1, dropped.size());
		ItemEntity item = (ItemEntity) dropped.get(0);
		// The 64 arrows drop as one item entity at the player's x and z.
		assertEquals("64 minecraft:arrow", item.getItem().toString());
		assertTrue(item.field_70165_t == game.player.field_70165_t && item.field_70161_v == game.player.field_70161_v);
	}
}
