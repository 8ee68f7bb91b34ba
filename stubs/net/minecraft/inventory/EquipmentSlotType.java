// Stand-in for the game (Minecraft 1.14.4).
package net.minecraft.inventory;

/**
 * Only the two hands; the game also has the four armour slots.
 */
public enum EquipmentSlotType {
	MAINHAND, OFFHAND
}
