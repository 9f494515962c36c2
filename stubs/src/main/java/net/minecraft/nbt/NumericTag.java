// Stand-in of the host.
package net.minecraft.nbt;

public interface NumericTag extends Tag {
	Number getAsNumber();
	default Tag m_6426_() { return this; }
}
