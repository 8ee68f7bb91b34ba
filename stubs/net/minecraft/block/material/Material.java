// Stand-in for the game (Minecraft 1.14.4): what a block is made of.
package net.minecraft.block.material;

/**
 * Carries no flags here, unlike the game's, which records solidity and more.
 */
public final class Material {
	public static final Material field_151575_d = new Material();
	public static final Material field_151576_e = new Material();
}
