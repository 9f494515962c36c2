/*
 * Base for the mod's pathfinding mobs, adding a texture index that callers set and a maximum that
 * bounds it.
 */
package talvetec.bleachreborn.entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public abstract class BleachBaseMob extends PathfinderMob
{
    /**
     * setTexture does no range check, so callers keep the index below getMaxTex.
     */
    protected int texture;

    protected BleachBaseMob(EntityType<? extends BleachBaseMob> type, Level level)
    {
        super(type, level);
    }

    // One texture each: the spawn event always picks 0.
    public int getMaxTex()
    {
        return 1;
    }

    public void setTexture(int texture)
    {
        this.texture = texture;
    }
}
