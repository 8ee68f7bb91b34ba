// Stand-in for the game (Minecraft 1.14.4): 36 main slots (the first nine the hotbar) and the off hand.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> offHandInventory = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	private final List<NonNullList<ItemStack>> allInventories = Arrays.asList(field_70462_a, offHandInventory);
	public int currentItem;

	/**
	 * With no armor list here, index 36 is the off hand; in the game 36 to 39 are armor and 40 the
	 * off hand.
	 */
	public ItemStack func_70301_a(int index) {
		return index < field_70462_a.size() ? field_70462_a.get(index) : offHandInventory.get(index - field_70462_a.size());
	}

	public void func_184437_d(ItemStack stack) {
		for (NonNullList<ItemStack> list : allInventories)
			for (int i = 0; i < list.size(); i++)
				if (list.get(i) == stack) {
					list.set(i, ItemStack.field_190927_a);
					return;
				}
	}

	/**
	 * Searches only the main slots and the off hand; the game's version also clears matching
	 * armor.
	 */
	public int func_195408_a(Predicate<ItemStack> predicate, int count) {
		int removed = 0;
		for (NonNullList<ItemStack> list : allInventories)
			for (int i = 0; i < list.size(); i++) {
				ItemStack stack = list.get(i);
				if (stack.func_190926_b() || !predicate.test(stack))
					continue;
				int taken = count <= 0 ? stack.getCount() : Math.min(count - removed, stack.getCount());
				removed += taken;
				if (count != 0) {
					stack.func_190918_g(taken);
					if (stack.func_190926_b())
						list.set(i, ItemStack.field_190927_a);
					if (count > 0 && removed >= count)
						return removed;
				}
			}
		return removed;
	}

	// Merges into like stacks first, then fills empty slots; the stack keeps what did not fit.
	public boolean addItemStackToInventory(ItemStack stack) {
		for (ItemStack slot : field_70462_a)
			if (!slot.func_190926_b() && slot.canStackWith(stack)) {
				int moved = Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount());
				slot.setCount(slot.getCount() + moved);
				stack.func_190918_g(moved);
			}
		for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++)
			if (field_70462_a.get(i).func_190926_b()) {
				ItemStack part = stack.copy();
				part.setCount(Math.min(stack.getCount(), stack.getMaxStackSize()));
				field_70462_a.set(i, part);
				stack.func_190918_g(part.getCount());
			}
		return stack.func_190926_b();
	}
}
