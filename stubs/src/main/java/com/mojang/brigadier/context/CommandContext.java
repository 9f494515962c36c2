// Stand-in of the host.
package com.mojang.brigadier.context;

import java.util.Map;

public record CommandContext<S>(S getSource, Map<String, Object> arguments) {
	/**
	 * Brigadier checks the value against clazz and throws IllegalArgumentException on a mismatch;
	 * this stub casts unchecked.
	 */
	@SuppressWarnings("unchecked")
	public <V> V getArgument(String name, Class<V> clazz) {
		if (!arguments.containsKey(name)) throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
		return (V) arguments.get(name);
	}
}
