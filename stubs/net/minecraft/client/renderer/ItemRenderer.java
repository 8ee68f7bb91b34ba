// Stand-in for the game (Minecraft 1.14.4): draws an item.
package net.minecraft.client.renderer;

import net.minecraft.item.ItemStack;

public class ItemRenderer {
	public void renderItem(ItemStack stack) {
		Tessellator.getInstance().drawn.add(stack);
	}
}
