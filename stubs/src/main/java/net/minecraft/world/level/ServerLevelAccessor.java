// Stand-in of the host.
package net.minecraft.world.level;

import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;

public interface ServerLevelAccessor extends EntityGetter {
	Difficulty m_46791_();
	boolean m_7967_(Entity entity);
}
