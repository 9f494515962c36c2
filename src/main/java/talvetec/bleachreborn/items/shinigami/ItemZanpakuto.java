/*
 * A Shinigami sword whose name, element type and damage bonus are driven by the player's
 * capability props and the stack's tag. Using it while m_6144_ holds either opens the naming
 * screen or syncs the name between stack and props. It may then pick a random texture and
 * recompute the element type from point totals. Each hit sums equipment, inherited and faction
 * boosts, stores the sum as the stack's "damage" float and passes it to hurtSpecial.
 * getAttributeModifiers reads that float back as a main-hand bonus. getZanapakuto builds new
 * stacks for callers such as ItemAsauchi.
 */
package talvetec.bleachreborn.items.shinigami;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import talvetec.bleachreborn.bleach.ExtendedPlayer;
import talvetec.bleachreborn.bleach.ExtendedPlayerProvider;
import talvetec.bleachreborn.bleach.types.BleachFaction;
import talvetec.bleachreborn.bleach.types.BleachPointType;
import talvetec.bleachreborn.bleach.types.BleachZanpakutoType;
import talvetec.bleachreborn.cilent.GuiHandler;
import talvetec.bleachreborn.init.ModItems;
import talvetec.bleachreborn.items.BleachAttributeItem;
import talvetec.bleachreborn.items.BleachShinigamiItem;
import talvetec.bleachreborn.items.BleachToolMaterials;
import talvetec.bleachreborn.renderer.item.ZanpakutoRenderer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * The type Zanpakuto.
 */
public class ItemZanpakuto extends BleachShinigamiItem
{

    /**
     * Get zanapakuto item stack.
     *
     * @param name the name
     * @return the item stack
     */
    public static ItemStack getZanapakuto(String name)
    {
        // Shorthand for a stack whose bleachid is 0.
        return getZanapakuto(name, 0);
    }

    /**
     * Get zanapakuto item stack.
     *
     * @param name  the name
     * @param bleachId the bleachid tag value
     * @return the item stack
     */
    public static ItemStack getZanapakuto(String name, int bleachId)
    {
        // Starts from the default instance, then writes a display compound and the given bleachid
        // into its tag; ItemAsauchi passes 0.
        ItemStack itemstack = ModItems.ZANPAKUTO.get().m_7968_();
        CompoundTag tag = itemstack.m_41784_();
        if (tag != null)
        {
            CompoundTag display = new CompoundTag();
            CompoundTag nameTag = new CompoundTag();
            display.m_128359_("Name", nameTag.toString());
            tag.m_128365_("display", display);
            tag.m_128405_("bleachid", bleachId);
        }
        return itemstack;
    }

    /**
     * Instantiates a new Zanpakuto.
     *
     * @param tier the tier
     */
    public ItemZanpakuto(Tier tier)
    {
        // Same damage formula as the Asauchi, but with 72000 given to the properties instead of
        // 200.
        super(tier, 7 + (int) tier.m_6631_(), 2.0f, 0, (new Item.Properties()).m_41503_(72000));
    }

    /**
     * Instantiates a new Zanpakuto.
     */
    public ItemZanpakuto()
    {
        this(BleachToolMaterials.SOUL);
    }

