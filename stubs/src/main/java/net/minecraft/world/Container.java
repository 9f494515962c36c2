// Stand-in of the host.
package net.minecraft.world;

import java.util.function.Predicate;
import net.minecraft.world.item.ItemStack;

public interface Container {
	int m_6643_();
	ItemStack m_8020_(int slot);
	void m_6836_(int slot, ItemStack stack);
	default boolean m_216874_(Predicate<ItemStack> p) { for (int i = 0; i < m_6643_(); i++) if (p.test(m_8020_(i))) return true; return false; }
}
