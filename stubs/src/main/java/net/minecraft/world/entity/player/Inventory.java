// Stand-in of the host.
package net.minecraft.world.entity.player;

import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final NonNullList<ItemStack> f_35974_ = NonNullList.withSize(36, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35975_ = NonNullList.withSize(4, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35976_ = NonNullList.withSize(1, ItemStack.f_41583_);
	public int f_35977_;
	private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
	private final Player player;

	public Inventory(Player player) { this.player = player; }
	public ItemStack m_36056_() { return f_35977_ < 9 ? f_35974_.get(f_35977_) : ItemStack.f_41583_; }
	public ItemStack m_36052_(int slot) { return f_35975_.get(slot); }
	public boolean m_36054_(ItemStack stack) {
		int i = 0;
		while (i < 36 && !f_35974_.get(i).m_41619_()) i++;
		if (stack.m_41619_() || i == 36) return false;
		f_35974_.set(i, stack.m_41777_());
		stack.m_41764_(0);
		return true;
	}
	public void m_36057_(ItemStack stack) { for (List<ItemStack> l : compartments) if (l.indexOf(stack) >= 0) { l.set(l.indexOf(stack), ItemStack.f_41583_); return; } }
	public int m_6643_() { return 41; }
	public ItemStack m_8020_(int slot) { return slot < 36 ? f_35974_.get(slot) : slot < 40 ? f_35975_.get(slot - 36) : f_35976_.get(0); }
	public void m_6836_(int slot, ItemStack stack) { if (slot < 36) f_35974_.set(slot, stack); else if (slot < 40) f_35975_.set(slot - 36, stack); else f_35976_.set(0, stack); }
	public void tick() { for (List<ItemStack> l : compartments) for (int i = 0; i < l.size(); i++) l.get(i).m_41720_().m_6883_(l.get(i), player.m_9236_(), player, i, f_35977_ == i); }
}
