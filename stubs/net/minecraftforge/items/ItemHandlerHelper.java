// Stand-in for Forge 28: gives a player items; what does not fit is dropped at the player.
package net.minecraftforge.items;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
	public static void giveItemToPlayer(PlayerEntity player, ItemStack stack) {
		ItemStack remainder = stack.copy();
		// No pickup sound here, unlike Forge.
		player.field_71071_by.addItemStackToInventory(remainder);
		if (!remainder.func_190926_b() && !player.field_70170_p.field_72995_K) {
			ItemEntity item = new ItemEntity(player.field_70170_p, player.field_70165_t, player.field_70163_u + 0.5, player.field_70161_v, remainder);
			item.func_174867_a(40);
			player.field_70170_p.func_217376_c(item);
		}
	}
}
