package talvetec.bleachreborn.items;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class BleachAttributeItem extends Item {
    // One fixed id, so the host removes the modifier it added when the item leaves the hand.
    public static final UUID BLEACH_MODIFIER_UUID = UUID.fromString("5b1f0c3e-8a47-4d2e-9f61-3c7a2e9d4b10");
    protected float damageBoost;
    protected float robeboost;
    protected float pantboost;
    protected float sandalboost;

    public BleachAttributeItem(Item.Properties pProperties) {
        super(pProperties);
    }

    // The four boosts add up to one attack modifier while the item is in the main hand.
    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        if (!slot.equals(EquipmentSlot.MAINHAND))
            return super.getAttributeModifiers(slot, stack);
        return ImmutableMultimap.of(Attributes.f_22281_, new AttributeModifier(BLEACH_MODIFIER_UUID, "Bleach modifier", damageBoost + robeboost + pantboost + sandalboost, AttributeModifier.Operation.ADDITION));
    }
}
