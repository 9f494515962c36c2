// Stand-in of the host.
package net.minecraft.world.item;

public class Items {
	public static final Item f_41852_ = named("block.minecraft.air");
	public static final Item f_42412_ = named("item.minecraft.arrow");

	private static Item named(String descriptionId) { Item item = new Item(new Item.Properties()); item.descriptionId = descriptionId; return item; }
}
