/*
 * Mob with no logic of its own; ModEntities registers it as a player-sized monster with 400 health
 * and 20 attack.
 */
package talvetec.bleachreborn.entities.other;

import talvetec.bleachreborn.entities.BleachBaseMob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityYhwach extends BleachBaseMob
{
    public EntityYhwach(EntityType<? extends EntityYhwach> type, Level level)
    {
        super(type, level);
    }
}
