// Stand-in of the host.
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

// Saved data lives in memory: nothing is written, so the dirty flag is not kept.
public abstract class SavedData {
	public abstract CompoundTag m_7176_(CompoundTag tag);
	public void m_77762_() {}
}
