/*
 * Element with sort id 28 that supplies a block registered as lootboxspec with
 * Material.field_151575_d, and a matching BlockItem. removedByPlayer calls the base removal, hands
 * x, y, z and the world to MCreatorLootboxSPECBlockDestroyedByPlayer, and then returns what the
 * base call gave.
 */
package net.mcreator.bwc;

import java.util.HashMap;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@Elementsbwc.ModElement.Tag
public class MCreatorLootboxSPEC extends Elementsbwc.ModElement {
	@ObjectHolder("bwc:lootboxspec")
	public static final Block block = null;

	public MCreatorLootboxSPEC(Elementsbwc instance) {
		super(instance, 28);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// block is read when the supplier is called, not when it is added, so the call must come
		// after the block has been registered and injected; earlier, block.getRegistryName()
		// throws NullPointerException on the null field.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d));
			setRegistryName("lootboxspec");
		}

		@Override
		public boolean removedByPlayer(BlockState state, World world, BlockPos pos, PlayerEntity entity, boolean willHarvest, IFluidState fluid) {
			// The base result is kept but not checked, so the procedure follows even a false
			// result; it receives no player or state.
			boolean retval = super.removedByPlayer(state, world, pos, entity, willHarvest, fluid);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				MCreatorLootboxSPECBlockDestroyedByPlayer.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
