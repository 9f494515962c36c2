/*
 * Two tool tiers that differ only in attack damage bonus, 3 for SOUL and 4 for FULLBRINGER. Every
 * other tier value is a fixed constant shared by both, and the repair ingredient is empty.
 */
package talvetec.bleachreborn.items;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public enum BleachToolMaterials implements Tier {
    SOUL(3.0F),
    FULLBRINGER(4.0F);

    private final float attackDamageBonus;

    BleachToolMaterials(float attackDamageBonus) {
        this.attackDamageBonus = attackDamageBonus;
    }

    @Override
    public int m_6609_() {
        return 1561;
    }

    @Override
    public float m_6624_() {
        return 8.0F;
    }

    @Override
    public float m_6631_() {
        return attackDamageBonus;
    }

    @Override
    public int m_6604_() {
        return 3;
    }

    @Override
    public int m_6601_() {
        return 10;
    }

    // Nothing repairs these tools.
    @Override
    public Ingredient m_6282_() {
        return Ingredient.f_43901_;
    }
}
