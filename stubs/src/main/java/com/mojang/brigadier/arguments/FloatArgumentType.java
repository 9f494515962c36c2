// Stand-in of the host.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * A record here, so bounds read through minimum() and maximum(), not Brigadier's getMinimum() and
 * getMaximum().
 */
public record FloatArgumentType(float minimum, float maximum) implements ArgumentType<Float> {
	public static FloatArgumentType floatArg(float min) { return floatArg(min, Float.MAX_VALUE); }
	public static FloatArgumentType floatArg(float min, float max) { return new FloatArgumentType(min, max); }
	public static float getFloat(CommandContext<?> context, String name) { return context.getArgument(name, float.class); }

	@Override
	public Float parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		float result = reader.readFloat();
		if (result >= minimum && result <= maximum) return result;
		reader.setCursor(start);
		throw reader.error("Float must not be " + (result < minimum ? "less than " + minimum : "more than " + maximum) + ", found " + result);
	}
}
