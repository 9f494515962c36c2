// Stand-in of the host.
package com.mojang.brigadier.tree;

import java.util.Map;
import java.util.function.Predicate;
import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class LiteralCommandNode<S> extends CommandNode<S> {
	private final String literal;

	public LiteralCommandNode(String literal, Command<S> command, Predicate<S> requirement) { super(command, requirement); this.literal = literal; }
	@Override
	public String getName() { return literal; }

	@Override
	public void parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException {
		// Throws a plain reader error here, where Brigadier uses its built-in incorrect-literal
		// exception.
		if (!reader.getRemaining().split(" ", 2)[0].equals(literal)) throw reader.error("Expected literal " + literal);
		reader.setCursor(reader.getCursor() + literal.length());
	}
}
