/*
 * Base for the mod's energy arrows, forwarding both AbstractArrow constructors and overriding the
 * pickup item.
 */
package talvetec.bleachreborn.entities.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class BaseArrow extends AbstractArrow {

	/**
	 * The form that the registered entity type factories call through their subclasses.
	 */
	protected BaseArrow(EntityType<? extends BaseArrow> type, Level level) {
		super(type, level);
	}

	/**
	 * Passes the shooter on to AbstractArrow, which records it as the owner.
	 */
	protected BaseArrow(EntityType<? extends BaseArrow> type, LivingEntity shooter, Level level) {
		super(type, shooter, level);
	}

	// Energy arrows leave nothing to pick up.
	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}
}
