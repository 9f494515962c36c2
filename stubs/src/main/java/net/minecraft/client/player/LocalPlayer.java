// Stand-in of the host.
package net.minecraft.client.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import standin.Log;

public class LocalPlayer extends Player {
	public LocalPlayer(Level level, String name) { super(level, name); }

	@Override
	public boolean m_7500_() { return m_150110_().f_35937_; }

	/**
	 * Logs the message instead of showing it in chat.
	 */
	@Override
	public void m_213846_(Component message) { Log.print(message.getString()); }
}
