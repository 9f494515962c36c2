// Stand-in of the host.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * A record here, so bounds read through minimum() and maximum(), not Brigadier's getMinimum() and
 * getMaximum().
 */
public record IntegerArgumentType(int minimum, int maximum) implements ArgumentType<Integer> {
	public static IntegerArgumentType integer() { return integer(Integer.MIN_VALUE, Integer.MAX_VALUE); }
	public static IntegerArgumentType integer(int min, int max) { return new IntegerArgumentType(min, max); }
	public static int getInteger(CommandContext<?> context, String name) { return context.getArgument(name, int.class); }

	@Override
	public Integer parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor(), result = reader.readInt();
		if (result >= minimum && result <= maximum) return result;
		reader.setCursor(start);
		throw reader.error("Integer must not be " + (result < minimum ? "less than " + minimum : "more than " + maximum) + ", found " + result);
	}
}
