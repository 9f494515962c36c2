// Stand-in of the host.
package net.minecraft.core;

import java.util.*;

public class NonNullList<E> extends AbstractList<E> {
	private final List<E> list;

	private NonNullList(List<E> list) { this.list = list; }
	@SuppressWarnings("unchecked")
	public static <E> NonNullList<E> withSize(int size, E defaultValue) { Object[] a = new Object[size]; Arrays.fill(a, Objects.requireNonNull(defaultValue)); return new NonNullList<>(Arrays.asList((E[]) a)); }
	@Override
	public E get(int i) { return list.get(i); }
	@Override
	public E set(int i, E e) { return list.set(i, Objects.requireNonNull(e)); }
	@Override
	public int size() { return list.size(); }
}
