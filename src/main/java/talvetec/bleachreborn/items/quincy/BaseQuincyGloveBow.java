package talvetec.bleachreborn.items.quincy;

import net.minecraft.world.item.Item;

/**
 * A quincy bow formed from a glove or pendant.
 */
public class BaseQuincyGloveBow extends BaseQuincyBow {

	public BaseQuincyGloveBow(Item.Properties pProperties, int consumeAmount) {
		super(pProperties, consumeAmount);
	}
}
