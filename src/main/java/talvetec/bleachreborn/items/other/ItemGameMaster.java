/*
 * A plain item with no behaviour beyond its one property setting.
 */
package talvetec.bleachreborn.items.other;

import net.minecraft.world.item.Item;

public class ItemGameMaster extends Item {
    public ItemGameMaster() {
        super(new Item.Properties().m_41487_(1));
    }
}
