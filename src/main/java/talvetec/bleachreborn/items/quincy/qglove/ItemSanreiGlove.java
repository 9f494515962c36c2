/*
 * Turns a Quincy glove into a Sanrei bow, and runs a two-step breaking sequence kept in the
 * stack's "bleachid" int. get builds a glove from another stack and copies the nonzero id that
 * ItemSanreiBow.isBroken reports. The tooltip marks id 2 as broken. On use, when m_6144_ is false,
 * a qualifying Quincy trades the glove for a bow. When it is true, the id goes from unset to 1 to
 * 2; the second step marks the player's props broken, and from then on each such use calls
 * BleachSkillUse.useQuincy.
 */
package talvetec.bleachreborn.items.quincy.qglove;

import java.util.List;

import talvetec.bleachreborn.bleach.BleachSkillUse;
import talvetec.bleachreborn.bleach.ExtendedPlayerProvider;
import talvetec.bleachreborn.bleach.types.BleachFaction;
import talvetec.bleachreborn.bleach.types.BleachSkill;
import talvetec.bleachreborn.init.ModItems;
import talvetec.bleachreborn.items.quincy.ItemSanreiBow;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * The type Sanrei glove.
 */
public class ItemSanreiGlove extends BaseQuincyWear
{

    /**
     * Gets a sanrei glove stack carrying the broken state of the given stack.
     *
     * @return the ItemStack
     */
    public static ItemStack get(ItemStack itemStack)
    {
        int id = ItemSanreiBow.isBroken(itemStack);
        // Only a nonzero id, such as 1 or 2, is copied onto a new single glove; an id of zero
        // returns the plain default glove.
        if (id != 0)
        {
            ItemStack gloveStack = new ItemStack(ModItems.SANREI.get(), 1);
            if (gloveStack.m_41784_() != null)
            {
                gloveStack.m_41784_().m_128405_("bleachid", id);
            }
            return gloveStack;
        }
        return ModItems.SANREI.get().m_7968_();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced)
    {
        // Base lines come first; only id 2 adds the "Broken" line, while 0 and 1 add nothing.
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
        CompoundTag nbt = pStack.m_41784_();
        if (nbt != null && nbt.m_128451_("bleachid") == 2)
        {
            pTooltipComponents.add(Component.m_237113_("Broken").m_130940_(ChatFormatting.DARK_PURPLE));
        }
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand)
    {
        // This is taken before the held item may be replaced below, and it is returned unchanged.
        InteractionResultHolder<ItemStack> result = super.m_7203_(pLevel, pPlayer, pUsedHand);
        ItemStack itemStack = pPlayer.m_21120_(pUsedHand);
        pPlayer.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).ifPresent((props) ->
        {
            if (!pPlayer.m_6144_())
            {
                // All three checks must pass; then 100 energy is consumed and the hand receives
                // the bow built from this glove stack.
                if (props.getCurrentEnergy() >= (100.0f / props.getCurrentCap()) && props.isFaction(BleachFaction.QUINCY) && props.getCurrentCap() >= 450)
                {
                    props.consumeEnergy(100);
                    pPlayer.m_21008_(pUsedHand, ItemSanreiBow.get(itemStack));
                }
            }
            else
            {
                // The first use with no id or id 0 sets it to 1 and shows the first message. The
                // next use, at 1, sets it to 2, marks props broken and grants QCY_LETZT_STIL level
                // 1. A stack already at 2 while props are unbroken, or a stack with no tag,
                // matches neither branch and nothing happens.
                if (!props.getSanreiBroken())
                {
                    if (itemStack.m_41783_() != null)
                    {
                        if (itemStack.m_41783_().m_128441_("bleachid") && itemStack.m_41783_().m_128451_("bleachid") != 0)
                        {
                            if (itemStack.m_41783_().m_128451_("bleachid") == 1)
                            {
                                props.setSanreiBroken(true);
                                itemStack.m_41783_().m_128405_("bleachid", 2);
                                props.setSkillLevel(BleachSkill.QCY_LETZT_STIL, 1);
                                // Only the message is gated on m_5776_; the tag and props changes
                                // above run regardless.
                                if (pLevel.m_5776_())
                                    pPlayer.m_213846_(Component.m_237115_("text.bleachreborn.sanrei_broken2"));
                            }
                        }
                        else
                        {
                            if (pLevel.m_5776_())
                                pPlayer.m_213846_(Component.m_237115_("text.bleachreborn.sanrei_broken1"));
                            itemStack.m_41783_().m_128405_("bleachid", 1);
                        }
                    }
                }
                else
                {
                    // Once props are broken, every use in this branch goes to the Quincy skill,
                    // whatever the stack's id.
                    BleachSkillUse.useQuincy(props, pLevel, pPlayer);
                }
            }
        });
        return result;
    }
}
