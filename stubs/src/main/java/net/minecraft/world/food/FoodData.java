// Stand-in of the host.
package net.minecraft.world.food;

public class FoodData {
	private int foodLevel = 20;

	public void m_38705_(int level) { foodLevel = level; }
	public int getFoodLevel() { return foodLevel; }
}
