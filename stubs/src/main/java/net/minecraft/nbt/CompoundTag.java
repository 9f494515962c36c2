// Stand-in of the host.
package net.minecraft.nbt;

import java.util.*;
import java.util.stream.Collectors;

public class CompoundTag implements Tag {
	private final Map<String, Tag> tags = new TreeMap<>();

	public byte m_7060_() { return 10; }
	public CompoundTag m_6426_() { CompoundTag c = new CompoundTag(); tags.forEach((k, v) -> c.tags.put(k, v.m_6426_())); return c; }
	public Tag m_128365_(String key, Tag value) { return tags.put(key, value); }
	public void m_128405_(String key, int value) { tags.put(key, new IntTag(value)); }
	public void m_128350_(String key, float value) { tags.put(key, new FloatTag(value)); }
	public void m_128379_(String key, boolean value) { tags.put(key, new ByteTag((byte) (value ? 1 : 0))); }
	public void m_128359_(String key, String value) { tags.put(key, new StringTag(value)); }
	public void m_128362_(String key, UUID id) { tags.put(key, new IntArrayTag(new int[] {(int) (id.getMostSignificantBits() >> 32), (int) id.getMostSignificantBits(), (int) (id.getLeastSignificantBits() >> 32), (int) id.getLeastSignificantBits()})); }
	public boolean m_128441_(String key) { return tags.containsKey(key); }
	public boolean contains(String key, int type) { return tags.get(key) != null && tags.get(key).m_7060_() == type; }
	public boolean m_128403_(String key) { return tags.get(key) instanceof IntArrayTag t && t.value().length == 4; }
	public int m_128451_(String key) { return number(key).intValue(); }
	public float m_128457_(String key) { return number(key).floatValue(); }
	public boolean m_128471_(String key) { return number(key).byteValue() != 0; }
	public String m_128461_(String key) { return tags.get(key) instanceof StringTag t ? t.value() : ""; }
	public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }
	public ListTag m_128437_(String key, int type) { return tags.get(key) instanceof ListTag l && (l.isEmpty() || l.get(0).m_7060_() == type) ? l : new ListTag(); }
	public UUID m_128342_(String key) { int[] a = ((IntArrayTag) tags.get(key)).value(); return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL); }
	public void m_128473_(String key) { tags.remove(key); }
	public Set<String> m_128431_() { return tags.keySet(); }
	private Number number(String key) { return tags.get(key) instanceof NumericTag n ? n.getAsNumber() : 0; }
	@Override
	public boolean equals(Object o) { return o instanceof CompoundTag c && tags.equals(c.tags); }
	@Override
	public int hashCode() { return tags.hashCode(); }
	@Override
	public String toString() { return tags.entrySet().stream().map(e -> (e.getKey().matches("[A-Za-z0-9._+-]+") ? e.getKey() : StringTag.quote(e.getKey())) + ":" + e.getValue()).collect(Collectors.joining(",", "{", "}")); }
}
