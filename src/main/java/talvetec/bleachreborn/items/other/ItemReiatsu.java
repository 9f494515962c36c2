package talvetec.bleachreborn.items.other;

import net.minecraft.world.item.Item;

// Used on a bee or a Bitto doll it swaps the one for the other (MobSpawnPostEvents).
public class ItemReiatsu extends Item {
    public ItemReiatsu() {
        super(new Item.Properties());
    }
}
