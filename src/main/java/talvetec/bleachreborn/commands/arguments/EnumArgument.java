/*
 * Generic Brigadier argument for a fixed enum: parse reads one unquoted word and scans the given
 * constants for an exact lower-case match, and listSuggestions offers every name starting with the
 * typed text. Subclasses pass their values() array once through the constructor, and the same
 * array serves both parsing and suggestions.
 */
package talvetec.bleachreborn.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Locale;
import java.util.concurrent.CompletableFuture;

import net.minecraft.network.chat.Component;

// Reads the lower-case name of one of the enum's constants and suggests those names.
public abstract class EnumArgument<E extends Enum<E>> implements ArgumentType<E> {

	/**
	 * Shared by every subclass; the message carries the text that failed to match.
	 */
	private static final DynamicCommandExceptionType ERROR_UNKNOWN = new DynamicCommandExceptionType((name) -> Component.m_237110_("argument.bleachreborn.unknown", name));

	private final E[] values;

	protected EnumArgument(E[] values) {
		this.values = values;
	}

	private static String nameOf(Enum<?> value) {
		return value.name().toLowerCase(Locale.ROOT);
	}

	@Override
	public E parse(StringReader reader) throws CommandSyntaxException {
		String name = reader.readUnquotedString();
		// Exact, case-sensitive match: with a constant FOO, foo parses, but Foo and empty input
		// both throw.
		for (E value : values) {
			if (nameOf(value).equals(name)) {
				return value;
			}
		}
		throw ERROR_UNKNOWN.create(name);
	}

	@Override
	public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
		for (E value : values) {
			// The typed text is lower-cased first, so typing F still suggests foo.
			if (nameOf(value).startsWith(builder.getRemainingLowerCase())) {
				builder.suggest(nameOf(value));
			}
		}
		return builder.buildFuture();
	}
}
