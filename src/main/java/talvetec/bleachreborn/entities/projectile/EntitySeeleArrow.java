/*
 * Seele arrow with default AbstractArrow damage; the (type, level) constructor is the one
 * ModEntities registers, and the other records a shooter.
 */
package talvetec.bleachreborn.entities.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class EntitySeeleArrow extends BaseArrow {

	public EntitySeeleArrow(EntityType<? extends EntitySeeleArrow> type, Level level) {
		super(type, level);
	}

	public EntitySeeleArrow(EntityType<? extends EntitySeeleArrow> type, LivingEntity shooter, Level level) {
		super(type, shooter, level);
	}
}
