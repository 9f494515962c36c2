/*
 * Default helpers for Quincy items: joining the Quincy faction, dropping the item from non-Quincy
 * players, and checking whether Quincy power is off.
 */
package talvetec.bleachreborn.items;

import talvetec.bleachreborn.bleach.ExtendedPlayer;
import talvetec.bleachreborn.bleach.types.BleachFaction;
import talvetec.bleachreborn.bleach.types.BleachSkill;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface IQuincyItem {
    default void becomeQuincy(ExtendedPlayer props){
        props.envolveFaction(BleachFaction.QUINCY);
    }

    /**
     * Drops one copy and shrinks the stack only for a player outside every Quincy faction.
     */
    default void dropItem(Player player, ItemStack itemStack, ExtendedPlayer props){
        if(!props.isQuincyFactions()) {
            player.m_36176_(itemStack.m_255036_(1), true);
            itemStack.m_41774_(1);
        }
    }

    default boolean isPowerDeactivate(ExtendedPlayer props){
        // Power counts as off while the QCY_LETZT_STIL cooldown is above zero or the sanrei is
        // broken.
        return props.getCooldownSkill(BleachSkill.QCY_LETZT_STIL) > 0 || props.getSanreiBroken();
    }
}
