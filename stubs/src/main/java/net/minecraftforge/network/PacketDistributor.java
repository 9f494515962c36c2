// Stand-in of the host.
package net.minecraftforge.network;

import java.util.function.Supplier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public record PacketDistributor<T>(NetworkDirection direction) {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT);
	public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT);

	/**
	 * The input is ignored, so targets differ only by direction.
	 */
	public PacketTarget with(Supplier<T> input) { return new PacketTarget(direction); }

	public record PacketTarget(NetworkDirection direction) {}
}
