// Stand-in of the host.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.eventbus.api.Cancelable;

public abstract class MobSpawnEvent extends EntityEvent {
	private final ServerLevelAccessor level;

	protected MobSpawnEvent(Mob mob, ServerLevelAccessor level) { super(mob); this.level = level; }
	public Mob getEntity() { return (Mob) super.getEntity(); }
	public ServerLevelAccessor getLevel() { return level; }

	@Cancelable
	public static class FinalizeSpawn extends MobSpawnEvent {
		private boolean spawnCancelled;
		/**
		 * The spawn type is dropped, and there is no getter for it.
		 */
		public FinalizeSpawn(Mob mob, ServerLevelAccessor level, MobSpawnType spawnType) { super(mob, level); }
		public void setSpawnCancelled(boolean cancel) { spawnCancelled = cancel; }
		public boolean isSpawnCancelled() { return spawnCancelled; }
	}
}
