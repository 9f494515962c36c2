// Stand-in of the host.
package net.minecraft.commands.arguments;

import java.util.*;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.*;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class ScoreHolderArgument implements ArgumentType<String> {
	/**
	 * Suggests nothing, unlike the real provider.
	 */
	public static final SuggestionProvider<CommandSourceStack> f_108210_ = (context, builder) -> builder.buildFuture();
	public static ScoreHolderArgument m_108239_() { return new ScoreHolderArgument(); }

	public static Collection<String> m_108246_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		String token = context.getArgument(name, String.class);
		if (!token.equals("*") && !token.startsWith("@")) return List.of(token);
		// Here * means online players, not every scoreboard-tracked holder as in the real
		// argument.
		List<String> names = EntityArgument.select(context.getSource(), token.equals("*") ? "@a" : token).stream().map(ServerPlayer::m_6302_).toList();
		if (names.isEmpty()) throw new SimpleCommandExceptionType(Component.m_237113_(token.equals("*") ? "No relevant score holders could be found" : "No entity was found")).create();
		return names;
	}

	@Override
	public String parse(StringReader reader) throws CommandSyntaxException { return EntityArgument.m_91470_().parse(reader); }
}
