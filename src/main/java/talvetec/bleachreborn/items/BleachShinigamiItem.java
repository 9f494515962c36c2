package talvetec.bleachreborn.items;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class BleachShinigamiItem extends BleachSwordItem implements IShinigamiItem {
    protected float coldboost;
    protected float waterboost;
    protected float rainboost;
    protected float lightboost;

    // The last int, the extra main-hand damage an item starts with, is 0 for every item; the zanpakuto keeps each stack's own in its tag.
    public BleachShinigamiItem(Tier tier, int attackDamage, float attackSpeed, int damage, Item.Properties pProperties) {
        super(tier, attackDamage, attackSpeed, pProperties);
    }

    // The boost when the feet slot is filled (or, with worn false, empty); else 0.
    protected float shoeEquipmentBoost(Player player, float boost, boolean worn) {
        return player.m_150109_().m_36052_(0).m_41619_() != worn ? boost : 0.0F;
    }

    // The boost when something is worn on the legs, else the other value.
    protected float pantsEquipmentBoost(Player player, float boost, float other) {
        return player.m_150109_().m_36052_(1).m_41619_() ? other : boost;
    }

    // The boost when something is worn on the chest, else the other value.
    protected float robeEquipmentBoost(Player player, float boost, float other) {
        return player.m_150109_().m_36052_(2).m_41619_() ? other : boost;
    }

    // Against a spirit: high with at least highPieces armour pieces worn, low with at least lowPieces; else 0.
    protected float damageBoostRequire(Player player, LivingEntity target, float high, float low, int highPieces, int lowPieces) {
        if (!target.m_6336_().equals(Types.SPIRIT))
            return 0.0F;
        int worn = 0;
        for (int i = 0; i < 4; i++)
            if (!player.m_150109_().m_36052_(i).m_41619_())
                worn++;
        return worn >= highPieces ? high : worn >= lowPieces ? low : 0.0F;
    }

    // A hook for a special hit; the base item has none.
    protected void hurtSpecial(ItemStack itemStack, LivingEntity target, LivingEntity attacker, float damage) {
    }

    @Override
    public void m_7373_(ItemStack pStack, Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        if (Screen.m_96638_())
            appendHoverTextShift(pStack, pTooltipComponents);
        else
            pTooltipComponents.add(Component.m_237113_("Hold Shift for details").m_130940_(ChatFormatting.GRAY));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    // The lines shown while shift is held; the base item has none.
    protected void appendHoverTextShift(ItemStack pStack, List<Component> pTooltipComponents) {
    }
}
