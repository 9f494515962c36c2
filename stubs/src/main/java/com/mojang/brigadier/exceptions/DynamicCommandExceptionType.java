// Stand-in of the host.
package com.mojang.brigadier.exceptions;

import java.util.function.Function;
import com.mojang.brigadier.Message;

/**
 * Has no createWithContext here, so these errors never carry input or cursor.
 */
public class DynamicCommandExceptionType {
	private final Function<Object, Message> function;

	public DynamicCommandExceptionType(Function<Object, Message> function) { this.function = function; }
	public CommandSyntaxException create(Object arg) { return new CommandSyntaxException(function.apply(arg), null, -1); }
}
