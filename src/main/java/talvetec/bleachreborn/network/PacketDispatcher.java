/*
 * Owns the mod's one network channel. register binds the two message types to ids 0 and 1 with
 * their encode, decode and handle methods. The send helpers route a message to one player, to a
 * player and everyone tracking them, or to the server.
 */
package talvetec.bleachreborn.network;

import talvetec.bleachreborn.network.messages.ClientSyncMessage;
import talvetec.bleachreborn.network.messages.ZanpakutoNameMessage;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class PacketDispatcher {

	private static final String VERSION = "1";

	/**
	 * Both sides must report version "1"; either predicate refuses a peer that reports any other
	 * string.
	 */
	private static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation("bleachreborn", "main"), () -> VERSION, VERSION::equals, VERSION::equals);

	public static void register() {
		// Ids must match on both ends, so a new message needs a new id.
		CHANNEL.registerMessage(0, ClientSyncMessage.class, ClientSyncMessage::encode, ClientSyncMessage::new, ClientSyncMessage::handle);
		CHANNEL.registerMessage(1, ZanpakutoNameMessage.class, ZanpakutoNameMessage::encode, ZanpakutoNameMessage::new, ZanpakutoNameMessage::handle);
	}

	public static void sendTo(Object message, ServerPlayer player) {
		CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), message);
	}

	public static void sendTracking(Object message, ServerPlayer player) {
		CHANNEL.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> player), message);
	}

	public static void sendToServer(Object message) {
		CHANNEL.sendToServer(message);
	}
}
