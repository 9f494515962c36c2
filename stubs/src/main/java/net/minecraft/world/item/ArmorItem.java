// Stand-in of the host.
package net.minecraft.world.item;

public class ArmorItem extends Item {
	public ArmorItem(ArmorMaterial material, Type type, Properties properties) { super(properties.maxDamage == 0 ? properties.m_41503_(material.m_266425_(type)) : properties); }

	/**
	 * Only HELMET exists here; Minecraft's Type also has CHESTPLATE, LEGGINGS and BOOTS.
	 */
	public enum Type { HELMET }
}
