// Stand-in for the game (Minecraft 1.14.4): an attribute, by name.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
	String func_111108_a();
}
