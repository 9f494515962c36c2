// Stand-in of the host.
package net.minecraft.world.item;

import java.util.function.Predicate;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BowItem extends ProjectileWeaponItem {
	public BowItem(Properties properties) { super(properties); }
	@Override
	public int m_8105_(ItemStack stack) { return 72000; }
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if (!player.m_150110_().f_35937_ && player.m_6298_(stack).m_41619_()) return InteractionResultHolder.m_19100_(stack);
		player.m_6672_(hand);
		return InteractionResultHolder.m_19096_(stack);
	}
	/**
	 * Only the plain arrow passes; Minecraft's bow takes any item tagged as an arrow, such as
	 * tipped and spectral ones.
	 */
	@Override
	public Predicate<ItemStack> m_6437_() { return s -> s.m_150930_(Items.f_42412_); }
}
