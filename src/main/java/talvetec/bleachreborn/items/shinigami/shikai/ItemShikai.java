package talvetec.bleachreborn.items.shinigami.shikai;

import talvetec.bleachreborn.bleach.types.BleachZanpakutoType;
import talvetec.bleachreborn.init.ModItems;
import talvetec.bleachreborn.items.BleachShinigamiItem;
import talvetec.bleachreborn.items.BleachToolMaterials;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * The released zanpakuto of one type.
 */
public class ItemShikai extends BleachShinigamiItem
{
    private final BleachZanpakutoType type;

    public ItemShikai(BleachZanpakutoType type)
    {
        super(BleachToolMaterials.SOUL, 10, 2.0f, 0, (new Item.Properties()).m_41503_(72000));
        this.type = type;
    }

    /**
     * A shikai stack of that type with the variant in its bleachid.
     */
    public static ItemStack getShikai(BleachZanpakutoType type, int variant)
    {
        ItemStack itemStack = new ItemStack(ModItems.SHIKAI.get(type).get(), 1);
        itemStack.m_41784_().m_128405_("bleachid", variant);
        return itemStack;
    }

    public BleachZanpakutoType getType()
    {
        return type;
    }

    /**
     * The highest variant: three forms, 0 to 2, as the zanpakuto has.
     */
    public int getShikaiVariant()
    {
        return 2;
    }
}
