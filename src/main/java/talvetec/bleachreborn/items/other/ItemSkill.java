/*
 * Using the item selects a skill: the id comes from the stack's bleachid float, and the player's
 * bleach data, when present, takes it as the current skill before the normal use result is
 * returned.
 */
package talvetec.bleachreborn.items.other;

import talvetec.bleachreborn.bleach.ExtendedPlayerProvider;
import talvetec.bleachreborn.bleach.types.BleachSkill;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemSkill extends Item {
    public ItemSkill() {
        super(new Item.Properties().m_41487_(1));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        ItemStack stack = pPlayer.m_21120_(pUsedHand);
        // The tab stores the skill id as id / 10.
        BleachSkill skill = BleachSkill.getFromId(Math.round(stack.m_41784_().m_128457_("bleachid") * 10));
        pPlayer.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).ifPresent((props) -> props.setCurrentSelectedSkill(skill));
        return super.m_7203_(pLevel, pPlayer, pUsedHand);
    }
}
