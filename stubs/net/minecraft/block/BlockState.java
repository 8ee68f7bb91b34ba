// Stand-in for the game (Minecraft 1.14.4): a block's state; blocks here have one each.
package net.minecraft.block;

public class BlockState {
	private final Block block;

	BlockState(Block block) {
		this.block = block;
	}

	public Block getBlock() {
		return block;
	}

	@Override
	public String toString() {
		return String.valueOf(block);
	}
}
