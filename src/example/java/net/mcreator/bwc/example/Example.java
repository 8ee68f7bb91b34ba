/*
 * Drives each of the mod's items through the player's interaction manager in one shared world,
 * printing one line per job. Each job sets inventory slots through hold, triggers the item,
 * advances time with tick, and reads results with count or from the world's entity, sound,
 * particle and explosion lists. Nothing is reset between jobs, so later jobs inherit the rotation,
 * inventory and entities that earlier jobs left behind.
 */
package net.mcreator.bwc.example;

import net.mcreator.bwc.MCreatorAr15;
import net.mcreator.bwc.MCreatorArrowstacker;
import net.mcreator.bwc.MCreatorEnderpearlstacker;
import net.mcreator.bwc.MCreatorGlock48;
import net.mcreator.bwc.MCreatorGlowstoneStacker;
import net.mcreator.bwc.MCreatorHendGrenade;
import net.mcreator.bwc.MCreatorLootBoxGuns;
import net.mcreator.bwc.MCreatorLootboxSPEC;
import net.mcreator.bwc.MCreatorM4A1;
import net.mcreator.bwc.MCreatorMkr12;
import net.mcreator.bwc.MCreatorPills;
import net.mcreator.bwc.MCreatorSmokegrenade;
import net.mcreator.bwc.MCreatorSpectralarrowstacker;
import net.mcreator.bwc.MCreatorTitlestriker;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;

/**
 * The host's part on this machine: loads the mod into the stand-in game, then uses each of its items and blocks
 * once through the game's paths, printing a line a job.
 */
public class Example {
	private static final World world = new ServerWorld();
	private static final ServerPlayerEntity player = new ServerPlayerEntity(world);

	public static void main(String[] args) throws Exception {
		ModLoader.loadMods();
		// Covers x and z from -12 to 12 inclusive, 25 by 25 = 625 positions, at y 63, one below
		// the y 64 where the player and zombie are placed.
		for (int x = -12; x <= 12; x++)
			for (int z = -12; z <= 12; z++)
				world.func_180501_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P(), 3);
		// throwGrenade overwrites this rotation and nothing restores it, so every job after the
		// grenades runs with yaw 180 and pitch 30.
		player.func_70012_b(0.5, 64, 0.5, 0, 0);
		world.func_217376_c(player);
		// This one zombie is the target for all four fire calls; fire resets it with
		// func_70606_j(20) before each shot.
		ZombieEntity target = new ZombieEntity(world);
		target.func_70012_b(0.5, 64, 6.5, 180, 0);
		world.func_217376_c(target);

		fire("AR-15", MCreatorAr15.block, Items.field_185166_h, MCreatorAr15.arrow, target);
		fire("Glock 48", MCreatorGlock48.block, Items.field_151032_g, MCreatorGlock48.arrow, target);
		fire("M4A1", MCreatorM4A1.block, Items.field_151079_bi, MCreatorM4A1.arrow, target);
		fire("MKR12", MCreatorMkr12.block, Items.field_151032_g, MCreatorMkr12.arrow, target);

		throwGrenade("Smoke grenade", MCreatorSmokegrenade.block, 90);
		throwGrenade("Hand grenade", MCreatorHendGrenade.block, 180);

		// Only slot 0 changes here, so slot 1 still holds the ammo left by the last fire call;
		// count matches by item, so that stack does not enter the pills count.
		hold(MCreatorPills.block, 1);
		player.getFoodStats().setFoodLevel(10);
		player.func_70606_j(10);
		player.interactionManager.processRightClick(Hand.MAIN_HAND);
		tick(64);
		System.out.println("Pills: food 10 -> " + player.getFoodStats().getFoodLevel() + ", health 10 -> " + player.func_110143_aJ() + ", pills left "
				+ count(MCreatorPills.block));

		for (Item stacker : new Item[]{MCreatorArrowstacker.block, MCreatorSpectralarrowstacker.block, MCreatorEnderpearlstacker.block, MCreatorGlowstoneStacker.block}) {
			// Clearing every slot first means slot 1 in the printout shows only what this
			// right-click left there.
			player.field_71071_by.field_70462_a.replaceAll(stack -> ItemStack.field_190927_a);
			hold(stacker, 1);
			player.interactionManager.processRightClick(Hand.MAIN_HAND);
			System.out.println(stacker + " right-clicked: inventory " + player.field_71071_by.field_70462_a.get(1) + ", stackers left " + count(stacker));
		}

