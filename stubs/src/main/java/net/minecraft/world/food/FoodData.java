// Stand-in of the host.
package net.minecraft.world.food;

// Nothing here reads the food level, so none is kept.
public class FoodData {
	public void m_38705_(int level) {}
}
