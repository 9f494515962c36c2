// Stand-in of the host.
package net.minecraft.server.players;

import java.util.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	private final MinecraftServer server;

	private final List<ServerPlayer> players = new ArrayList<>();
	public PlayerList(MinecraftServer server) { this.server = server; }

	// A player joins: the command tree it can see is sent to it.
	public void add(ServerPlayer player) {
		players.add(player);
		server.getCommands().sendCommands(player);
	}

	public List<ServerPlayer> m_11314_() { return players; }

	public ServerPlayer m_11255_(String name) { return players.stream().filter(p -> p.m_6302_().equalsIgnoreCase(name)).findFirst().orElse(null); }
}
