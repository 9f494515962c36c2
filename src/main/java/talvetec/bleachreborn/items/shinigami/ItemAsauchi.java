/*
 * An unimprinted Shinigami sword that can be exchanged on use for the player's named Zanpakuto.
 * When becomeShinigami accepts the player's props, each Zanpakuto stack in the inventory list is
 * passed to m_36057_. The used hand then receives a new Zanpakuto built from the stored name with
 * bleachid 0. Both this class and ItemZanpakuto draw with the shared ZanpakutoRenderer.
 */
package talvetec.bleachreborn.items.shinigami;

import java.util.List;
import java.util.function.Consumer;

import talvetec.bleachreborn.bleach.ExtendedPlayerProvider;
import talvetec.bleachreborn.init.ModItems;
import talvetec.bleachreborn.items.BleachShinigamiItem;
import talvetec.bleachreborn.items.BleachToolMaterials;
import talvetec.bleachreborn.renderer.item.ZanpakutoRenderer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/**
 * The type Asauchi.
 */
public class ItemAsauchi extends BleachShinigamiItem
{
    /**
     * Static and shared by every instance; it is handed to the properties built in the
     * constructor.
     */
    static int totalDamage = 200;


    public ItemAsauchi(Tier tier)
    {
        // Attack damage is 7 plus the integer part of tier.m_6631_(), so a value of 3.5 gives 10.
        super(tier, 7 + (int) tier.m_6631_(), 2.0f, 0, (new Item.Properties()).m_41503_(totalDamage));
    }

    /**
     * Instantiates a new Asauchi.
     */
    public ItemAsauchi()
    {
        this(BleachToolMaterials.SOUL);
    }

    /**
     * Append hover text shift.
     *
     * @param pStack             the p stack
     * @param pTooltipComponents the p tooltip components
     */
    @Override
    protected void appendHoverTextShift(ItemStack pStack, List<Component> pTooltipComponents)
    {
        pTooltipComponents.add(Component.m_237113_("\u00a75Yet imprinted soul asauchi, use it to imprint your spirit"));
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer)
    {
        consumer.accept(new IClientItemExtensions()
        {
            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer()
            {
                return ZanpakutoRenderer.INSTANCE;
            }
        });
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand)
    {
        ItemStack heldStack = pPlayer.m_21120_(pUsedHand);
        // Nothing happens unless m_41763_ holds for the held stack; the base use at the end runs
        // either way.
        if (heldStack.m_41763_())
        {
            pPlayer.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).ifPresent((props) ->
            {

                if (becomeShinigami(props))
                {
                    for (ItemStack itemStack : pPlayer.m_150109_().f_35974_)
                    {
                        if (itemStack.m_150930_(ModItems.ZANPAKUTO.get()))
                        {
                            pPlayer.m_150109_().m_36057_(itemStack);
                        }
                    }
                    // The hand is replaced before the base use at the end runs, and the stored
                    // props name decides the new stack.
                    pPlayer.m_21008_(pUsedHand, ItemZanpakuto.getZanapakuto(props.getNameZanpakuto(), 0));
                }
            });
        }
        return super.m_7203_(pLevel, pPlayer, pUsedHand);
    }
}
