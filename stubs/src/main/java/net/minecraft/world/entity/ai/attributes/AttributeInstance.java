// Stand-in of the host.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
	private final Attribute attribute;
	private double baseValue;

	public AttributeInstance(Attribute attribute, double baseValue) { this.attribute = attribute; this.baseValue = baseValue; }
	public void m_22100_(double value) { baseValue = value; }
	/**
	 * Modifiers arrive as an argument here; Minecraft's instance keeps and applies its own.
	 */
	public double getValue(double modifiers) { return attribute.sanitizeValue(baseValue + modifiers); }
}
