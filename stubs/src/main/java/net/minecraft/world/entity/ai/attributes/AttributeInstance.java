// Stand-in of the host.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeInstance {
	private final Attribute attribute;
	private double baseValue;

	public AttributeInstance(Attribute attribute, double baseValue) { this.attribute = attribute; this.baseValue = baseValue; }
	public void m_22100_(double value) { baseValue = value; }
	public double m_22115_() { return baseValue; }
	public double m_22135_() { return getValue(List.of()); }
	public double getValue(Collection<AttributeModifier> modifiers) {
		double v = baseValue;
		for (AttributeModifier m : modifiers) if (m.operation() == AttributeModifier.Operation.ADDITION) v += m.amount();
		double r = v;
		for (AttributeModifier m : modifiers) if (m.operation() == AttributeModifier.Operation.MULTIPLY_BASE) r += v * m.amount();
		for (AttributeModifier m : modifiers) if (m.operation() == AttributeModifier.Operation.MULTIPLY_TOTAL) r *= 1 + m.amount();
		return attribute.sanitizeValue(r);
	}
}
