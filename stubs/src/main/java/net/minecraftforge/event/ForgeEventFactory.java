// Stand-in of the host.
package net.minecraftforge.event;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ArrowNockEvent;

public class ForgeEventFactory {
	// Nothing here sets the event's action: a cancelled nock fails, else there is no result.
	public static InteractionResultHolder<ItemStack> onArrowNock(ItemStack item, Level level, Player player, InteractionHand hand, boolean hasAmmo) {
		return MinecraftForge.EVENT_BUS.post(new ArrowNockEvent(player, item, hand, level, hasAmmo)) ? InteractionResultHolder.m_19100_(item) : null;
	}
}
