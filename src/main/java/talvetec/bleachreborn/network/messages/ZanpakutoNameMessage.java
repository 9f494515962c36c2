/*
 * The name is written as one string and read back the same way. On the server, handling sets the
 * name and then syncs the sender's data back to that sender's client.
 */
package talvetec.bleachreborn.network.messages;

import java.util.function.Supplier;

import talvetec.bleachreborn.bleach.ExtendedPlayerProvider;
import talvetec.bleachreborn.network.PacketDispatcher;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

// Server-bound: the name typed on the naming screen becomes the sender's zanpakuto name.
public class ZanpakutoNameMessage {

	private final String name;

	public ZanpakutoNameMessage(String name) {
		this.name = name;
	}

	public ZanpakutoNameMessage(FriendlyByteBuf buf) {
		this(buf.m_130277_());
	}

	public void encode(FriendlyByteBuf buf) {
		buf.m_130070_(name);
	}

	public void handle(Supplier<NetworkEvent.Context> context) {
		// The sender is looked up before the work is queued and is then used inside it.
		ServerPlayer player = context.get().getSender();
		context.get().enqueueWork(() -> {
			player.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).ifPresent((props) -> props.setNameZanpakuto(name));
			// Syncing after the set is what carries the new name to the client; without it, the
			// client keeps the old name until some other sync.
			PacketDispatcher.sendTo(new ClientSyncMessage(player), player);
		});
		context.get().setPacketHandled(true);
	}
}
