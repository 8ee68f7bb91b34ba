// Stand-in for the game (Minecraft 1.14.4).
package net.minecraft.item;

/**
 * Fewer actions than the game, which also has DRINK, BLOCK and others.
 */
public enum UseAction {
	NONE, EAT, BOW
}
