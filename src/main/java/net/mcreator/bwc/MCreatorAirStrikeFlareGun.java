/*
 * Element with sort id 1 that supplies one plain item, registered as airstrikeflaregun in group
 * ItemGroup.field_78037_j with 64 passed to func_200917_a; the static block field stays null until
 * Forge's ObjectHolder fills it after registration.
 */
package net.mcreator.bwc;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@Elementsbwc.ModElement.Tag
public class MCreatorAirStrikeFlareGun extends Elementsbwc.ModElement {
	@ObjectHolder("bwc:airstrikeflaregun")
	public static final Item block = null;

	public MCreatorAirStrikeFlareGun(Elementsbwc instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200917_a(64));
			setRegistryName("airstrikeflaregun");
		}
	}
}
