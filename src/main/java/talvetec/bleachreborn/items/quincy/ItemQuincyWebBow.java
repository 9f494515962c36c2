/*
 * Multishot Quincy bow: isMultishoot turns on the fan path of BaseQuincyBow.m_5551_, m_8105_ is
 * fixed at 20, single energy arrows deal 5, and ammo is the getSeeleItem(true) item. Its m_7203_
 * does the Seele swap before the parent use runs.
 */
package talvetec.bleachreborn.items.quincy;

import java.util.function.Predicate;

import talvetec.bleachreborn.bleach.ExtendedPlayerProvider;
import talvetec.bleachreborn.bleach.types.BleachFaction;
import talvetec.bleachreborn.init.ModItems;
import talvetec.bleachreborn.init.ModSounds;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemQuincyWebBow extends BaseQuincyBow {
	
	
	public ItemQuincyWebBow() {
		// consumeAmount is 16: each timer drain in BaseQuincyBow.m_6883_ takes 16 energy, or 80
		// under QCY_VOLLSTANDIG or QCY_LETZT_STIL.
		super(new Item.Properties().m_41487_(1).m_41503_(72000), 16);
	}
	
	@Override
	public int m_8105_(ItemStack pStack) {
        // Charge becomes 20 minus pTimeLeft, so power reaches 1.0 and the crit only at pTimeLeft 0
        // or below.
        return 20;
    }
	
	@Override
	public void m_5551_(ItemStack pStack, Level pLevel, LivingEntity pEntityLiving, int pTimeLeft) {
		super.m_5551_(pStack, pLevel, pEntityLiving, pTimeLeft);
	}
	
	@Override
	public boolean isMultishoot() {
		return true;
	}
	
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
		ItemStack bowStack = pPlayer.m_21120_(pUsedHand);
		
		pPlayer.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).ifPresent((props) -> {
			// Checks for the QUINCY faction and then runs the same swap logic as ItemQuincyBow,
			// before the parent use.
			if(props.isFaction(BleachFaction.QUINCY)) {
				ItemStack stack = new ItemStack(ModItems.SEELE.get(), 1);
	        	
	        	if(pPlayer.m_150109_().m_216874_((item) -> item.m_150930_(stack.m_41720_()))) {
	        		pPlayer.m_21008_(pUsedHand, stack);
	        		
	        		isSeele = true;
	        		
        			pLevel.m_5594_(pPlayer, pPlayer.m_20183_(), ModSounds.BOW_CHARGE.get(), SoundSource.MASTER, 0.4F, 1.0F);
	        	}
	        	
	        	if(pPlayer.m_7500_() || props.getCurrentEnergy() >= 1.0F / props.getCurrentCap()) {
					pPlayer.m_21008_(pUsedHand, bowStack);
					
					isSeele = false;
				}
			}
		});
		// The parent then reads the hand after the swap, so it wraps the Seele stack when a SEELE
		// item was found, energy is below 1/cap and m_7500_ is false.
		return super.m_7203_(pLevel, pPlayer, pUsedHand);
	}
	
	@Override
	public Predicate<ItemStack> m_6437_() {
		// Unlike the base class, ammo matches getSeeleItem(true) rather than SEELE_ACTIVE.
		return (itemStack) -> itemStack.m_41720_().equals(ItemSeeleschneider.getSeeleItem(true));
	}
	
	@Override
	protected double getArrowBaseDamage(ItemStack pStack) {
		return 5D;
	}
	
}
