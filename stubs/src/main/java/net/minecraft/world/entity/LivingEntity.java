// Stand-in of the host.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> slots = new EnumMap<>(EquipmentSlot.class);
	private float health;
	private ItemStack useItem = ItemStack.f_41583_;
	private int useItemRemaining;
	private InteractionHand usedHand;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		if (!DefaultAttributes.hasSupplier(type)) throw new IllegalStateException("No attributes for " + type.getDescriptionId());
		attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
		health = (float) m_21051_(Attributes.f_22276_).getValue(0);
	}

	/**
	 * Only max health is added in this stub; Minecraft's living attributes also include movement
	 * speed, armor, armor toughness and knockback resistance.
	 */
	public static AttributeSupplier.Builder createLivingAttributes() { return AttributeSupplier.builder().m_22266_(Attributes.f_22276_); }
	public AttributeInstance m_21051_(Attribute a) { return attributes.getInstance(a); }
	// Equipment modifiers count as applied; all of them are additions.
	public double m_21133_(Attribute a) {
		double sum = 0;
		for (EquipmentSlot s : EquipmentSlot.values()) for (AttributeModifier m : m_6844_(s).m_41720_().getAttributeModifiers(s, m_6844_(s)).get(a)) sum += m.amount();
		return m_21051_(a).getValue(sum);
	}
	public float m_21223_() { return health; }
	public void m_21153_(float h) { health = Math.max(0, Math.min(h, m_21233_())); }
	public final float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
	public boolean isDeadOrDying() { return health <= 0; }
	public boolean m_6084_() { return super.m_6084_() && !isDeadOrDying(); }
	public MobType m_6336_() { return MobType.UNDEFINED; }
	public int m_213860_() { return 0; }
	// A hit taken while another is handled (its hurt cooldown) deals only its excess over that one; the console's steps lie further apart than the cooldown.
	private Float lastHurt;
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_9236_().f_46443_ || isDeadOrDying() || lastHurt != null && amount <= lastHurt) return false;
		Float before = lastHurt;
		lastHurt = amount;
		LivingHurtEvent event = new LivingHurtEvent(this, source, before == null ? amount : amount - before);
		boolean cancelled = MinecraftForge.EVENT_BUS.post(event);
		lastHurt = before;
		if (cancelled) return false;
		m_21153_(health - event.getAmount());
		if (isDeadOrDying() && !MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)) && !(this instanceof Player)) m_146870_();
		return true;
	}

	public final boolean m_7292_(MobEffectInstance e) { return effects.containsKey(e.m_19544_()) ? effects.get(e.m_19544_()).update(e) : effects.put(e.m_19544_(), e) == null; }
	public boolean m_21023_(MobEffect e) { return effects.containsKey(e); }
	public MobEffectInstance m_21124_(MobEffect e) { return effects.get(e); }
	public boolean m_21195_(MobEffect e) { return effects.remove(e) != null; }
	public Collection<MobEffectInstance> getActiveEffects() { return effects.values(); }

	public ItemStack m_6844_(EquipmentSlot slot) { return slots.getOrDefault(slot, ItemStack.f_41583_); }
	public void m_8061_(EquipmentSlot slot, ItemStack stack) { slots.put(slot, stack); }
	public ItemStack m_21120_(InteractionHand hand) { return m_6844_(EquipmentSlot.values()[hand.ordinal()]); }
	public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(EquipmentSlot.values()[hand.ordinal()], stack); }
	public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
	/**
	 * Empty in this stub; Minecraft sends the level an entity event so clients show the item in
	 * that slot breaking.
	 */
	public void m_21166_(EquipmentSlot slot) {}
	public ItemStack m_6298_(ItemStack weapon) { return ItemStack.f_41583_; }

	public void m_6672_(InteractionHand hand) {
		ItemStack s = m_21120_(hand);
		if (s.m_41619_() || !useItem.m_41619_() || s.m_41720_().m_8105_(s) <= 0) return;
		useItem = s;
		useItemRemaining = s.m_41720_().m_8105_(s);
		usedHand = hand;
	}
	public void stopUsingItem() { useItem = ItemStack.f_41583_; }

	// Effects count down; the item in use ticks until its use time runs out (on the server).
	public void m_8119_() {
		super.m_8119_();
		effects.values().removeIf(e -> !e.tick());
		if (useItem.m_41619_()) return;
		if (m_21120_(usedHand).m_41720_() != useItem.m_41720_()) { stopUsingItem(); return; }
		useItem = m_21120_(usedHand);
		useItem.m_41720_().m_5929_(m_9236_(), this, useItem, useItemRemaining);
		// Running out only stops the use here; Minecraft instead completes it on the server,
		// calling the item's finish-use step, unless the item acts on release.
		if (--useItemRemaining <= 0 && !m_9236_().f_46443_) stopUsingItem();
	}
}
