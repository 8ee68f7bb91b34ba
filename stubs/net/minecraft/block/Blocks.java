// Stand-in for the game (Minecraft 1.14.4): the vanilla blocks the mod and its start use, with their item forms.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;

public class Blocks {
	public static final Block field_150350_a = new Block(Block.Properties.func_200945_a(Material.field_151576_e)).setRegistryName("minecraft:air");
	public static final Block field_150348_b = register("minecraft:stone");
	public static final Block field_150335_W = register("minecraft:tnt");
	public static final Block field_150426_aN = register("minecraft:glowstone");
	public static final Block field_150474_ac = register("minecraft:spawner");
	// A building block; the name is this stand-in's own label.
	public static final Block field_196578_bE = register("minecraft:building_block");

	private static Block register(String name) {
		Block block = new Block(Block.Properties.func_200945_a(Material.field_151576_e)).setRegistryName(name);
		new BlockItem(block, new Item.Properties()).setRegistryName(name);
		return block;
	}
}
