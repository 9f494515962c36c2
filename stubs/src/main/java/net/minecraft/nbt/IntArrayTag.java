// Stand-in of the host.
package net.minecraft.nbt;

import java.util.Arrays;

public record IntArrayTag(int[] value) implements Tag {
	public byte m_7060_() { return 11; }
	public Tag m_6426_() { return new IntArrayTag(value.clone()); }
	@Override
	public boolean equals(Object o) { return o instanceof IntArrayTag t && Arrays.equals(value, t.value); }
	@Override
	public int hashCode() { return Arrays.hashCode(value); }
	@Override
	public String toString() { return Arrays.toString(value).replace(" ", "").replace("[", "[I;"); }
}
