/*
 * Carries one player's bleach data from the server to a client. Built from a server player, it
 * snapshots that data. encode and the buffer constructor move the id and then the tag in the same
 * order, and handle applies the data on the client's main thread.
 */
package talvetec.bleachreborn.network.messages;

import java.util.function.Supplier;

import talvetec.bleachreborn.bleach.ExtendedPlayerProvider;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

// Client-bound: the player's entity id and data in its save form, written into the data of the client's entity with that id.
public class ClientSyncMessage {

	private final int id;
	private final CompoundTag data;

	public ClientSyncMessage(Player player) {
		this.id = player.m_19879_();
		this.data = new CompoundTag();
		// If the player has no bleach data, the tag stays empty.
		player.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).ifPresent((props) -> props.saveNBT(data));
	}

	public ClientSyncMessage(FriendlyByteBuf buf) {
		this.id = buf.readInt();
		this.data = buf.m_130260_();
	}

	public void encode(FriendlyByteBuf buf) {
		buf.writeInt(id);
		buf.m_130079_(data);
	}

	public void handle(Supplier<NetworkEvent.Context> context) {
		context.get().enqueueWork(() -> {
			// The entity may not be loaded on the client yet; in that case the update is dropped.
			Entity entity = Minecraft.m_91087_().f_91073_.m_6815_(id);
			if (entity != null) entity.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).ifPresent((props) -> props.loadNBT(data));
		});
		context.get().setPacketHandled(true);
	}
}
