// Stand-in of the host.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractArrow extends Projectile {
	public Pickup pickup = Pickup.DISALLOWED;
	private double baseDamage = 2.0;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }
	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) { this(type, level); m_6034_(shooter.m_20185_(), shooter.m_20186_() + 1.4, shooter.m_20189_()); }
	/**
	 * The flag is dropped in this stub; Minecraft stores it, and a crit arrow deals extra random
	 * damage.
	 */
	public void setCritArrow(boolean crit) {}
	public void setBaseDamage(double damage) { baseDamage = damage; }
	public double getBaseDamage() { return baseDamage; }
	protected abstract ItemStack m_7941_();

	public enum Pickup { DISALLOWED, ALLOWED, CREATIVE_ONLY }
}
