package talvetec.bleachreborn.items.quincy;

import talvetec.bleachreborn.init.ModItems;
import talvetec.bleachreborn.items.IQuincyItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * A silver tube holding reiatsu.
 */
public class ItemGinto extends Item implements IQuincyItem {

	public ItemGinto() {
		super(new Item.Properties());
	}

	/**
	 * A ginto stack whose bleachid holds the amount of reiatsu in it.
	 */
	public static ItemStack get(int amount) {
		ItemStack stack = new ItemStack(ModItems.GINTO.get(), 1);
		stack.m_41784_().m_128405_("bleachid", amount);
		return stack;
	}
}
