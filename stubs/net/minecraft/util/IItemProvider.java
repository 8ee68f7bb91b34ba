// Stand-in for the game (Minecraft 1.14.4): anything with an item form.
package net.minecraft.util;

import net.minecraft.item.Item;

public interface IItemProvider {
	Item func_199767_j();
}
