// Stand-in of the host.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
	protected int xpReward;

	protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }
	/**
	 * Minecraft also adds follow range and attack knockback here.
	 */
	public static AttributeSupplier.Builder m_21552_() { return createLivingAttributes(); }
	@Override
	public int m_213860_() { return xpReward; }
}
