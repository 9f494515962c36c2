/*
 * Energy arrow with a level-only constructor for its registered type, a shooter constructor, and
 * one that also sets base damage.
 */
package talvetec.bleachreborn.entities.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class EntityEnergyArrow extends BaseArrow {

	public EntityEnergyArrow(EntityType<? extends EntityEnergyArrow> type, Level level) {
		super(type, level);
	}

	public EntityEnergyArrow(EntityType<? extends EntityEnergyArrow> type, LivingEntity shooter, Level level) {
		super(type, shooter, level);
	}

	public EntityEnergyArrow(EntityType<? extends EntityEnergyArrow> type, LivingEntity shooter, Level level, float damage) {
		super(type, shooter, level);
		// Runs after super, so it replaces AbstractArrow's default base damage.
		setBaseDamage(damage);
	}
}