		// Both boxes use (-3, 64, -3), so the second is placed where the first was just broken.
		breakBox("Guns loot box", MCreatorLootBoxGuns.block);
		breakBox("SPEC loot box", MCreatorLootboxSPEC.block);

		BlockPos pos = new BlockPos(3, 64, 3);
		hold(MCreatorTitlestriker.block, 1);
		player.interactionManager.processRightClickBlock(Hand.MAIN_HAND, pos);
		tick(10);
		// Only TNT whose field_70163_u is exactly 124 is counted, which is 60 above the placed
		// block's y of 64.
		System.out.println("Titlestriker placed, 10 ticks: block " + world.func_180495_p(pos) + ", TNT 60 above it "
				+ world.entities.stream().filter(entity -> entity instanceof TNTEntity && entity.field_70163_u == 124).count());
	}

	/**
	 * Empties the inventory, puts the gun in slot 0 and 16 ammo in slot 1, resets the target to 20
	 * and notes the sound list size so only new sounds are printed. Bullets of the given type are
	 * counted after one tick and the other readings after a second tick; ten more ticks then pass
	 * before the next job.
	 */
	private static void fire(String name, Item gun, Item ammo, EntityType<?> bullet, ZombieEntity target) {
		player.field_71071_by.field_70462_a.replaceAll(stack -> ItemStack.field_190927_a);
		hold(gun, 1);
		player.field_71071_by.field_70462_a.set(1, new ItemStack(ammo, 16));
		target.func_70606_j(20);
		int sounds = world.sounds.size();
		player.interactionManager.processRightClick(Hand.MAIN_HAND);
		tick(1);
		long bullets = world.entities.stream().filter(entity -> entity.getType() == bullet).count();
		tick(1);
		System.out.println(name + " fired: bullets " + bullets + ", ammo 16 -> " + count(ammo) + ", gun damage " + player.func_184586_b(Hand.MAIN_HAND).getDamage()
				+ ", target health 20 -> " + target.func_110143_aJ() + ", sounds " + world.sounds.subList(sounds, world.sounds.size()));
		tick(10);
	}

	/**
	 * Particle and explosion list sizes are noted before the click so only new ones are counted.
	 * After 5 ticks func_184597_cx is called, and the last entity in the world's list is taken as
	 * the thrown one, which holds only if nothing was added after it; that entity is read after 20
	 * more ticks.
	 */
	private static void throwGrenade(String name, Item grenade, float yaw) {
		player.func_70012_b(0.5, 64, 0.5, yaw, 30);
		hold(grenade, 4);
		int particles = world.particles.size();
		int explosions = world.explosions.size();
		player.interactionManager.processRightClick(Hand.MAIN_HAND);
		tick(5);
		player.func_184597_cx();
		Entity flying = world.entities.get(world.entities.size() - 1);
		tick(20);
		System.out.println(name + " thrown: grenades 4 -> " + count(grenade) + ", landed at " + new BlockPos(flying.field_70165_t, flying.field_70163_u, flying.field_70161_v)
				+ ", removed " + flying.removed + ", particles " + (world.particles.size() - particles) + ", explosions " + (world.explosions.size() - explosions));
	}

	/**
	 * The entity count is taken between placing and breaking, so only entities added by the break
	 * are listed. Each one is cast to ItemEntity, so any other kind there throws
	 * ClassCastException, and "nothing" is printed when none appear.
	 */
	private static void breakBox(String name, IItemProvider box) {
		BlockPos pos = new BlockPos(-3, 64, -3);
		hold(box, 1);
		player.interactionManager.processRightClickBlock(Hand.MAIN_HAND, pos);
		int entities = world.entities.size();
		player.interactionManager.tryHarvestBlock(pos);
		StringBuilder drops = new StringBuilder();
		for (Entity entity : world.entities.subList(entities, world.entities.size()))
			drops.append(((ItemEntity) entity).getItem()).append("; ");
		System.out.println(name + " broken: block " + world.func_180495_p(pos) + ", drops: " + (drops.length() == 0 ? "nothing" : drops));
	}

	private static void hold(IItemProvider item, int count) {
		player.field_71071_by.field_70462_a.set(0, new ItemStack(item, count));
	}

	/**
	 * Sums stack sizes over every slot whose item equals item.func_199767_j(); e.g. 3 in slot 0
	 * and 16 in slot 2 give 19, and no match gives 0.
	 */
	private static int count(IItemProvider item) {
		return player.field_71071_by.field_70462_a.stream().filter(stack -> stack.func_77973_b() == item.func_199767_j()).mapToInt(ItemStack::getCount).sum();
	}

	private static void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			world.tick();
	}
}
