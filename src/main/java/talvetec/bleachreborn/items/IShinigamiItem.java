/*
 * Default helpers for Shinigami items that move a player toward the substitute or full Shinigami
 * faction, or drop an item the player may not keep.
 */
package talvetec.bleachreborn.items;

import talvetec.bleachreborn.bleach.ExtendedPlayer;
import talvetec.bleachreborn.bleach.types.BleachFaction;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface IShinigamiItem {
    default void becomeSubtituteShinigami(ExtendedPlayer props){
        props.envolveFaction(BleachFaction.SUBSTITUTE_SHINIGAMI);
    }

    /**
     * Clears the zanpakuto name first, then returns whatever envolveFaction reports.
     */
    default boolean becomeShinigami(ExtendedPlayer props){
        props.setNameZanpakuto("");
        return props.envolveFaction(BleachFaction.SHINIGAMI);
    }

    default void dropItem(Player player, ItemStack itemStack, ExtendedPlayer props){
        // Passes false, so this overload always drops the item.
        dropItem(player, itemStack, props, false);
    }

    default void dropItem(Player player, ItemStack itemStack, ExtendedPlayer props, boolean isZanpakuto) {
        // The item is kept only when all three hold: a zanpakuto-using faction, a Shinigami
        // faction, and a zanpakuto item.
        if(!props.isZanpakutoUseFaction() || !props.isShinigamiFactions() || !isZanpakuto) {
            player.m_36176_(itemStack.m_255036_(1), true);
            itemStack.m_41774_(1);
        }
    }
}
