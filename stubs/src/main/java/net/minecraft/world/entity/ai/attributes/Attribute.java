// Stand-in of the host.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	final double defaultValue;

	/**
	 * Unlike Minecraft, the description id is not kept.
	 */
	protected Attribute(String descriptionId, double defaultValue) { this.defaultValue = defaultValue; }
	public double sanitizeValue(double value) { return value; }
}
