// Stand-in of the host.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

// Slots 0-35 the main inventory (0-8 the hotbar), 36-39 armour (feet to head), 40 the off hand.
public class Inventory implements Container {
	private final List<ItemStack> slots = new ArrayList<>(Collections.nCopies(41, ItemStack.f_41583_));
	public final List<ItemStack> f_35974_ = slots.subList(0, 36);
	public int f_35977_;
	private final Player player;

	public Inventory(Player player) { this.player = player; }
	public ItemStack m_36052_(int slot) { return slots.get(36 + slot); }
	/**
	 * Only empty slots are used and the stack is left whole; Minecraft first merges into matching
	 * stacks and shrinks the given stack.
	 */
	public boolean m_36054_(ItemStack stack) {
		int i = 0;
		while (i < 36 && !slots.get(i).m_41619_()) i++;
		if (stack.m_41619_() || i == 36) return false;
		slots.set(i, stack);
		return true;
	}
	public void m_36057_(ItemStack stack) { int i = slots.indexOf(stack); if (i >= 0) slots.set(i, ItemStack.f_41583_); }
	public int m_6643_() { return 41; }
	public ItemStack m_8020_(int slot) { return slots.get(slot); }
	public void m_6836_(int slot, ItemStack stack) { slots.set(slot, stack); }
	public void tick() { for (int i = 0; i < 41; i++) slots.get(i).m_41720_().m_6883_(slots.get(i), player.m_9236_(), player, i, f_35977_ == i); }
}
