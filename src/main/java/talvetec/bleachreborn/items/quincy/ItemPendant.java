package talvetec.bleachreborn.items.quincy;

import talvetec.bleachreborn.bleach.ExtendedPlayerProvider;
import talvetec.bleachreborn.init.ModItems;
import talvetec.bleachreborn.items.BleachAttributeItem;
import talvetec.bleachreborn.items.IQuincyItem;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Item that turns into a bow when used, provided the player has enough energy.
 */
public class ItemPendant extends BleachAttributeItem implements IQuincyItem {

	private boolean isPendant;

	public ItemPendant(boolean isPendant) {
		super((new Item.Properties()).m_41487_(1));
		this.damageBoost = 10;
		this.robeboost = 0;
		this.pantboost = 0;
		this.sandalboost = 0;

		this.isPendant = isPendant;
	}

	public ItemPendant() {
		this(false);
	}

	public boolean isPendant() {
		return isPendant;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
		pPlayer.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).ifPresent((props) -> {
			becomeQuincy(props);

			ItemStack handStack = pPlayer.m_21120_(pUsedHand);

			// The threshold is the cost over the cap: at cap 100 a pendant needs 0.1. Pendants cost
			// 10 and give QUINCY_BOW. Others cost 20 and give QUINCY_WEB.
			if (props.getCurrentEnergy() >= (isPendant() ? 10.0F : 20.0F) / props.getCurrentCap() && props.isQuincyCrossUseFaction()) {
				if (isPendant()) {
					props.consumeEnergy(10);
					handStack = new ItemStack(ModItems.QUINCY_BOW.get(), 1);
				} else {
					props.consumeEnergy(20);
					handStack = new ItemStack(ModItems.QUINCY_WEB.get(), 1);
				}
			}

			// Runs even when the check fails, which puts the used hand's own stack back.
			pPlayer.m_21008_(pUsedHand, handStack);
		});

		return super.m_7203_(pLevel, pPlayer, pUsedHand);
	}
}
