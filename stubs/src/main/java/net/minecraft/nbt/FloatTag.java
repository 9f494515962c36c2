// Stand-in of the host.
package net.minecraft.nbt;

public record FloatTag(float value) implements NumericTag {
	public byte m_7060_() { return 5; }
	public Number getAsNumber() { return value; }
	@Override
	public String toString() { return value + "f"; }
}
