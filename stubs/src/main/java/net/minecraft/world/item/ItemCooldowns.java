// Stand-in of the host.
package net.minecraft.world.item;

// Nothing here asks for a cooldown, so none is kept.
public class ItemCooldowns {
	public void m_41524_(Item item, int ticks) {}
}
