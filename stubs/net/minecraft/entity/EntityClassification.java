// Stand-in for the game (Minecraft 1.14.4).
package net.minecraft.entity;

public enum EntityClassification {
	MONSTER, MISC
}
