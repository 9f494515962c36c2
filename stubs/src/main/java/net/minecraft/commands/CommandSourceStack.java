// Stand-in of the host.
package net.minecraft.commands;

import java.util.function.Supplier;
import com.mojang.brigadier.exceptions.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import standin.Log;

public record CommandSourceStack(MinecraftServer m_81377_, ServerLevel m_81372_, ServerPlayer m_230896_, int permission) {
	public ServerPlayer m_81375_() throws CommandSyntaxException { if (m_230896_ == null) throw new SimpleCommandExceptionType(Component.m_237113_("A player is required to run this command here")).create(); return m_230896_; }
	public boolean m_6761_(int level) { return permission >= level; }
	/**
	 * Ignores allowLogging and only logs; the real method can also broadcast to operators.
	 */
	public void m_288197_(Supplier<Component> message, boolean allowLogging) { Log.print(message.get().getString()); }
	public void m_81352_(Component message) { Log.print(message.getString()); }
}
