// Stand-in for the game (Minecraft 1.14.4): a player's hunger.
package net.minecraft.util;

import net.minecraft.item.Food;

/**
 * Unlike the game, there is no exhaustion or starvation tick.
 */
public class FoodStats {
	private int foodLevel = 20;
	private float saturationLevel = 5;

	public void consume(Food food) {
		foodLevel = Math.min(food.getHealing() + foodLevel, 20);
		saturationLevel = Math.min(saturationLevel + food.getHealing() * food.getSaturation() * 2, foodLevel);
	}

	public boolean needFood() {
		return foodLevel < 20;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}
}
