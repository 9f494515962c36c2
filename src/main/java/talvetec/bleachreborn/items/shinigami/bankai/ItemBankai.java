/*
 * A bankai zanpakuto: soul tier with 14 attack against the shikai's 10.
 */
package talvetec.bleachreborn.items.shinigami.bankai;

import talvetec.bleachreborn.items.BleachShinigamiItem;
import talvetec.bleachreborn.items.BleachToolMaterials;

import net.minecraft.world.item.Item;

/**
 * The final release of a zanpakuto.
 */
public class ItemBankai extends BleachShinigamiItem
{
    public ItemBankai()
    {
        // The parent constructor does not use the 0.
        super(BleachToolMaterials.SOUL, 14, 2.0f, 0, (new Item.Properties()).m_41503_(72000));
    }
}
