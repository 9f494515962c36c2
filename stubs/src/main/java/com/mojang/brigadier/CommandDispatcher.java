// Stand-in of the host.
package com.mojang.brigadier;

import java.util.*;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.*;

public class CommandDispatcher<S> {
	private final RootCommandNode<S> root = new RootCommandNode<>();

	/**
	 * Parse keeps only the last node, the reader and a flat argument map; Brigadier builds a full
	 * context with node ranges instead.
	 */
	private record Parse<S>(CommandNode<S> node, StringReader reader, Map<String, Object> arguments, List<CommandSyntaxException> errors) {}

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public RootCommandNode<S> getRoot() { return root; }

	/**
	 * Unlike Brigadier, this stub follows no redirects or forks and runs only the command of the
	 * node where the chosen parse stopped.
	 */
	public int execute(String input, S source) throws CommandSyntaxException {
		Parse<S> parse = parseNodes(root, new StringReader(input), source, new HashMap<>());
		StringReader reader = parse.reader();
		if (reader.canRead() && parse.errors().size() == 1) throw parse.errors().get(0);
		if (reader.canRead() && parse.node() != root) throw reader.error("Incorrect argument for command");
		if (reader.canRead() || parse.node().getCommand() == null) throw reader.error("Unknown or incomplete command, see below for error");
		return parse.node().getCommand().run(new CommandContext<>(source, parse.arguments()));
	}

	private Parse<S> parseNodes(CommandNode<S> node, StringReader original, S source, Map<String, Object> arguments) {
		List<CommandSyntaxException> errors = new ArrayList<>();
		List<Parse<S>> potentials = new ArrayList<>();
		for (CommandNode<S> child : node.getRelevantNodes(original)) {
			if (!child.canUse(source)) continue;
			StringReader reader = new StringReader(original.getString());
			reader.setCursor(original.getCursor());
			Map<String, Object> childArguments = new HashMap<>(arguments);
			try {
				child.parse(reader, childArguments);
				if (reader.canRead() && reader.peek() != ' ') throw reader.error("Expected whitespace to end one argument, but found trailing data");
			} catch (CommandSyntaxException e) {
				errors.add(e);
				continue;
			}
			if (reader.canRead(2)) {
				reader.skip();
				potentials.add(parseNodes(child, reader, source, childArguments));
			} else {
				potentials.add(new Parse<>(child, reader, childArguments, List.of()));
			}
		}
		if (potentials.isEmpty()) return new Parse<>(node, original, arguments, errors);
		// Stable sort: a parse that read the whole line comes first, then one without errors; ties keep child order.
		potentials.sort(Comparator.comparing((Parse<S> p) -> p.reader().canRead()).thenComparing(p -> !p.errors().isEmpty()));
		return potentials.get(0);
	}
}
