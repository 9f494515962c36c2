// Stand-in of the host.
package net.minecraft.commands;

import java.util.function.Supplier;
import javax.annotation.Nullable;
import com.mojang.brigadier.exceptions.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import standin.Log;

public class CommandSourceStack {
	private final MinecraftServer server;
	private final ServerLevel level;
	private final ServerPlayer player;
	private final int permission;

	public CommandSourceStack(MinecraftServer server, ServerLevel level, @Nullable ServerPlayer player, int permission) {
		this.server = server;
		this.level = level;
		this.player = player;
		this.permission = permission;
	}

	public boolean m_6761_(int level) { return permission >= level; }

	@Nullable
	public ServerPlayer m_230896_() { return player; }

	public ServerPlayer m_81375_() throws CommandSyntaxException {
		if (player == null) throw new SimpleCommandExceptionType(Component.m_237113_("A player is required to run this command here")).create();
		return player;
	}

	public MinecraftServer m_81377_() { return server; }
	public ServerLevel m_81372_() { return level; }
	public void m_288197_(Supplier<Component> message, boolean allowLogging) { Log.print(message.get().getString()); }
	public void m_81352_(Component message) { Log.print(message.getString()); }
}
