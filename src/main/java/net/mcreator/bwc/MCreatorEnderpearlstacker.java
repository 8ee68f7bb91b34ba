/*
 * Element with sort id 24 that supplies one item registered as enderpearlstacker, whose
 * func_77659_a override adds a call to MCreatorEnderpearlstackerRightClickedInAir after the base
 * method.
 */
package net.mcreator.bwc;

import java.util.HashMap;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@Elementsbwc.ModElement.Tag
public class MCreatorEnderpearlstacker extends Elementsbwc.ModElement {
	@ObjectHolder("bwc:enderpearlstacker")
	public static final Item block = null;

	public MCreatorEnderpearlstacker(Elementsbwc instance) {
		super(instance, 24);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200917_a(64));
			setRegistryName("enderpearlstacker");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The base call runs first and its result is what this method returns; the procedure
			// then gets only the player under the key entity, and nothing it does replaces that
			// returned result.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				MCreatorEnderpearlstackerRightClickedInAir.executeProcedure($_dependencies);
			}
			return ar;
		}
	}
}
