// Stand-in of the host.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.*;
import net.minecraftforge.server.ServerLifecycleHooks;

public class SimpleChannel {
	private record Message<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}
	private final Map<Class<?>, Message<?>> messages = new HashMap<>();

	/**
	 * The index is ignored; messages are looked up by class.
	 */
	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) { messages.put(type, new Message<>(encoder, decoder, handler)); }

	@SuppressWarnings("unchecked")
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		Message<M> m = (Message<M>) messages.get(message.getClass());
		FriendlyByteBuf buf = new FriendlyByteBuf();
		m.encoder.accept(message, buf);
		ServerPlayer sender = target.direction() == NetworkDirection.PLAY_TO_SERVER ? ServerLifecycleHooks.getCurrentServer().m_6846_().m_11255_(Minecraft.m_91087_().f_91074_.m_6302_()) : null;
		NetworkEvent.Context context = new NetworkEvent.Context(target.direction(), sender);
		// Decodes and handles the message at once in this process instead of sending it.
		m.handler.accept(m.decoder.apply(buf), () -> context);
	}

	public <M> void sendToServer(M message) { send(new PacketDistributor.PacketTarget(NetworkDirection.PLAY_TO_SERVER), message); }
}
