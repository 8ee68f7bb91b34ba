/*
 * Element with sort id 17 that supplies one plain item registered as grenadeready, with group
 * ItemGroup.field_78037_j, 64 passed to func_200917_a and no overridden behaviour.
 */
package net.mcreator.bwc;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@Elementsbwc.ModElement.Tag
public class MCreatorGrenadeready extends Elementsbwc.ModElement {
	@ObjectHolder("bwc:grenadeready")
	public static final Item block = null;

	public MCreatorGrenadeready(Elementsbwc instance) {
		super(instance, 17);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200917_a(64));
			setRegistryName("grenadeready");
		}
	}
}
