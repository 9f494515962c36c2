/*
 * A mixin for items: becomeFullBringer passes FULLBRINGER to envolveFaction on the given player
 * data.
 */
package talvetec.bleachreborn.items;

import talvetec.bleachreborn.bleach.ExtendedPlayer;
import talvetec.bleachreborn.bleach.types.BleachFaction;

public interface IFullBringerItem {
    default void becomeFullBringer(ExtendedPlayer props){
        props.envolveFaction(BleachFaction.FULLBRINGER);
    }
}
