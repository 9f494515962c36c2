// Stand-in of the host.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

public record AttributeModifier(UUID id, String name, double amount, Operation operation) {
	public AttributeModifier(String name, double amount, Operation operation) { this(UUID.randomUUID(), name, amount, operation); }
	/**
	 * Only addition exists here; Minecraft also has two multiplying operations.
	 */
	public enum Operation { ADDITION }
}
