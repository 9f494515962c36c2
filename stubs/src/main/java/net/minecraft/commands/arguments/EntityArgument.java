// Stand-in of the host.
package net.minecraft.commands.arguments;

import java.util.*;
import java.util.concurrent.ThreadLocalRandom;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument implements ArgumentType<String> {
	public static EntityArgument m_91470_() { return new EntityArgument(); }

	public static Collection<ServerPlayer> m_91477_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		List<ServerPlayer> players = select(context.getSource(), context.getArgument(name, String.class));
		if (players.isEmpty()) throw new SimpleCommandExceptionType(Component.m_237113_("No player was found")).create();
		return players;
	}

	@Override
	public String parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		while (reader.canRead() && reader.peek() != ' ') reader.skip();
		String token = reader.getString().substring(start, reader.getCursor());
		// Accepts only @a, @p, @s and @r, with no bracketed options; the real argument also takes
		// @e, selector options and UUIDs.
		if (!token.startsWith("@") || List.of("@a", "@p", "@s", "@r").contains(token)) return token;
		reader.setCursor(start);
		throw reader.error("Unknown selector type '" + token + "'");
	}

	// No positions in the stand-in: @p is the source's own player, or the first online one for the console.
	static List<ServerPlayer> select(CommandSourceStack source, String token) {
		List<ServerPlayer> all = source.m_81377_().m_6846_().m_11314_();
		ServerPlayer self = token.equals("@p") && source.m_230896_() == null && !all.isEmpty() ? all.get(0) : source.m_230896_();
		return switch (token) {
			case "@a" -> all;
			case "@s", "@p" -> self == null ? List.of() : List.of(self);
			case "@r" -> all.isEmpty() ? all : List.of(all.get(ThreadLocalRandom.current().nextInt(all.size())));
			default -> {
				ServerPlayer player = source.m_81377_().m_6846_().m_11255_(token);
				yield player == null ? List.of() : List.of(player);
			}
		};
	}
}
