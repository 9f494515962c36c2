// Stand-in of the host.
package com.mojang.brigadier.tree;

import java.util.*;
import java.util.function.Predicate;
import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public abstract class CommandNode<S> {
	private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
	private final Predicate<S> requirement;
	private Command<S> command;

	protected CommandNode(Command<S> command, Predicate<S> requirement) { this.command = command; this.requirement = requirement; }

	public Command<S> getCommand() { return command; }
	public Collection<CommandNode<S>> getChildren() { return children.values(); }
	public boolean canUse(S source) { return requirement.test(source); }

	/**
	 * Brigadier throws UnsupportedOperationException when a root node is added as a child; this
	 * stub has no such check.
	 */
	public void addChild(CommandNode<S> node) {
		CommandNode<S> child = children.putIfAbsent(node.getName(), node);
		if (child == null) return;
		if (node.command != null) child.command = node.command;
		for (CommandNode<S> grandchild : node.getChildren()) child.addChild(grandchild);
	}

	// A literal child matching the next word is the only candidate; otherwise every argument child is.
	public Collection<CommandNode<S>> getRelevantNodes(StringReader input) {
		CommandNode<S> literal = children.get(input.getRemaining().split(" ", 2)[0]);
		if (literal instanceof LiteralCommandNode) return List.of(literal);
		return children.values().stream().filter(c -> c instanceof ArgumentCommandNode).toList();
	}

	public abstract String getName();
	public abstract void parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException;
}