    /**
     * Append item stack tooltips.
     *
     * @param pStack             the p stack
     * @param pTooltipComponents the p tooltip components
     */
    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced)
    {
        // Reads the share tag rather than the stack tag. A missing tag adds nothing, and the
        // "Unnamed" line goes before the base lines.
        CompoundTag tag = pStack.m_41720_().getShareTag(pStack);
        if (tag != null)
        {
            if (!tag.m_128441_("name"))
            {
                pTooltipComponents.add(Component.m_237113_("\u00a76Unnamed"));
            }
        }
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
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
        super.appendHoverTextShift(pStack, pTooltipComponents);
    }


    /**
     * Hurt enemy boolean.
     *
     * @param itemStack the item stack
     * @param target    the target
     * @param attacker  the attacker
     * @return the boolean
     */
    @Override
    public boolean m_7579_(ItemStack itemStack, LivingEntity target, LivingEntity attacker)
    {
        // Attackers that are not players get no boosts, energy use or stored damage, but the stack
        // is still worn by 1 below.
        if (attacker instanceof Player)
        {
            Player player = (Player) attacker;
            // These boosts belong to this hit alone.
            float sandalboost = shoeEquipmentBoost(player, 1.0f, true);
            float pantboost = pantsEquipmentBoost(player, 2.0f, -1.0f);
            float robeboost = robeEquipmentBoost(player, 3.0f, -2.0f);
            float damageBoost = damageBoostRequire(player, target, 3.0f, 1.5f, 3, 1);
            ItemStack helm = player.m_150109_().m_36052_(3);
            player.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).ifPresent((props) -> {
                if (props.isFaction(BleachFaction.SHINIGAMI))
                {
                    // The fire and effect helmets need 3 energy to be spent on this hit. The wasp
                    // helmet's refund of 1 applies whether or not that spend succeeded.
                    if (props.consumeEnergy(3))
                    {
                        if (helm != null && helm.m_41720_().equals(ModItems.GOLEM_HELMET.get()))
                        {
                            target.m_20254_(6);
                        }
                        if (helm != null && helm.m_41720_().equals(ModItems.SNAKE_HELMET.get()))
                        {
                            target.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200, 1));
                        }
                    }
                    if (helm != null && helm.m_41720_().equals(ModItems.WASP_HELMET.get()))
                    {
                        props.replenishEnergy(1);
                    }
                }
                // Arrancar factions gain a hundredth of their current energy, so 250 energy adds
                // 2.5. This runs after the Shinigami block, so a player matching both checks gets
                // both.
                float factionBoost = 0.0f;
                if (props.isFaction(BleachFaction.ARRANCAR) || props.isFaction(BleachFaction.ARRANCAR_RESURRECTION))
                {
                    factionBoost = props.getCurrentEnergy() / 100.0f;
                }
                // Adds the per-hit boosts to the inherited coldboost, waterboost, rainboost and
                // lightboost values; a zero among them just adds nothing.
                var calcDamage = damageBoost + sandalboost + pantboost + robeboost + coldboost + waterboost + rainboost + lightboost + factionBoost;

                // getAttributeModifiers reads this from the stack's tag, so the main-hand bonus
                // follows the last hit with that stack.
                itemStack.m_41784_().m_128350_("damage", calcDamage);
                // Both run after the tag write, and hurtSpecial also gets the same sum directly.
                dropItem(player, itemStack, props, true);
                hurtSpecial(itemStack, target, attacker, calcDamage);
            });
        }
        // This runs after the capability block, for player and non-player attackers alike.
        itemStack.m_41622_(1, attacker, entity -> entity.m_21166_(EquipmentSlot.MAINHAND));
        return true;
    }

    /**
     * Gets attribute modifiers.
     *
     * @param slot  the slot
     * @param stack the stack
     * @return the attribute modifiers
     */
    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack)
    {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Keeps the base modifiers for every slot and adds the stored bonus only for MAINHAND. The
        // bonus is a flat ADDITION to Attributes.f_22281_ under BLEACH_MODIFIER_UUID.
        builder.putAll(super.getAttributeModifiers(slot, stack));
        if (slot.equals(EquipmentSlot.MAINHAND))
        {
            builder.put(Attributes.f_22281_, new AttributeModifier(BleachAttributeItem.BLEACH_MODIFIER_UUID, "Bleach modifier", stack.m_41784_().m_128457_("damage"), AttributeModifier.Operation.ADDITION));
        }
        return builder.build();
    }

    /**
     * On item right click interaction result holder.
     *
     * @param level    the level
     * @param player   the player
     * @param usedHand the used hand
     * @return the interaction result holder
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand usedHand)
    {
        player.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).ifPresent((props) ->
        {
            // Runs on every use, before the m_6144_ and faction checks.
            becomeSubtituteShinigami(props);
            ItemStack heldStack = player.m_21120_(usedHand);
            String itemStackName = heldStack.m_41786_().getString();
            // A stack still showing the default "Zanpakuto" name counts as not yet renamed.
            boolean isDefaultName = itemStackName.equals("Zanpakuto");
            if (player.m_6144_() && props.isZanpakutoUseFaction() && !props.isArrancarFactions())
            {
                // If both names are unset, the naming screen opens; otherwise the stack and props
                // names are reconciled.
                if (props.getNameZanpakuto().isEmpty() && isDefaultName)
                {
                    GuiHandler.openZapakutoName(player);
                }
                else
                {
                    initializeZanpkauto(heldStack, props, isDefaultName);
                }
                // This is checked after initializeZanpkauto. So a name adopted from a renamed
                // stack on this same use already triggers a random texture while the texture is
                // still UNCHOSEN_TEXTURE.
                if (props.getNameZanpakuto().isEmpty() == false && isDefaultName == false && props.getTextureZanpakuto() == ExtendedPlayer.UNCHOSEN_TEXTURE)
                {
                    props.randomTexture();
                }
                // The element type is recomputed on every qualifying use, not only the first.
                doKidoPoints(props);
            }
        });
        return super.m_7203_(level, player, usedHand);
    }

    /**
     * Handles two cases. If props are unnamed and the stack is renamed, the stack name is copied
     * into props. If props are named, the stack has the default name and the player is Shinigami,
     * the stack is renamed to the props name with formatting codes in front, and a "name" key in
     * the share tag is overwritten if present. Any other combination, such as both named, changes
     * nothing.
     */
    private void initializeZanpkauto(ItemStack itemStack, ExtendedPlayer props, boolean isDefaultName)
    {
        if (props.getNameZanpakuto().isEmpty() && isDefaultName == false)
        {
            props.setNameZanpakuto(itemStack.m_41786_().getString());
        }
        else
        {
            if (props.isFaction(BleachFaction.SHINIGAMI) && isDefaultName)
            {
                String name = "\u00a7l\u00a76" + props.getNameZanpakuto();
                itemStack.m_41714_(Component.m_237113_(name));
                var tag = itemStack.m_41720_().getShareTag(itemStack);
                if (tag != null)
                {
                    if (tag.m_128441_("name"))
                    {
                        tag.m_128359_("name", name);
                    }
                }
            }
        }
    }

    /**
     * The screen opens only on a client level in a client environment, but 64 is passed to
     * m_41524_ on the cooldown object on either side.
     */
    private void openZanpakutoGui(Level level, Player player)
    {
        if (level.m_5776_() && FMLEnvironment.dist == Dist.CLIENT)
        {
            GuiHandler.openZapakuto(player);
        }
        player.m_36335_().m_41524_(this, 64);
    }


    private void doKidoPoints(ExtendedPlayer props)
    {

        // Below 400 kido points, the stored type is left untouched.
        if (props.getPoints(BleachPointType.KIDO) >= 400) // kido points
        {
            int firstType = 1;
            // Scans indices 1 to 8 for the highest total. The strict > keeps the lower index on a
            // tie, so 200 at 1 and 200 at 2 leaves firstType at 1.
            for (int i = 1; i < 9; i++)
            {
                if (props.getPoints(i) > props.getPoints(firstType))
                {
                    firstType = i;
                }
            }
            // If even the best total is under 100, the type falls back to NORMAL; for example, 400
            // kido points with every index at 90.
            if (props.getPoints(firstType) >= 100)
            {
                BleachZanpakutoType type = BleachZanpakutoType.byId(firstType);
                props.setTypeZanpakuto(type);
                // The search for a second type starts at index 23 and uses >=, so ties go to the
                // later index and firstType itself is skipped.
                int secondType = 23;
                for (int k = 1; k < 9; k++)
                {
                    if (props.getPoints(k) >= props.getPoints(secondType) && k != firstType)
                    {
                        secondType = k;
                    }
                }

                // Worked case: 300 at 6, 150 at 7, the rest lower, and index 23 not above 150.
                // That gives firstType 6, secondType 7 and LIGHTNING. The 1-and-2 tie above gives
                // WATER.
                if (props.getPoints(secondType) >= 100)
                {
                    // Pairs work in either order: 6 with 7 gives LIGHTNING, 7 with 8 gives LUNAR,
                    // 1 with 2 gives WATER. Any other pair keeps the type from firstType.
                    if (firstType == 6 && secondType == 7 || firstType == 7 && secondType == 6)
                    {
                        props.setTypeZanpakuto(BleachZanpakutoType.LIGHTNING);
                    }
                    else if (firstType == 7 && secondType == 8 || firstType == 8 && secondType == 7)
                    {
                        props.setTypeZanpakuto(BleachZanpakutoType.LUNAR);
                    }
                    else if (firstType == 1 && secondType == 2 || firstType == 2 && secondType == 1)
                    {
                        props.setTypeZanpakuto(BleachZanpakutoType.WATER);
                    }
                }
            }
            else
            {
                props.setTypeZanpakuto(BleachZanpakutoType.NORMAL);
            }
        }
    }

    @Override
    public void m_5929_(Level pLevel, LivingEntity pLivingEntity, ItemStack pStack, int pRemainingUseDuration)
    {
        if (pLivingEntity instanceof Player player)
        {
            player.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).ifPresent((props) ->
            {
                // Requires a cap of at least 200, at least 400 kido points, m_41788_ on the stack,
                // a stack name equal to the props name and the Shinigami faction. The base tick
                // below runs in every case.
                if (props.getCurrentCap() >= 200 && props.getPoints(BleachPointType.KIDO) >= 400 && pStack.m_41788_())
                {
                    if (pStack.m_41786_().getString().equals(props.getNameZanpakuto()))
                    {
                        if (props.isFaction(BleachFaction.SHINIGAMI))
                        {
                            player.m_20185_();
                            player.m_20186_();
                            player.m_20189_();
                        }
                    }
                }
            });
        }

        super.m_5929_(pLevel, pLivingEntity, pStack, pRemainingUseDuration);
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer)
    {
        // Same renderer registration as ItemAsauchi.
        consumer.accept(new IClientItemExtensions()
        {
            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer()
            {
                return ZanpakutoRenderer.INSTANCE;
            }
        });
    }
}
