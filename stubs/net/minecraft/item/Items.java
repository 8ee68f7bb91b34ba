// Stand-in for the game (Minecraft 1.14.4): the vanilla items the mod names.
package net.minecraft.item;

public class Items {
	/**
	 * Plain items here, unlike the game's air, arrow and ender pearl subclasses.
	 */
	public static final Item field_190931_a = new Item(new Item.Properties()).setRegistryName("minecraft:air");
	public static final Item field_151032_g = new Item(new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("minecraft:arrow");
	public static final Item field_185166_h = new Item(new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("minecraft:spectral_arrow");
	public static final Item field_151079_bi = new Item(new Item.Properties().func_200917_a(16)).setRegistryName("minecraft:ender_pearl");
}
