package talvetec.bleachreborn.network.messages;

import java.util.function.Supplier;

import talvetec.bleachreborn.bleach.ExtendedPlayerProvider;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

// Client-bound: the player's data in its save form, written into the client player's data.
public class ClientSyncMessage {

	private final CompoundTag data;

	public ClientSyncMessage(Player player) {
		this.data = new CompoundTag();
		player.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).ifPresent((props) -> props.saveNBT(data));
	}

	public ClientSyncMessage(FriendlyByteBuf buf) {
		this.data = buf.m_130260_();
	}

	public void encode(FriendlyByteBuf buf) {
		buf.m_130079_(data);
	}

	public void handle(Supplier<NetworkEvent.Context> context) {
		context.get().enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).ifPresent((props) -> props.loadNBT(data)));
		context.get().setPacketHandled(true);
	}
}
