// Stand-in for the game (Minecraft 1.14.4): the item form of a block, which places it.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		field_179220_a.put(block, this);
	}

	@Override
	public ActionResultType onItemUse(PlayerEntity player, World world, BlockPos pos, Hand hand) {
		// Unlike the game, this places the block's default state with no placement-state or
		// can-place check and plays no sound.
		if (!world.func_180501_a(pos, block.func_176223_P(), 11))
			return ActionResultType.FAIL;
		if (!player.field_71075_bZ.field_75098_d)
			player.func_184586_b(hand).func_190918_g(1);
		return ActionResultType.SUCCESS;
	}
}
