// Stand-in of the host.
package net.minecraft.network;

import java.util.LinkedList;
import net.minecraft.nbt.CompoundTag;

// Values are kept as they are written (a tag as a copy) and read back in order.
public class FriendlyByteBuf {
	private final LinkedList<Object> values = new LinkedList<>();

	public FriendlyByteBuf m_130079_(CompoundTag tag) { values.add(tag == null ? null : tag.m_6426_()); return this; }
	public CompoundTag m_130260_() { return (CompoundTag) values.poll(); }
	public FriendlyByteBuf m_130070_(String s) { values.add(s); return this; }
	public String m_130277_() { return (String) values.poll(); }
	public FriendlyByteBuf writeInt(int i) { values.add(i); return this; }
	public int readInt() { return (Integer) values.poll(); }
}
