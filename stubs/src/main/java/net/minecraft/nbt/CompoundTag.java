// Stand-in of the host.
package net.minecraft.nbt;

import java.util.*;
import java.util.stream.Collectors;

// Values are plain Java values (Integer, Float, Byte for a boolean, String) or CompoundTags.
public class CompoundTag implements Tag {
	private final Map<String, Object> tags = new TreeMap<>();

	public CompoundTag m_6426_() { CompoundTag c = new CompoundTag(); tags.forEach((k, v) -> c.tags.put(k, v instanceof CompoundTag t ? t.m_6426_() : v)); return c; }
	public Tag m_128365_(String key, Tag value) { return tags.put(key, value) instanceof Tag t ? t : null; }
	public void m_128405_(String key, int value) { tags.put(key, value); }
	public void m_128350_(String key, float value) { tags.put(key, value); }
	public void m_128379_(String key, boolean value) { tags.put(key, (byte) (value ? 1 : 0)); }
	public void m_128359_(String key, String value) { tags.put(key, value); }
	public boolean m_128441_(String key) { return tags.containsKey(key); }
	public int m_128451_(String key) { return tags.get(key) instanceof Number n ? n.intValue() : 0; }
	public float m_128457_(String key) { return tags.get(key) instanceof Number n ? n.floatValue() : 0; }
	public boolean m_128471_(String key) { return m_128451_(key) != 0; }
	public String m_128461_(String key) { return tags.get(key) instanceof String s ? s : ""; }
	public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }
	@Override
	public boolean equals(Object o) { return o instanceof CompoundTag c && tags.equals(c.tags); }
	@Override
	public int hashCode() { return tags.hashCode(); }
	@Override
	public String toString() { return tags.entrySet().stream().map(e -> (e.getKey().matches("[\\w.+-]+") ? e.getKey() : quote(e.getKey())) + ":" + (e.getValue() instanceof String s ? quote(s) : e.getValue() + (e.getValue() instanceof Float ? "f" : e.getValue() instanceof Byte ? "b" : ""))).collect(Collectors.joining(",", "{", "}")); }
	/**
	 * Always uses double quotes; the real tag switches to single quotes when a double quote comes
	 * before any single one in the text.
	 */
	private static String quote(String s) { return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"'; }
}
