package talvetec.bleachreborn.bleach;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;

public class BleachWorldSaveData extends SavedData {

	private static final int SEATS = 13;

	// Seat n (1 to 13) holds a player's name, "" when empty; the dimension given with it is not kept, since nothing reads it.
	private final String[] captains = new String[SEATS];

	private final String[] lieutenants = new String[SEATS];

	public BleachWorldSaveData() {
		Arrays.fill(captains, "");
		Arrays.fill(lieutenants, "");
	}

	public static BleachWorldSaveData get(ServerLevel level) {
		return level.m_8895_().m_164861_(BleachWorldSaveData::load, BleachWorldSaveData::new, "bleachreborn_seats");
	}

	private static BleachWorldSaveData load(CompoundTag tag) {
		BleachWorldSaveData data = new BleachWorldSaveData();
		for (int i = 0; i < SEATS; i++) {
			data.captains[i] = tag.m_128461_("captain" + (i + 1));
			data.lieutenants[i] = tag.m_128461_("lieutenant" + (i + 1));
		}
		return data;
	}

	@Override
	public CompoundTag m_7176_(CompoundTag tag) {
		for (int i = 0; i < SEATS; i++) {
			tag.m_128359_("captain" + (i + 1), captains[i]);
			tag.m_128359_("lieutenant" + (i + 1), lieutenants[i]);
		}
		return tag;
	}

	public void setCaptain(int seat, ServerPlayer player, ResourceKey<Level> dimension) {
		captains[seat - 1] = player.m_6302_();
		m_77762_();
	}

	public void setLieutenant(int seat, ServerPlayer player, ResourceKey<Level> dimension) {
		lieutenants[seat - 1] = player.m_6302_();
		m_77762_();
	}

	// Returns the name that held the seat, or the literal "" (the command compares with ==).
	public String removeCaptain(int seat) {
		String name = captains[seat - 1];
		captains[seat - 1] = "";
		m_77762_();
		return name.isEmpty() ? "" : name;
	}

	public void removeAllCaptains() {
		Arrays.fill(captains, "");
		m_77762_();
	}

	// Removes each captain whose player is online and in no shinigami faction, and returns their names.
	public List<String> removeNonShinigamiCaptain(ServerLevel level) {
		List<String> removed = new ArrayList<>();
		for (int i = 0; i < SEATS; i++) {
			ServerPlayer player = captains[i].isEmpty() ? null : level.m_7654_().m_6846_().m_11255_(captains[i]);
			if (player != null && player.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).resolve().filter((props) -> !props.isShinigamiFactions()).isPresent()) {
				removed.add(captains[i]);
				captains[i] = "";
			}
		}
		m_77762_();
		return removed;
	}
}
