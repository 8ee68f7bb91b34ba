/*
 * Runs each of four guns through one table of expectations: the item, ammo, bullet type, sound,
 * cooldown and damage per hit. Each test builds a fresh Game per gun. It right-clicks with ammo in
 * the inventory, ticks and checks the bullet's spawn height and velocity, ammo used, durability,
 * sound and cooldown. Other tests cover a hit on a zombie, a block in the line of fire, the ammo
 * rules and the Glock48's attribute modifiers.
 */
package net.mcreator.bwc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

class GunsTest {
	/** A gun, its ammo, its bullet type, its sound, its cooldown and the health a hit takes. */
	private static final class Gun {
		final Item item, ammo;
		final EntityType<?> bullet;
		final String sound;
		final int cooldown;
		final float hit;

		Gun(Item item, Item ammo, EntityType<?> bullet, String sound, int cooldown, float hit) {
			this.item = item;
			this.ammo = ammo;
			this.bullet = bullet;
			this.sound = sound;
			this.cooldown = cooldown;
			this.hit = hit;
		}
	}

	@BeforeAll
	static void loadTheMod() {
		new Game();
	}

	private static List<Gun> guns() {
		// The AR15 row expects 6 + 2 = 8 health per hit. The M4A1 row reuses the AR15 sound and
		// the Mkr12 row reuses the Glock48 sound.
		return Arrays.asList(new Gun(MCreatorAr15.block, Items.field_185166_h, MCreatorAr15.arrow, "bwc:ar15", 2, 6 + 2),
				new Gun(MCreatorGlock48.block, Items.field_151032_g, MCreatorGlock48.arrow, "bwc:glock48", 5, 5),
				new Gun(MCreatorM4A1.block, Items.field_151079_bi, MCreatorM4A1.arrow, "bwc:ar15", 2, 12),
				new Gun(MCreatorMkr12.block, Items.field_151032_g, MCreatorMkr12.arrow, "bwc:glock48", 10, 5));
	}

	@Test
	void eachGunFiresOneBulletAlongTheLookVectorAndCoolsDown() {
		for (Gun gun : guns()) {
			Game game = new Game();
			ItemStack held = game.give(0, gun.item, 1);
			game.give(5, gun.ammo, 10);
			// The first click fires right away. One tick later exactly one bullet exists.
			assertEquals(ActionResultType.SUCCESS, game.rightClick(Hand.MAIN_HAND));
			game.tick(1);
			List<Entity> bullets = game.entities(gun.bullet);
			assertEquals(1, bullets.size(), gun.sound);
			Entity bullet = bullets.get(0);
			// The bullet starts 0.1 below the player's eyes, with the feet at 64.
			assertEquals(64 + game.player.getEyeHeight() - 0.1F, bullet.field_70163_u, 1e-6);
			Vec3d motion = bullet.getMotion();
			// Facing +z with pitch 0, the velocity is 80 along z and none along x.
			assertEquals(80, motion.field_72449_c, 1e-3);
			assertEquals(0, motion.field_72450_a, 1e-6);
			assertEquals(9, game.count(gun.ammo));
			assertEquals(1, held.getDamage());
			// Exactly one sound was played, the gun's own.
			assertEquals("[" + gun.sound + "]", game.world.sounds.toString());
			// Firing does not leave the hand in use, so there is no charging.
			assertFalse(game.player.isHandActive());
			assertTrue(game.player.func_184811_cZ().func_185141_a(gun.item));

			// Clicking during the cooldown returns PASS and uses no ammo.
			assertEquals(ActionResultType.PASS, game.rightClick(Hand.MAIN_HAND));
			// One tick has already passed, so after cooldown - 2 more the total is cooldown - 1
			// and the cooldown is still on. For the Glock48, 5 gives 1 + 3 = 4 ticks cooling, and
			// the 5th tick ends it.
			game.tick(gun.cooldown - 2);
			assertTrue(game.player.func_184811_cZ().func_185141_a(gun.item), gun.sound);
			assertEquals(9, game.count(gun.ammo));
			game.tick(1);
			assertFalse(game.player.func_184811_cZ().func_185141_a(gun.item), gun.sound);
		}
	}

