// Stand-in of the host.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.*;
import net.minecraft.commands.synchronization.ArgumentTypeInfos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) { return LiteralArgumentBuilder.literal(name); }
	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) { return RequiredArgumentBuilder.argument(name, type); }
	public CommandDispatcher<CommandSourceStack> getDispatcher() { return dispatcher; }

	public int performPrefixedCommand(CommandSourceStack source, String command) {
		try {
			return dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
		} catch (CommandSyntaxException e) {
			source.m_81352_(e.getRawMessage() instanceof Component message ? message : Component.m_237113_(e.getMessage()));
			if (e.getInput() != null && e.getCursor() >= 0) {
				int i = Math.min(e.getInput().length(), e.getCursor());
				source.m_81352_(Component.m_237113_((i > 10 ? "..." : "") + e.getInput().substring(Math.max(0, i - 10)) + "<--[HERE]"));
			}
		} catch (Exception e) {
			source.m_81352_(Component.m_237113_("An unexpected error occurred trying to execute that command"));
		}
		return 0;
	}

	/**
	 * Only walks the tree the player can use and checks that each argument type is registered;
	 * unlike the real method, it sends no commands packet.
	 */
	public void sendCommands(ServerPlayer player) { sendNode(dispatcher.getRoot(), player.createCommandSourceStack()); }

	private void sendNode(CommandNode<CommandSourceStack> node, CommandSourceStack source) {
		for (CommandNode<CommandSourceStack> child : node.getChildren()) {
			if (!child.canUse(source)) continue;
			if (child instanceof ArgumentCommandNode<CommandSourceStack, ?> argument && !ArgumentTypeInfos.isClassRecognized(argument.getType().getClass())) throw new IllegalStateException("Unrecognized argument type " + argument.getType().getClass().getName());
			sendNode(child, source);
		}
	}
}
