/*
 * A bow item with no behaviour beyond BowItem, built from the given properties.
 */
package talvetec.bleachreborn.items;

import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;

public class BleachBowItem extends BowItem {
    public BleachBowItem(Item.Properties pProperties) {
        super(pProperties);
    }
}
