/*
 * An item that stacks to one and, when used, moves the user's faction data toward Fullbringer
 * through the player capability before taking the default item use result.
 */
package talvetec.bleachreborn.items.fullbring;

import talvetec.bleachreborn.bleach.ExtendedPlayerProvider;
import talvetec.bleachreborn.bleach.types.BleachFaction;
import talvetec.bleachreborn.items.IFullBringerItem;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemBadge extends Item implements IFullBringerItem {

    public ItemBadge(){
        super(new Item.Properties().m_41487_(1));
    }

    public ItemBadge(Item.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand pUsedHand) {
        ItemStack heldStack = player.m_21120_(pUsedHand);

        // Runs only when the player has the capability; otherwise use falls straight through to
        // the default result.
        player.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).ifPresent(props -> {
            becomeFullBringer(props);

            if(props.isFaction(BleachFaction.FULLBRINGER)) {
                if (heldStack.m_150930_(this)) {

                }
            }
        });

        // The returned result is always the parent's, whatever the faction change did.
        return super.m_7203_(level, player, pUsedHand);
    }
}
