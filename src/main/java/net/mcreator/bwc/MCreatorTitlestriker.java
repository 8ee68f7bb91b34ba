/*
 * Registers a block and its item under the name titlestriker, placed in the item group given at
 * 30. Once placed, the block keeps scheduling its own tick every 10 ticks. On each tick it passes
 * its coordinates and world to MCreatorTitlestrikerUpdateTick.
 */
package net.mcreator.bwc;

import java.util.HashMap;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@Elementsbwc.ModElement.Tag
public class MCreatorTitlestriker extends Elementsbwc.ModElement {
	/**
	 * Forge fills this with the registered block. It stays null while initElements runs, so the
	 * code that reads it is wrapped in suppliers that run later.
	 */
	@ObjectHolder("bwc:titlestriker")
	public static final Block block = null;

	public MCreatorTitlestriker(Elementsbwc instance) {
		// The 11 is this element's sort id. LoadingTest expects registration to follow the sort-id
		// order.
		super(instance, 11);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier reads block when it runs, which happens at item registration. By then
		// the block registry event has filled the holder.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e));
			setRegistryName("titlestriker");
		}

		@Override
		public int func_149738_a(IWorldReader world) {
			// A tick rate of 10 is used both for the first scheduled tick and for each later one.
			return 10;
		}

		@Override
		public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean moving) {
			super.func_220082_b(state, world, pos, oldState, moving);
			// Scheduling on placement starts the cycle; without it the block would never tick.
			world.func_205220_G_().func_205360_a(pos, this, this.func_149738_a(world));
		}

		@Override
		public void func_196267_b(BlockState state, World world, BlockPos pos, Random random) {
			super.func_196267_b(state, world, pos, random);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// The procedure looks up the keys x, y, z and world in this map.
				// LootAndTitlestrikerTest shows that a missing key prints a message and changes
				// nothing.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				MCreatorTitlestrikerUpdateTick.executeProcedure($_dependencies);
			}
			// Rescheduling after the procedure keeps the block ticking every 10 ticks for as long
			// as it stays in the world.
			world.func_205220_G_().func_205360_a(new BlockPos(x, y, z), this, this.func_149738_a(world));
		}
	}
}
