// Stand-in for the game (Minecraft 1.14.4): an enchantment.
package net.minecraft.enchantment;

public class Enchantment {
}
