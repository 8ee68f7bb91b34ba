/*
 * Registers an edible item that runs a procedure with the eater once eating completes.
 * initElements adds the item's supplier to the shared elements list, and Forge fills the block
 * holder with the item registered as bwc:pills.
 */
package net.mcreator.bwc;

import java.util.HashMap;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@Elementsbwc.ModElement.Tag
public class MCreatorPills extends Elementsbwc.ModElement {
	@ObjectHolder("bwc:pills")
	public static final Item block = null;

	public MCreatorPills(Elementsbwc instance) {
		super(instance, 15);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Stacks to 64, restores 1 hunger with 0.3 saturation modifier; the builder also marks
			// it edible when full.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64)
							.func_221540_a((new Food.Builder()).func_221456_a(1).func_221454_a(0.3f).func_221455_b().func_221453_d()));
			setRegistryName("pills");
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			// Eating takes 64 ticks.
			return 64;
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// Super applies the food and shrinks the stack first. The procedure runs afterwards,
			// and super's result is returned unchanged.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				// Only the entity is passed, so the procedure gets neither world nor stack from
				// this map.
				$_dependencies.put("entity", entity);
				MCreatorPillsFoodEaten.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
