// Stand-in for the game (Minecraft 1.14.4): what an item gives when eaten.
package net.minecraft.item;

/**
 * Unlike the game's Food, this keeps no effects and no meat or fast-eating flag.
 */
public class Food {
	private final int healing;
	private final float saturation;
	private final boolean canEatWhenFull;

	private Food(Food.Builder builder) {
		this.healing = builder.healing;
		this.saturation = builder.saturation;
		this.canEatWhenFull = builder.alwaysEdible;
	}

	public int getHealing() {
		return healing;
	}

	public float getSaturation() {
		return saturation;
	}

	public boolean canEatWhenFull() {
		return canEatWhenFull;
	}

	public static class Builder {
		private int healing;
		private float saturation;
		private boolean alwaysEdible;

		public Food.Builder func_221456_a(int healing) {
			this.healing = healing;
			return this;
		}

		public Food.Builder func_221454_a(float saturation) {
			this.saturation = saturation;
			return this;
		}

		public Food.Builder func_221455_b() {
			this.alwaysEdible = true;
			return this;
		}

		public Food func_221453_d() {
			return new Food(this);
		}
	}
}
