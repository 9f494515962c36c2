/*
 * A sword item whose behaviour is all SwordItem's; the short constructor supplies new default
 * properties, and the long one passes the caller's through.
 */
package talvetec.bleachreborn.items;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

public class BleachSwordItem extends SwordItem {
    public BleachSwordItem(Tier tier, int damage, float attackSpeed) {
        this(tier, damage, attackSpeed, new Item.Properties());
    }

    public BleachSwordItem(Tier tier, int damage, float attackSpeed, Item.Properties pProperties) {
        super(tier, damage, attackSpeed, pProperties);
    }
}
