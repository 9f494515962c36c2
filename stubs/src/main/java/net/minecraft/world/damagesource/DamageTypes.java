// Stand-in of the host.
package net.minecraft.world.damagesource;

import net.minecraft.resources.*;

public interface DamageTypes {
	ResourceKey<DamageType> f_268433_ = key("generic");
	ResourceKey<DamageType> PLAYER_ATTACK = key("player_attack");
	/**
	 * Named mob here; the real key is mob_attack.
	 */
	ResourceKey<DamageType> MOB_ATTACK = key("mob");

	private static ResourceKey<DamageType> key(String name) { return ResourceKey.create(ResourceKey.createRegistryKey(new ResourceLocation("damage_type")), new ResourceLocation(name)); }
}
