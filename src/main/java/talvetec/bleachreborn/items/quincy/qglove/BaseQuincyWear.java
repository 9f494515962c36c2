package talvetec.bleachreborn.items.quincy.qglove;

import talvetec.bleachreborn.items.IQuincyItem;

import net.minecraft.world.item.Item;

/**
 * A quincy item worn on the body: one per stack, with durability.
 */
public class BaseQuincyWear extends Item implements IQuincyItem
{
    public BaseQuincyWear()
    {
        super(new Item.Properties().m_41487_(1).m_41503_(1000));
    }
}