	@Test
	void theMkr12PuffsSmokeAboveTheShooter() {
		Game game = new Game();
		game.give(0, MCreatorMkr12.block, 1);
		game.give(1, Items.field_151032_g, 1);
		game.rightClick(Hand.MAIN_HAND);
		game.tick(1);
		assertFalse(game.world.particles.isEmpty());
		game.world.particles.forEach(particle -> {
			assertEquals(ParticleTypes.field_197601_L, particle.type);
			// Every Mkr12 particle appears at y 65, one block above the player's feet.
			assertEquals(65, particle.y);
		});
	}

	@Test
	void aBulletHurtsTheTargetOnItsLineAndIsRemovedAtStone() {
		for (Gun gun : guns()) {
			Game game = new Game();
			ZombieEntity target = new ZombieEntity(game.world);
			// The zombie stands 8 blocks straight ahead, so a bullet moving 80 per tick reaches it
			// within the two ticks below.
			target.func_70012_b(0.5, 64, 8.5, 0, 0);
			game.world.func_217376_c(target);
			game.give(0, gun.item, 1);
			game.give(1, gun.ammo, 10);
			game.rightClick(Hand.MAIN_HAND);
			game.tick(2);
			// Health drops by exactly hit from 20, and the bullet is gone after the hit.
			assertEquals(20 - gun.hit, target.func_110143_aJ(), 1e-6, gun.sound);
			assertEquals(0, target.func_85035_bI());
			assertTrue(game.entities(gun.bullet).isEmpty());

			// Stone at z 4 and y 65 is at eye height, between the player and the zombie.
			game.world.func_180501_a(new BlockPos(0, 65, 4), Blocks.field_150348_b.func_176223_P(), 3);
			// Waiting out the cooldown lets the second shot fire.
			game.tick(gun.cooldown);
			game.rightClick(Hand.MAIN_HAND);
			game.tick(1);
			Entity bullet = game.entities(gun.bullet).get(0);
			game.tick(1);
			assertTrue(bullet.removed);
			// The bullet is removed short of z 4 and the zombie's health is unchanged, so the
			// block stopped it.
			assertTrue(bullet.field_70161_v < 4);
			assertEquals(20 - gun.hit, target.func_110143_aJ(), 1e-6);
		}
	}

	@Test
	void ammoRulesWithoutAmmoInCreativeAndWithInfinity() {
		for (Gun gun : guns()) {
			Game game = new Game();
			ItemStack held = game.give(0, gun.item, 1);
			// With no ammo, a click fires nothing, does no damage to the gun and leaves the hand
			// inactive.
			game.rightClick(Hand.MAIN_HAND);
			game.tick(1);
			assertTrue(game.entities(gun.bullet).isEmpty(), gun.sound);
			assertEquals(0, held.getDamage());
			assertFalse(game.player.isHandActive());

			// In creative mode the gun fires but uses neither ammo nor durability, and the bullet
			// can only be picked up in creative mode.
			game.player.field_71075_bZ.field_75098_d = true;
			game.give(5, gun.ammo, 10);
			game.rightClick(Hand.MAIN_HAND);
			game.tick(1);
			assertEquals(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, ((AbstractArrowEntity) game.entities(gun.bullet).get(0)).field_70251_a);
			assertEquals(10, game.count(gun.ammo));
			assertEquals(0, held.getDamage());

			game = new Game();
			held = game.give(0, gun.item, 1);
			// With this enchantment and no ammo at all, a survival shot still fires one bullet and
			// costs one durability point.
			held.addEnchantment(Enchantments.field_185312_x, 1);
			game.rightClick(Hand.MAIN_HAND);
			game.tick(1);
			assertEquals(1, game.entities(gun.bullet).size(), gun.sound);
			assertEquals(1, held.getDamage());
		}
	}

	@Test
	void theGlock48ChangesAttackOnlyInTheMainHand() {
		// The main hand gets attack damage 0.5 and speed -2.4. The off hand gets no modifiers.
		assertEquals(0.5, MCreatorGlock48.block.func_111205_h(EquipmentSlotType.MAINHAND).get("generic.attackDamage").iterator().next().getAmount());
		assertEquals(-2.4, MCreatorGlock48.block.func_111205_h(EquipmentSlotType.MAINHAND).get("generic.attackSpeed").iterator().next().getAmount());
		assertTrue(MCreatorGlock48.block.func_111205_h(EquipmentSlotType.OFFHAND).isEmpty());
	}
}
