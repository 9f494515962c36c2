/*
 * One-constant armor material shared by the four helmets that ModItems registers; none of its
 * values depend on the armor piece type.
 */
package talvetec.bleachreborn.items;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

// The hollow masks worn as helmets.
public enum BleachArmorMaterials implements ArmorMaterial {
    HOLLOW;

    @Override
    public int m_266425_(ArmorItem.Type pType) {
        // Durability per piece; pType is ignored here and in the defence method below.
        return 165;
    }

    @Override
    public int m_7366_(ArmorItem.Type pType) {
        return 2;
    }

    @Override
    public int m_6646_() {
        return 10;
    }

    @Override
    public SoundEvent m_7344_() {
        return SoundEvents.f_11675_;
    }

    // Nothing repairs a mask.
    @Override
    public Ingredient m_6230_() {
        return Ingredient.f_43901_;
    }

    @Override
    public String m_6082_() {
        // A namespaced name, which the game uses to locate the armor texture.
        return "bleachreborn:hollow";
    }

    @Override
    public float m_6651_() {
        // No toughness, and the next method gives no knockback resistance.
        return 0.0F;
    }

    @Override
    public float m_6649_() {
        return 0.0F;
    }
}
