// Stand-in of the host.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stat;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import standin.Log;

public abstract class Player extends LivingEntity {
	private final String name;
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	private final FoodData foodData = new FoodData();
	private final ItemCooldowns cooldowns = new ItemCooldowns();

	public Player(Level level, String name) { super(EntityType.f_20532_, level); this.name = name; }
	public abstract boolean m_7500_();
	public Inventory m_150109_() { return inventory; }
	public Abilities m_150110_() { return abilities; }
	public FoodData m_36324_() { return foodData; }
	public ItemCooldowns m_36335_() { return cooldowns; }
	public void m_36246_(Stat<?> stat) {}
	public String m_6302_() { return name; }
	public Component m_7755_() { return Component.m_237113_(name); }
	private int slot(EquipmentSlot s) { return s == EquipmentSlot.MAINHAND ? inventory.f_35977_ : s == EquipmentSlot.OFFHAND ? 40 : 34 + s.ordinal(); }
	public ItemStack m_6844_(EquipmentSlot s) { return inventory.m_8020_(slot(s)); }
	public void m_8061_(EquipmentSlot s, ItemStack stack) { inventory.m_6836_(slot(s), stack); }
	/**
	 * Only the inventory is searched, in slot order; Minecraft first looks for a suitable
	 * projectile held in either hand.
	 */
	public ItemStack m_6298_(ItemStack weapon) {
		if (!(weapon.m_41720_() instanceof ProjectileWeaponItem w)) return ItemStack.f_41583_;
		for (int i = 0; i < 41; i++) if (w.m_6437_().test(inventory.m_8020_(i))) return inventory.m_8020_(i);
		return abilities.f_35937_ ? new ItemStack(Items.f_42412_) : ItemStack.f_41583_;
	}
	// The server adds the dropped item to the level and shows it.
	public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
		if (stack.m_41619_() || m_9236_().f_46443_) return null;
		Log.print(name + " dropped " + stack.m_41786_().getString());
		ItemEntity e = new ItemEntity(m_9236_(), m_20185_(), m_20186_() + 1.3, m_20189_(), stack);
		m_9236_().m_7967_(e);
		return e;
	}
	public void m_8119_() { super.m_8119_(); inventory.tick(); }
}
