// Stand-in of the host.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractArrow extends Projectile {
	public Pickup pickup = Pickup.DISALLOWED;
	private double baseDamage = 2.0;
	private boolean crit;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }
	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, level);
		m_6034_(shooter.m_20185_(), shooter.m_20186_() + 1.4, shooter.m_20189_());
		setOwner(shooter);
		if (shooter instanceof Player) pickup = Pickup.ALLOWED;
	}
	public void setCritArrow(boolean crit) { this.crit = crit; }
	public boolean isCritArrow() { return crit; }
	public void setBaseDamage(double damage) { baseDamage = damage; }
	public double getBaseDamage() { return baseDamage; }
	protected void m_6901_() {}
	protected abstract ItemStack m_7941_();

	public enum Pickup { DISALLOWED, ALLOWED, CREATIVE_ONLY }
}
