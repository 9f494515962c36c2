package talvetec.bleachreborn.items.quincy;

import talvetec.bleachreborn.init.ModItems;
import talvetec.bleachreborn.items.IQuincyItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * The seele schneider, plain or active. Only the active one is bow ammo.
 */
public class ItemSeeleschneider extends Item implements IQuincyItem {

	public ItemSeeleschneider() {
		super(new Item.Properties());
	}

	public static Item getSeeleItem(boolean active) {
		return active ? ModItems.SEELE_ACTIVE.get() : ModItems.SEELE.get();
	}

	/**
	 * The active stack carries bleachid 1, which tells it from a plain seele_active stack.
	 */
	public static ItemStack getSeeleStack(boolean active) {
		ItemStack stack = new ItemStack(getSeeleItem(active), 1);
		if (active)
			stack.m_41784_().m_128405_("bleachid", 1);
		return stack;
	}
}
