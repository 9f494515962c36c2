/*
 * Quincy bow whose "bleachid" tag value 2 marks a stronger form, labelled "Vollstandig Glove" in
 * the tooltip and giving energy arrows base damage 18. get builds a bow stack from a source stack.
 * m_7203_ runs the parent use first, then may swap a Seele stack into the hand and back.
 */
package talvetec.bleachreborn.items.quincy;

import java.util.List;

import talvetec.bleachreborn.bleach.ExtendedPlayerProvider;
import talvetec.bleachreborn.bleach.types.BleachFaction;
import talvetec.bleachreborn.init.ModItems;
import talvetec.bleachreborn.init.ModSounds;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ItemQuincyBow extends BaseQuincyGloveBow {
	
	public ItemQuincyBow() {
		super(new Item.Properties().m_41487_(1).m_41503_(1000), 2);
	}
	
	public static ItemStack get(ItemStack itemStack) {
		
		// A QUINCY_PENDANT gives the bow item's default m_7968_ stack, and any other input gives a
		// new bow stack tagged bleachid 2.
		int id = itemStack.m_150930_(ModItems.QUINCY_PENDANT.get()) ? 0 : 2;
		
		if(id != 0) {
			ItemStack bowStack = new ItemStack(ModItems.QUINCY_BOW.get(), 1);
			
			if(bowStack.m_41784_() != null)
				bowStack.m_41784_().m_128405_("bleachid", id);
			
			return bowStack;
		}
		
		return ModItems.QUINCY_BOW.get().m_7968_();
	}
	
	@Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
		super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
		        
		CompoundTag nbt = pStack.m_41784_();
		
		if(nbt != null) {
			// Any bleachid other than 2 is labelled Normal.
			if(nbt.m_128451_("bleachid") == 2)
				pTooltipComponents.add(Component.m_237113_("Vollstandig Glove").m_130940_(ChatFormatting.GRAY));
			else
				pTooltipComponents.add(Component.m_237113_("Normal").m_130940_(ChatFormatting.GRAY));
		}

    }
	
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
		// The parent's result is taken before the swaps below and returned unchanged.
		InteractionResultHolder<ItemStack> result = super.m_7203_(pLevel, pPlayer, pUsedHand);
		
		ItemStack bowStack = pPlayer.m_21120_(pUsedHand);
		
		pPlayer.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).ifPresent((props) -> {
			if(props.isFaction(BleachFaction.QUINCY)) {
				ItemStack stack = new ItemStack(ModItems.SEELE.get(), 1);
	        	
	        	// With a SEELE item anywhere in the inventory, a new SEELE stack replaces the used
	        	// hand and the charge sound plays.
	        	if(pPlayer.m_150109_().m_216874_((item) -> item.m_150930_(stack.m_41720_()))) {
	        		pPlayer.m_21008_(pUsedHand, stack);
	        		
	        		isSeele = true;
	        		
        			pLevel.m_5594_(pPlayer, pPlayer.m_20183_(), ModSounds.BOW_CHARGE.get(), SoundSource.MASTER, 0.4F, 1.0F);
	        	}
	        	
	        	// Checked after the swap, so with m_7500_ or energy of at least 1/cap the bow goes
	        	// straight back and isSeele ends false; at cap 200 that takes 0.005 energy.
	        	if(pPlayer.m_7500_() || props.getCurrentEnergy() >= 1.0F / props.getCurrentCap()) {
					pPlayer.m_21008_(pUsedHand, bowStack);
					
					isSeele = false;
				}
			}
		});
		
		return result;
	}
	
	@Override
	protected double getArrowBaseDamage(ItemStack pStack) {
		CompoundTag nbt = pStack.m_41784_();
		
		if(nbt != null) {
			// Any other bleachid falls through to the parent value.
			if(nbt.m_128451_("bleachid") == 2)
				return 18D;
		}
		
		return super.getArrowBaseDamage(pStack);
	}
	
}
