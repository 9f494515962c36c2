// Stand-in of the host.
package net.minecraft.server.level;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import standin.Log;

public class ServerPlayer extends Player {
	/**
	 * Starts at 4; real players get theirs from the operator list.
	 */
	public int permissionLevel = 4;

	public ServerPlayer(ServerLevel level, String name) { super(level, name); }
	@Override
	public boolean m_7500_() { return m_150110_().f_35937_; }
	@Override
	public void m_213846_(Component message) { Log.print(message.getString()); }
	public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(m_9236_().m_7654_(), (ServerLevel) m_9236_(), this, permissionLevel); }
}
