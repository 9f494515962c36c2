/*
 * Hollow mob with no logic of its own; ModEntities sizes it 2 by 6 blocks and takes its health
 * from ConfigHandler.
 */
package talvetec.bleachreborn.entities.hollow;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityMenosGrande extends BaseHollowMob
{
    public EntityMenosGrande(EntityType<? extends EntityMenosGrande> type, Level level)
    {
        super(type, level);
    }
}
