/*
 * Doll mob with a factory that builds an instance of the registered DOLL_BITTO type.
 */
package talvetec.bleachreborn.entities.doll;

import talvetec.bleachreborn.entities.BleachBaseMob;
import talvetec.bleachreborn.init.ModEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityDollBitto extends BleachBaseMob
{
    public EntityDollBitto(EntityType<? extends EntityDollBitto> type, Level level)
    {
        super(type, level);
    }

    // The caller places the doll and adds it to the level.
    public static EntityDollBitto spawn(Level level)
    {
        return new EntityDollBitto(ModEntities.DOLL_BITTO.get(), level);
    }
}
