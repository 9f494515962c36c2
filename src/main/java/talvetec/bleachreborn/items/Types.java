package talvetec.bleachreborn.items;

import net.minecraft.world.entity.MobType;

public class Types {
    // The mob type of hollows and other spirits.
    public static final MobType SPIRIT = new MobType();
}
