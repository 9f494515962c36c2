// Stand-in of the host.
package net.minecraft.world.item;

public class TieredItem extends Item {
	/**
	 * The tier is not kept, unlike Minecraft, whose TieredItem stores it for getTier.
	 */
	public TieredItem(Tier tier, Properties properties) { super(properties.maxDamage == 0 ? properties.m_41503_(tier.m_6609_()) : properties); }
}
