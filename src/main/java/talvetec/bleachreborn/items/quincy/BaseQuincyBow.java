/*
 * Implements charged Quincy bows that fire energy or Seele arrows and charge their costs to the
 * player's ExtendedPlayer capability. m_7203_ lets use go on for the QUINCY faction. m_5551_ turns
 * the charge (m_8105_ minus pTimeLeft) into power through getPowerForTime and picks one of three
 * shot paths: a single Seele arrow, a fan of energy arrows when isMultishoot is on, or a single
 * energy arrow. Subclasses tune this by overriding isMultishoot and getArrowBaseDamage and by
 * passing consumeAmount, which m_6883_ drains from energy on a timer kept in each stack's tag.
 */
package talvetec.bleachreborn.items.quincy;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import talvetec.bleachreborn.bleach.ExtendedPlayer;
import talvetec.bleachreborn.bleach.ExtendedPlayerProvider;
import talvetec.bleachreborn.bleach.types.BleachFaction;
import talvetec.bleachreborn.bleach.types.BleachSkill;
import talvetec.bleachreborn.entities.projectile.BaseArrow;
import talvetec.bleachreborn.entities.projectile.EntityEnergyArrow;
import talvetec.bleachreborn.entities.projectile.EntitySeeleArrow;
import talvetec.bleachreborn.init.ModEntities;
import talvetec.bleachreborn.init.ModItems;
import talvetec.bleachreborn.items.BleachBowItem;
import talvetec.bleachreborn.items.IQuincyItem;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.ForgeEventFactory;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class BaseQuincyBow extends BleachBowItem implements IQuincyItem {
	
	/**
	 * Energy taken at each timer drain in m_6883_, multiplied by 5 while QCY_VOLLSTANDIG or
	 * QCY_LETZT_STIL is active.
	 */
	protected int consumeAmount;
	
	/**
	 * Written by the Quincy bow subclasses' m_7203_ overrides: true after a Seele stack is swapped
	 * into the hand, false once the bow is put back.
	 */
	protected boolean isSeele;
	
	protected double arrowBaseDamage; 
	
	public BaseQuincyBow(Item.Properties pProperties, int consumeAmount) {
		super(pProperties);
		this.consumeAmount = consumeAmount;
	}

	private boolean getIsSeele() {
		return isSeele;
	}

	@Override
	public void m_5551_(ItemStack pStack, Level pLevel, LivingEntity pEntityLiving, int pTimeLeft) {
		if (pEntityLiving instanceof Player) {
			Player player = (Player)pEntityLiving;

			ItemStack itemstack = player.m_6298_(pStack);
			
			// Charge grows as pTimeLeft falls below m_8105_; with ItemQuincyWebBow's 20, pTimeLeft
			// 10 gives charge 10 and power 0.4167.
			int charge = this.m_8105_(pStack) - pTimeLeft;
			
			// Held in an AtomicReference so the capability lambda below can read and clamp it,
			// since a captured local must be effectively final.
			AtomicReference<Float> powerRef = new AtomicReference<>(getPowerForTime(charge));
			
			// Short charges fire nothing: charge 2 gives power 0.07 and returns, while charge 3
			// gives 0.1075 and goes on.
			if(powerRef.get() < 0.1)
				return;
			
            // Local flag, apart from the isSeele field, set when any inventory stack matches the
            // item of ItemSeeleschneider.getSeeleStack(true).
            boolean isSeele = player.m_150109_().m_216874_((item) -> item.m_150930_(ItemSeeleschneider.getSeeleStack(true).m_41720_()));
            
            player.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).ifPresent((props)-> {
            	if(props.isFaction(BleachFaction.QUINCY)) {            		
            		if (powerRef.get() > 1.0F)
            			powerRef.set(1.0F);
            		
					// Branch order sets priority: the Seele path needs the item and the selected
					// skill, the fan needs energy, QCY_MULTI_ENERGY selected and isMultishoot, and
					// otherwise a single energy arrow needs energy above zero.
					if (isSeele && props.isCurrentSelectedSkill(BleachSkill.QCY_SEELESCHENIER)) {
						doSeeleArrowShoot(itemstack, pLevel, player, props, powerRef.get());
					} else if(props.getCurrentEnergy() > 0 && props.isCurrentSelectedSkill(BleachSkill.QCY_MULTI_ENERGY) && isMultishoot()) {
						doMultiEnergyArrowShoot(itemstack, pLevel, player, props, powerRef.get());
					} else if(props.getCurrentEnergy() > 0) {
						doEnergyArrowShoot(itemstack, pLevel, player, props, powerRef.get());
					}
					
					// Sound and stat run for every QUINCY release past the 0.1 gate, even when no
					// branch fired; the pitch gains half the power, 0.5 at full charge.
					pLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11687_, SoundSource.PLAYERS, 1.0F, 1.0F / (pLevel.m_213780_().m_188501_() * 0.4F + 1.2F) + powerRef.get() * 0.5F);
					player.m_36246_(Stats.f_12982_.m_12902_(this));
            	}
            });
		}
	}
	
	/**
	 * Fires one EntitySeeleArrow after re-checking energy and power, but takes no energy; the cost
	 * is one item from itemstack.
	 */
	protected void doSeeleArrowShoot(ItemStack itemstack, Level pLevel, Player player, ExtendedPlayer props, float power) {
		
		BaseArrow arrow = new EntitySeeleArrow(ModEntities.SEELE_ARROW.get(), player, pLevel);
		
		if (props.getCurrentEnergy() > 0 && !(power < 0.1)) {
			if (!pLevel.m_5776_()) {

				// Exactly 1.0 only comes from the cap in getPowerForTime, that is a charge of 20
				// or more.
				if (power == 1.0F) {
					arrow.setCritArrow(true);
				}

				arrow.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, power * 5.5F, 1.0F);

				// A bleachid of 2 in the stack's tag quadruples the arrow's base damage.
				if (itemstack.m_41784_() != null)
					if (itemstack.m_41784_().m_128451_("bleachid") == 2) {
						arrow.setBaseDamage(arrow.getBaseDamage() * 4);
					}

				pLevel.m_7967_(arrow);
			}

			// Outside the m_5776_ check, so the item is taken whichever way that check goes, and
			// skipped only when m_7500_ holds, the flag the fan path passes as pIsCreativeMode.
			if (!player.m_7500_()) {
				itemstack.m_41774_(1);

				// When the last item is used up, a fresh getSeeleStack(true) stack goes into the
				// inventory through m_36057_.
				if (itemstack.m_41619_()) {
					player.m_150109_().m_36057_(ItemSeeleschneider.getSeeleStack(true));
				}
			}
		}
	}
	
	/**
	 * Fires one energy arrow; energy is charged only on a full-power shot.
	 */
	protected void doEnergyArrowShoot(ItemStack itemstack, Level pLevel, Player player, ExtendedPlayer props, float power) {
		EntityEnergyArrow arrow = new EntityEnergyArrow(ModEntities.ENERGY_ARROW.get(), player, pLevel, 2.0F);
		if (!pLevel.m_5776_()) {

			if (power == 1.0F) {
				arrow.setCritArrow(true);
				
				// Costs 15, 85 with QCY_LETZT_STIL, 175 with QCY_VOLLSTANDIG; the later check
				// wins, so both active costs 175.
				int consume = 15;

				if (props.isSkillActivate(BleachSkill.QCY_LETZT_STIL)) {
					consume = 85;
				}
				if (props.isSkillActivate(BleachSkill.QCY_VOLLSTANDIG)) {
					consume = 175;
				} 
				
				props.consumeEnergy(consume);
			}

			arrow.pickup = AbstractArrow.Pickup.DISALLOWED;
			arrow.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, power * 5.5F, 1.0F);
			
			// Set last, so the subclass value replaces any base damage the arrow had before.
			arrow.setBaseDamage(getArrowBaseDamage(itemstack));
			
			pLevel.m_7967_(arrow);
		}
	}
	
	/**
	 * Base of 0; ItemQuincyBow returns 18 for bleachid 2 and ItemQuincyWebBow returns 5.
	 */
	protected double getArrowBaseDamage(ItemStack pStack) {
		return 0D;
	}
	
	/**
	 * Fires the rows of a fan and charges no energy here; the row count grows with the
	 * QCY_MULTI_ENERGY level.
	 */
	protected void doMultiEnergyArrowShoot(ItemStack itemstack, Level pLevel, Player player, ExtendedPlayer props, float power) {
		int skillLevel = props.getSkillLevel(BleachSkill.QCY_MULTI_ENERGY);
		
		// Levels 0-1 give 1 row, 2-3 give 3, 4-5 give 5, 6-7 give 7, and 8 and up give 9.
		int amount = 1;
		
		if(skillLevel >= 8) { // Level 8 - x9
			amount = 9;
		} else if(skillLevel >= 6) { // Level 6 - x7
			amount = 7;
		} else if(skillLevel >= 4) { // Level 4 - x5
			amount = 5;
		} else if(skillLevel >= 2) { // Level 2 - x3
			amount = 3;
		}
		
		// Each row fires at 0 and ±10 degrees, adds ±15 from level 3 and ±20 from level 5, and
		// climbs 0.05 in y per row; level 5 gives 5 rows of 7, 35 arrows.
		for(int i = 0; i < amount; i++) {
			shootProjectile(pLevel, player, itemstack, player.m_7500_(), power * 5.5F, 1.0F, 0, i * 0.05F);

			shootProjectile(pLevel, player, itemstack, player.m_7500_(), power * 5.5F, 1.0F, 10, i * 0.05F);
			shootProjectile(pLevel, player, itemstack, player.m_7500_(), power * 5.5F, 1.0F, -10, i * 0.05F);
			
			if(skillLevel >= 3) {
				shootProjectile(pLevel, player, itemstack, player.m_7500_(), power * 5.5F, 1.0F, -15, i * 0.05F);
				shootProjectile(pLevel, player, itemstack, player.m_7500_(), power * 5.5F, 1.0F, 15, i * 0.05F);
			}
			
			if(skillLevel >= 5) {
				shootProjectile(pLevel, player, itemstack, player.m_7500_(), power * 5.5F, 1.0F, -20, i * 0.05F);
				shootProjectile(pLevel, player, itemstack, player.m_7500_(), power * 5.5F, 1.0F, 20, i * 0.05F);
			}
			
		}
	}
	
	/**
	 * Shorthand that negates the angle and adds no vertical offset.
	 */
	protected static void shootProjectile(Level pLevel, LivingEntity pShooter, ItemStack pAmmoStack, boolean pIsCreativeMode, float pVelocity, float pInaccuracy, float pProjectileAngle) {
		shootProjectile(pLevel, pShooter, pAmmoStack, pIsCreativeMode, pVelocity, pInaccuracy, -pProjectileAngle, 0.0F);
	}

	protected static void shootProjectile(Level pLevel, LivingEntity pShooter, ItemStack pAmmoStack, boolean pIsCreativeMode, float pVelocity, float pInaccuracy, float pProjectileAngle, float yOffset) {
		if (!pLevel.f_46443_) {			
			EntityEnergyArrow projectile = new EntityEnergyArrow(ModEntities.ENERGY_ARROW.get(), pShooter, pLevel);
			
			// Off-centre fan arrows, or any shot when pIsCreativeMode is set, can only be picked
			// up in creative; a centre arrow keeps the constructor's setting.
			if (pIsCreativeMode || pProjectileAngle != 0.0F) {
				projectile.pickup = AbstractArrow.Pickup.CREATIVE_ONLY;
			}
			
			Vec3 eyeVec = pShooter.m_20289_(1.0F);
			// Spins the look vector about the m_20289_ axis by pProjectileAngle, turned from
			// degrees to radians with pi/180.
			Quaternionf rotation = (new Quaternionf()).setAngleAxis(pProjectileAngle * 0.017453292F, eyeVec.f_82479_, eyeVec.f_82480_, eyeVec.f_82481_);
			Vec3 lookVec = pShooter.m_20252_(1.0F);
			// yOffset is added after the rotation, tilting the direction upward; row 4 adds 0.2.
			Vector3f offset = lookVec.m_252839_().rotate(rotation).add(0.0F, yOffset, 0.0F);
			projectile.m_6686_(offset.x(), offset.y(), offset.z(), pVelocity, pInaccuracy);
			pLevel.m_7967_(projectile);
		}
	}
	
	public boolean isMultishoot() {
		return false;
	}

	/**
	 * Eases charge ticks into power: f = t/20, then (f²+2f)/3, capped at 1. Charge 10 gives
	 * (0.25+1)/3 = 0.4167, and charge 20 gives exactly 1.
	 */
	public static float getPowerForTime(int pCharge) {
		float f = pCharge / 20.0F;
		f = (f * f + f * 2.0F) / 3.0F;
		if (f > 1.0F) {
			f = 1.0F;
		}

		return f;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pHand) {
		ItemStack itemstack = pPlayer.m_21120_(pHand);
		
		LazyOptional<ExtendedPlayer> cap = pPlayer.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER);
		
		// With no capability, isQuincy stays true and use is allowed; becomeQuincy runs before the
		// faction is read.
		boolean isQuincy = true;
		
		if (cap.resolve().isPresent()) {
			ExtendedPlayer props = cap.resolve().get();
			becomeQuincy(props);
			isQuincy = props.isFaction(BleachFaction.QUINCY);
		}

		// A non-null result from Forge's arrow nock event ends use here; isQuincy goes in as the
		// ammo flag.
		InteractionResultHolder<ItemStack> ret = ForgeEventFactory.onArrowNock(itemstack, pLevel, pPlayer, pHand, isQuincy);

		if (ret != null)
			return ret;

		// Only a player with f_35937_ set or of the QUINCY faction gets past here to m_6672_.
		if (!pPlayer.m_150110_().f_35937_ && !isQuincy) {
			return InteractionResultHolder.m_19100_(itemstack);
		}

		pPlayer.m_6672_(pHand);
		return InteractionResultHolder.m_19096_(itemstack);
	}

	@Override
	public Predicate<ItemStack> m_6437_() {
		return (itemStack) -> itemStack.m_41720_().equals(ModItems.SEELE_ACTIVE.get());
	}
	
	@Override
	public void m_6883_(ItemStack pStack, Level level, Entity pEntity, int pSlotId, boolean pIsSelected) {
		super.m_6883_(pStack, level, pEntity, pSlotId, pIsSelected);
		
		if(pEntity == null || !(pEntity instanceof Player))
			return;
			
		Player player = (Player) pEntity;
		
		if(level.m_5776_())
			return;
		
		player.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).ifPresent((props) -> {
			
			ItemStack heldItem = player.m_21205_();
			
			if (heldItem != null) {
				// Identity check: only the exact stack returned by m_21205_ is deactivated, once
				// energy is 0.0425 or below.
				if (heldItem == pStack && props.getCurrentEnergy() <= 0.0425F) {
					props.deactivate(pStack);
				}
			}
			
			// Each stack counts down in its tag the inventory ticks between energy drains, from 40
			// on a new stack, and is reset to 40 each time it reaches zero.
			int shikaiTimer = pStack.m_41784_().m_128441_("shikaiTimer") ? pStack.m_41784_().m_128451_("shikaiTimer") - 1 : 39;
			
			// The drain is consumeAmount, or five times it under QCY_VOLLSTANDIG or
			// QCY_LETZT_STIL, so ItemQuincyWebBow's 16 becomes 80.
			if(shikaiTimer <= 0) {
				shikaiTimer = 40;
				
				int consume = consumeAmount;
				
				if(props.isSkillActivate(BleachSkill.QCY_VOLLSTANDIG) || props.isSkillActivate(BleachSkill.QCY_LETZT_STIL))
					consume = consume * 5;
				
				props.consumeEnergy(consume);
			}
			pStack.m_41784_().m_128405_("shikaiTimer", shikaiTimer);
		});
				
	}
	
	@Override
	public boolean m_8120_(ItemStack pStack) {
		return true;
	}
}
