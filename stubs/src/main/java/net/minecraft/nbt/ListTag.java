// Stand-in of the host.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.stream.Collectors;

public class ListTag extends ArrayList<Tag> implements Tag {
	public byte m_7060_() { return 9; }
	public ListTag m_6426_() { ListTag l = new ListTag(); forEach(t -> l.add(t.m_6426_())); return l; }
	@Override
	public String toString() { return stream().map(String::valueOf).collect(Collectors.joining(",", "[", "]")); }
}
