// Stand-in of the host.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.*;

public class LazyOptional<T> {
	private static final LazyOptional<?> EMPTY = new LazyOptional<>(null);
	private final Supplier<T> supplier;

	private LazyOptional(Supplier<T> supplier) { this.supplier = supplier; }
	public static <T> LazyOptional<T> of(Supplier<T> supplier) { return supplier == null ? empty() : new LazyOptional<>(supplier); }
	public static <T> LazyOptional<T> empty() { return EMPTY.cast(); }
	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
	/**
	 * The supplier runs on every call; Forge's LazyOptional resolves once and keeps the value.
	 */
	public Optional<T> resolve() { return supplier == null ? Optional.empty() : Optional.ofNullable(supplier.get()); }
	public void ifPresent(Consumer<? super T> consumer) { resolve().ifPresent(consumer); }
	public T orElse(T other) { return resolve().orElse(other); }
}
