/*
 * Base for hollow mobs, each of which reports the mod's SPIRIT mob type.
 */
package talvetec.bleachreborn.entities.hollow;

import talvetec.bleachreborn.entities.BleachBaseMob;
import talvetec.bleachreborn.items.Types;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.level.Level;

public abstract class BaseHollowMob extends BleachBaseMob
{
    protected BaseHollowMob(EntityType<? extends BaseHollowMob> type, Level level)
    {
        super(type, level);
    }

    @Override
    public MobType m_6336_()
    {
        return Types.SPIRIT;
    }
}
