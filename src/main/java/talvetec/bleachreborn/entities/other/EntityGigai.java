package talvetec.bleachreborn.entities.other;

import talvetec.bleachreborn.entities.BleachBaseMob;
import talvetec.bleachreborn.init.ModEntities;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityGigai extends BleachBaseMob
{
    public EntityGigai(EntityType<? extends EntityGigai> type, Level level)
    {
        super(type, level);
    }

    // The body stays where the player stands; the hand is not used and the caller adds the body to the level.
    public static EntityGigai spawn(ServerLevel level, ServerPlayer player, InteractionHand hand)
    {
        EntityGigai gigai = new EntityGigai(ModEntities.GIGAI.get(), level);
        gigai.m_146884_(player.m_20182_());
        return gigai;
    }
}
