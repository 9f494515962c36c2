// Stand-in of the host.
package net.minecraft.nbt;

public record IntTag(int value) implements NumericTag {
	public byte m_7060_() { return 3; }
	public Number getAsNumber() { return value; }
	@Override
	public String toString() { return value + ""; }
}
