// Stand-in of the host.
package net.minecraft.world.item;

import com.google.common.collect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

public class SwordItem extends TieredItem {
	private final float attackDamage;

	/**
	 * The attack speed argument is ignored; the game's sword also gives the main hand an attack
	 * speed modifier.
	 */
	public SwordItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) { super(tier, properties); this.attackDamage = attackDamage + tier.m_6631_(); }
	@Override
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { stack.m_41622_(1, attacker, e -> e.m_21166_(EquipmentSlot.MAINHAND)); return true; }
	@Override
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
		return slot == EquipmentSlot.MAINHAND ? ImmutableMultimap.of(Attributes.f_22281_, new AttributeModifier("Weapon modifier", attackDamage, AttributeModifier.Operation.ADDITION)) : super.getAttributeModifiers(slot, stack);
	}
}
