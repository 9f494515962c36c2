// Stand-in of the host.
package net.minecraft.network;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final List<Object> values = new ArrayList<>();
	private int read;

	private FriendlyByteBuf put(Object value) { values.add(value); return this; }
	private Object next() { return values.get(read++); }
	public FriendlyByteBuf m_130079_(@Nullable CompoundTag tag) { return put(tag == null ? null : tag.m_6426_()); }
	@Nullable
	public CompoundTag m_130260_() { CompoundTag tag = (CompoundTag) next(); return tag == null ? null : tag.m_6426_(); }
	public FriendlyByteBuf m_130070_(String s) { return put(s); }
	public FriendlyByteBuf m_130072_(String s, int maxLength) { return put(s); }
	public String m_130277_() { return (String) next(); }
	public String m_130136_(int maxLength) { return (String) next(); }
	public FriendlyByteBuf writeInt(int i) { return put(i); }
	public int readInt() { return (Integer) next(); }
}
