package talvetec.bleachreborn.items.quincy;

import talvetec.bleachreborn.init.ModItems;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * The bow of the sanrei glove, with a drain of 2 per 40 ticks.
 */
public class ItemSanreiBow extends BaseQuincyGloveBow {

	public ItemSanreiBow() {
		super(new Item.Properties().m_41487_(1).m_41503_(1000), 2);
	}

	/**
	 * A sanrei bow carrying the glove's bleachid, its broken state.
	 */
	public static ItemStack get(ItemStack glove) {
		ItemStack bow = new ItemStack(ModItems.SANREI_BOW.get(), 1);
		bow.m_41784_().m_128405_("bleachid", glove.m_41784_().m_128451_("bleachid"));
		return bow;
	}

	public static int isBroken(ItemStack itemStack) {
		return itemStack.m_41784_().m_128451_("bleachid");
	}
}
