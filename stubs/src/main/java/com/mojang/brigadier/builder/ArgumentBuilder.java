// Stand-in of the host.
package com.mojang.brigadier.builder;

import java.util.function.Predicate;
import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.*;

/**
 * Keeps no redirects or forks, so built nodes get only children, command and requirement.
 */
@SuppressWarnings("unchecked")
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	private final RootCommandNode<S> arguments = new RootCommandNode<>();
	protected Command<S> command;
	protected Predicate<S> requirement = s -> true;

	public T then(ArgumentBuilder<S, ?> argument) {
		arguments.addChild(argument.build());
		return (T) this;
	}

	public T executes(Command<S> command) {
		this.command = command;
		return (T) this;
	}

	public T requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return (T) this;
	}

	protected <N extends CommandNode<S>> N withChildren(N node) {
		arguments.getChildren().forEach(node::addChild);
		return node;
	}

	public abstract CommandNode<S> build();
}
