// Stand-in of the host.
package net.minecraft.world.entity;

import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
	private static final AtomicInteger COUNTER = new AtomicInteger();
	private int id = COUNTER.incrementAndGet();
	private final EntityType<?> type;
	private final Level level;
	private final List<ICapabilityProvider> capabilities;
	private double x, y, z;
	private int remainingFireTicks;
	private boolean removed, shiftKeyDown;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities = List.copyOf(event.getCapabilities().values());
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider p : capabilities) { LazyOptional<T> r = p.getCapability(cap, side); if (r.resolve().isPresent()) return r; }
		return LazyOptional.empty();
	}
	public List<ICapabilityProvider> getCapabilityProviders() { return capabilities; }
	public int m_19879_() { return id; }
	public void setId(int id) { this.id = id; }
	public Level m_9236_() { return level; }
	public EntityType<?> m_6095_() { return type; }
	public void m_8119_() { if (remainingFireTicks > 0) remainingFireTicks--; }
	public boolean m_6469_(DamageSource source, float amount) { return false; }
	public boolean m_6084_() { return !removed; }
	public final void m_146870_() { removed = true; level.entities.remove(this); }
	public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public final void m_146884_(Vec3 v) { m_6034_(v.f_82479_, v.f_82480_, v.f_82481_); }
	public final double m_20185_() { return x; }
	public final double m_20186_() { return y; }
	public final double m_20189_() { return z; }
	public Vec3 m_20182_() { return new Vec3(x, y, z); }
	public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	public final AABB m_20191_() { return new AABB(x - type.width / 2, y, z - type.width / 2, x + type.width / 2, y + type.height, z + type.width / 2); }
	// Nothing here turns an entity: rotation stays 0, looking along +z.
	public float m_146908_() { return 0; }
	public float m_146909_() { return 0; }
	public final Vec3 m_20252_(float partialTicks) { return new Vec3(0, 0, 1); }
	public final Vec3 m_20289_(float partialTicks) { return new Vec3(0, 1, 0); }
	public void m_20254_(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); }
	public int getRemainingFireTicks() { return remainingFireTicks; }
	public boolean m_6144_() { return shiftKeyDown; }
	public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }
	/**
	 * Always the type's description; the real method prefers a custom name when set.
	 */
	public Component m_7755_() { return Component.m_237115_(type.getDescriptionId()); }
	/**
	 * Plain name with no team colours or hover, unlike the real display name.
	 */
	public Component m_5446_() { return m_7755_(); }
	public void m_213846_(Component message) {}
}
