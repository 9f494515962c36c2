// Stand-in of the host.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	public ItemEntity(Level level, double x, double y, double z) { super(EntityType.ITEM, level); m_6034_(x, y, z); }
}
