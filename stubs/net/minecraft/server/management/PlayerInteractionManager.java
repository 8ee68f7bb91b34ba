// Stand-in for the game (Minecraft 1.14.4): how the server carries out a player's right-clicks and block breaking.
package net.minecraft.server.management;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;

public class PlayerInteractionManager {
	private final ServerPlayerEntity player;

	public PlayerInteractionManager(ServerPlayerEntity player) {
		this.player = player;
	}

	// The held item is used in the air; an item on cooldown does nothing.
	public ActionResultType processRightClick(Hand hand) {
		ItemStack stack = player.func_184586_b(hand);
		if (player.func_184811_cZ().func_185141_a(stack.func_77973_b()))
			return ActionResultType.PASS;
		ActionResult<ItemStack> result = stack.func_77973_b().func_77659_a(player.field_70170_p, player, hand);
		player.setHeldItem(hand, result.getResult().func_190926_b() ? ItemStack.field_190927_a : result.getResult());
		return result.getType();
	}

	// The held item is used on a block: a block item places its block at pos.
	public ActionResultType processRightClickBlock(Hand hand, BlockPos pos) {
		ItemStack stack = player.func_184586_b(hand);
		// The clicked block is never activated first, unlike the game, where a block such as a
		// chest reacts before the item.
		ActionResultType result = stack.func_77973_b().onItemUse(player, player.field_70170_p, pos, hand);
		if (stack.func_190926_b())
			player.setHeldItem(hand, ItemStack.field_190927_a);
		return result;
	}

	public boolean tryHarvestBlock(BlockPos pos) {
		BlockState state = player.field_70170_p.func_180495_p(pos);
		return state.getBlock().removedByPlayer(state, player.field_70170_p, pos, player, !player.field_71075_bZ.field_75098_d, new IFluidState() {
		});
	}
}
