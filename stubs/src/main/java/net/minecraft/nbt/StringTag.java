// Stand-in of the host.
package net.minecraft.nbt;

public record StringTag(String value) implements Tag {
	public byte m_7060_() { return 8; }
	public Tag m_6426_() { return this; }
	@Override
	public String toString() { return quote(value); }
	static String quote(String s) { return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"'; }
}
