// Stand-in of the host.
package net.minecraft.world.item;

import java.util.Objects;
import java.util.function.Consumer;
import com.google.gson.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
	private final Item item;
	private int count;
	private CompoundTag tag;

	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
		if (this.item != null && this.item.maxDamage > 0) m_41721_(0);
	}

	public boolean m_41619_() { return item == null || item == Items.f_41852_ || count <= 0; }
	public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
	public boolean m_150930_(Item i) { return m_41720_() == i; }
	public int m_41613_() { return m_41619_() ? 0 : count; }
	public void m_41774_(int n) { count -= n; }
	public ItemStack m_41777_() {
		if (m_41619_()) return f_41583_;
		ItemStack s = new ItemStack(item, count);
		s.tag = tag == null ? null : tag.m_6426_();
		return s;
	}
	public ItemStack m_255036_(int n) { ItemStack s = m_41777_(); if (s != f_41583_) s.count = n; return s; }
	public static boolean isSameItemSameTags(ItemStack a, ItemStack b) { return a.m_41720_() == b.m_41720_() && Objects.equals(a.tag, b.tag); }
	public CompoundTag m_41783_() { return tag; }
	public CompoundTag m_41784_() { return tag == null ? tag = new CompoundTag() : tag; }
	public CompoundTag m_41737_(String key) { return tag != null && tag.m_128441_(key) ? tag.m_128469_(key) : null; }

	public boolean m_41763_() { return !m_41619_() && item.maxDamage > 0; }
	public int m_41773_() { return tag == null ? 0 : tag.m_128451_("Damage"); }
	public void m_41721_(int damage) { m_41784_().m_128405_("Damage", Math.max(0, damage)); }
	// Only on the server and not for a creative player; a broken item loses one and its damage.
	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		if (entity.m_9236_().f_46443_ || entity instanceof Player p && p.m_150110_().f_35937_ || !m_41763_()) return;
		// Damage is added in full; Minecraft lets the Unbreaking enchantment cancel part of it.
		m_41721_(m_41773_() + amount);
		if (m_41773_() < item.maxDamage) return;
		onBroken.accept(entity);
		m_41774_(1);
		m_41721_(0);
	}

	// display.Name holds a JSON text component; anything else shows the item's name.
	public Component m_41786_() {
		if (m_41788_()) try {
			// Only the top-level text field is read; Minecraft parses the whole component, so
			// translated or nested parts are lost here.
			return Component.m_237113_(JsonParser.parseString(m_41737_("display").m_128461_("Name")).getAsJsonObject().get("text").getAsString());
		} catch (RuntimeException e) {
			// not a text component
		}
		return Component.m_237115_(m_41720_().m_5524_());
	}
	public ItemStack m_41714_(Component name) {
		JsonObject json = new JsonObject();
		// Only the plain string is stored, dropping style; Minecraft serializes the whole
		// component.
		json.addProperty("text", name.getString());
		if (m_41737_("display") == null) m_41784_().m_128365_("display", new CompoundTag());
		m_41737_("display").m_128359_("Name", json.toString());
		return this;
	}
	public boolean m_41788_() { return m_41737_("display") != null && m_41737_("display").m_128441_("Name"); }
}
