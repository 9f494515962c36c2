/*
 * Attaches one ExtendedPlayer to a player as a Forge capability and saves it with the entity.
 * getCapability returns the same instance for BLEACH_PLAYER and empty for any other capability.
 * serializeNBT and deserializeNBT pass a CompoundTag through saveNBT and loadNBT.
 */
package talvetec.bleachreborn.bleach;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ExtendedPlayerProvider implements ICapabilitySerializable<CompoundTag> {

	/**
	 * Forge fills this in once ExtendedPlayer is registered; getCapability compares against this
	 * single object by identity.
	 */
	public static final Capability<ExtendedPlayer> BLEACH_PLAYER = CapabilityManager.get(new CapabilityToken<>() {});

	private final ExtendedPlayer props;

	private final LazyOptional<ExtendedPlayer> optional;

	public ExtendedPlayerProvider(Player player) {
		this.props = new ExtendedPlayer(player);
		// Every lookup gets the same props, so all callers share one state.
		this.optional = LazyOptional.of(() -> props);
	}

	@Override
	public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
		return cap == BLEACH_PLAYER ? optional.cast() : LazyOptional.empty();
	}

	@Override
	public CompoundTag serializeNBT() {
		CompoundTag tag = new CompoundTag();
		props.saveNBT(tag);
		return tag;
	}

	@Override
	public void deserializeNBT(CompoundTag tag) {
		props.loadNBT(tag);
	}
}
