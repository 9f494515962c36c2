// Stand-in of the host.
package net.minecraft.world.entity.ai.attributes;

public class RangedAttribute extends Attribute {
	private final double min;
	private final double max;

	public RangedAttribute(String descriptionId, double defaultValue, double min, double max) { super(descriptionId, defaultValue); this.min = min; this.max = max; }
	/**
	 * NaN passes through here, while Minecraft turns it into the minimum.
	 */
	@Override
	public double sanitizeValue(double value) { return Math.max(min, Math.min(max, value)); }
}
