/*
 * Player-sized creature mob with no logic of its own; ModEntities registers it with 20 health and
 * 2 attack.
 */
package talvetec.bleachreborn.entities.other;

import talvetec.bleachreborn.entities.BleachBaseMob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityWhole extends BleachBaseMob
{
    public EntityWhole(EntityType<? extends EntityWhole> type, Level level)
    {
        super(type, level);
    }
}
