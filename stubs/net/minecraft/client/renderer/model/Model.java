// Stand-in for the game (Minecraft 1.14.4): a model's texture size.
package net.minecraft.client.renderer.model;

public abstract class Model {
	public int field_78090_t = 64;
	public int field_78089_u = 32;
}
