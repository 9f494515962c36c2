/*
 * A Fullbringer sword that turns its user toward the Fullbringer faction when used. While it is in
 * a player's inventory, it drains the player's energy and deactivates if held with no energy left.
 * It also marks itself unbreakable. The drain timer lives in each stack's tag, so every copy
 * drains separately.
 */
package talvetec.bleachreborn.items.fullbring;

import talvetec.bleachreborn.bleach.ExtendedPlayerProvider;
import talvetec.bleachreborn.items.BleachSwordItem;
import talvetec.bleachreborn.items.BleachToolMaterials;
import talvetec.bleachreborn.items.IFullBringerItem;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;

public class ItemBadgeSword extends BleachSwordItem implements IFullBringerItem {
    public ItemBadgeSword(Tier tier, int damage, float attackSpeed) {
        super(tier, damage, attackSpeed);
    }

    public ItemBadgeSword(){
        // Default form uses the FULLBRINGER material with damage 15 and attack speed 5.
        this(BleachToolMaterials.FULLBRINGER, 15, 5);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand pUsedHand) {
        // Faction change is attempted on every use, before the parent's use logic runs.
        player.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).ifPresent(capability -> {
            this.becomeFullBringer(capability);
        });

        return super.m_7203_(level, player, pUsedHand);
    }

    @Override
    public void m_6883_(ItemStack pStack, Level level, Entity pEntity, int pSlotId, boolean pIsSelected) {
        super.m_6883_(pStack, level, pEntity, pSlotId, pIsSelected);
        if (pEntity instanceof Player player) {
            player.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).ifPresent(props -> {
                ItemStack heldItem = player.m_21205_();
                // Compares references, so only this exact stack in the main hand is deactivated,
                // not a copy elsewhere.
                if (heldItem != null && heldItem == pStack && props.getCurrentEnergy() <= 0)
                    props.deactivate(pStack);

                // Each stack keeps its counter in its tag. It starts at 0, so the first tick
                // already costs energy. After that, 2 energy is taken every 40 decrements.
                int shikaiTimer = pStack.m_41784_().m_128451_("shikaiTimer") - 1;
                // The countdown runs whether or not the sword is held, so a sword carried in any
                // slot still drains energy.
                if (shikaiTimer <= 0) {
                    shikaiTimer = 40;
                    props.consumeEnergy(2);
                }
                pStack.m_41784_().m_128405_("shikaiTimer", shikaiTimer);

            });
            // Written every tick for player holders, so the flag returns even if something clears
            // it.
            pStack.m_41784_().m_128379_("Unbreakable", true); // Its immortal BTW
        }
    }

    @Override
    public boolean m_7579_(ItemStack itemStack, LivingEntity target, LivingEntity attacker) {
        return super.m_7579_(itemStack, target, attacker);
    }
}
