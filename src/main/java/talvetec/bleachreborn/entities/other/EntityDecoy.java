/*
 * Player-sized mob with no logic of its own, the entity that ModItems' dummy spawn egg creates;
 * ModEntities gives it 20 health and 2 attack.
 */
package talvetec.bleachreborn.entities.other;

import talvetec.bleachreborn.entities.BleachBaseMob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityDecoy extends BleachBaseMob
{
    public EntityDecoy(EntityType<? extends EntityDecoy> type, Level level)
    {
        super(type, level);
    }
}
