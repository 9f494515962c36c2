// Stand-in of the host.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

/**
 * Only one entity is kept here; Minecraft's DamageSource keeps the causing and the direct entity
 * apart.
 */
public record DamageSource(ResourceKey<DamageType> type, Entity m_7639_) {
	public boolean m_276093_(ResourceKey<DamageType> key) { return type.equals(key); }
}
