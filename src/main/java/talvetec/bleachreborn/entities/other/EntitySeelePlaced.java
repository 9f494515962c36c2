/*
 * A plain Mob rather than a BleachBaseMob, plus a helper that adds a ring of five of them to a
 * server level around a player.
 */
package talvetec.bleachreborn.entities.other;

import talvetec.bleachreborn.init.ModEntities;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntitySeelePlaced extends Mob
{
    public EntitySeelePlaced(EntityType<? extends EntitySeelePlaced> type, Level level)
    {
        super(type, level);
    }

    // The five seele stand on a circle around the player whose radius in blocks is the size of value.
    public static void spawnPentagon(ServerLevel level, Player player, int value)
    {
        // Negative values give the same ring; zero puts all five on the player's position.
        double radius = Math.abs(value);
        for(int i = 0; i < 5; i++)
        {
            // Steps of 72 degrees; for value -3 and i = 1, the angle is 1.257 rad and the offset
            // is about 0.93 in X and 2.85 in Z.
            double angle = Math.PI * 2.0 * i / 5.0;
            EntitySeelePlaced seele = new EntitySeelePlaced(ModEntities.SEELE_PLACED.get(), level);
            // All five share the player's height.
            seele.m_6034_(player.m_20185_() + Math.cos(angle) * radius, player.m_20186_(), player.m_20189_() + Math.sin(angle) * radius);
            level.m_7967_(seele);
        }
    }
}
