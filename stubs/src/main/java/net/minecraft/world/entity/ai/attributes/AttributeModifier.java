// Stand-in of the host.
package net.minecraft.world.entity.ai.attributes;

public record AttributeModifier(String name, double amount, Operation operation) {
	public enum Operation { ADDITION }
}
