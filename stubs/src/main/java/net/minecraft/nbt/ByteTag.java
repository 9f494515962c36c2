// Stand-in of the host.
package net.minecraft.nbt;

public record ByteTag(byte value) implements NumericTag {
	public byte m_7060_() { return 1; }
	public Number getAsNumber() { return value; }
	@Override
	public String toString() { return value + "b"; }
}
