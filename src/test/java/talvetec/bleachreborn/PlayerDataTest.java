/*
 * Checks per-player data through the HostTest host: tests run /bleach commands, give and use
 * items, then read the outcome from props and, where syncing matters, from clientProps. The
 * commands helper prefixes each line with "/bleach " and runs the lines in order, so a later line
 * sees what an earlier one set.
 */
package talvetec.bleachreborn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import talvetec.bleachreborn.bleach.ExtendedPlayerProvider;
import talvetec.bleachreborn.bleach.types.BleachFaction;
import talvetec.bleachreborn.bleach.types.BleachZanpakutoType;
import talvetec.bleachreborn.network.PacketDispatcher;
import talvetec.bleachreborn.network.messages.ClientSyncMessage;

class PlayerDataTest extends HostTest {
	void commands(String... lines) {
		for (String l : lines) host.command("/bleach " + l);
	}

	/**
	 * The pendant use leaves 0.8; the command value 30 then reads back as 0.3, and the cross use
	 * after it must leave 0.3 untouched.
	 */
	@Test
	void energyTakenOrRefusedWhenShort() {
		host.give("bleachreborn:quincy_pendant", "hand");
		host.use(false);
		assertEquals(0.8F, props.getCurrentEnergy(), 1e-6);
		commands("set energy Dev 30");
		host.give("bleachreborn:quincy_cross", "hand");
		host.use(false);
		assertEquals(0.3F, props.getCurrentEnergy());
	}

	@Test
	void onlyAHumanEvolves() {
		host.give("bleachreborn:quincy_pendant", "hand");
		commands("set faction shinigami");
		host.use(false);
		assertEquals(BleachFaction.SHINIGAMI, props.getFactionEnum());
		commands("set faction human");
		host.use(false);
		assertEquals(BleachFaction.QUINCY, props.getFactionEnum());
	}

	@Test
	void kidoPointsSetByCommandPickTheZanpakutoType() {
		commands("set faction shinigami", "points set kido Dev 400", "points set fire Dev 150");
		host.give("bleachreborn:zanpakuto", "hand");
		host.use(true);
		assertEquals(BleachZanpakutoType.FIRE, props.getTypeZanpakuto());
	}

	/**
	 * A fresh provider loads the saved tag and must save it back unchanged with equal stats; the
	 * client copy must save to the same tag, so the sync carries every field set above.
	 */
	@Test
	void dataSurvivesSaveAndLoadAndReachesTheClient() {
		commands("points set kido Dev 400", "set faction quincy", "set bankai Dev", "set mask Dev fanged", "set zanpakuto Dev ice 2", "set exp_rate Dev 3",
				"set hollow_parts Dev arms claws", "set skill default Dev 2", "set hollow_kills Dev 5", "set exp Dev 0.5", "set energy Dev 40");
		CompoundTag tag = CommandsTest.saved(props);
		ExtendedPlayerProvider copy = new ExtendedPlayerProvider(host.player);
		copy.deserializeNBT(tag);
		assertEquals(tag, copy.serializeNBT());
		assertEquals(props.getStats(), copy.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER, null).resolve().get().getStats());
		assertEquals(tag, CommandsTest.saved(clientProps));
	}

	@Test
	void anotherPlayersSyncLeavesTheClientPlayerAlone() {
		ServerPlayer other = new ServerPlayer(host.level, "Other");
		data(other).setFaction(2);
		PacketDispatcher.sendTracking(new ClientSyncMessage(other), other);
		assertEquals(BleachFaction.HUMAN, clientProps.getFactionEnum());
	}

	@Test
	void captainsPurgedUnlessShinigamiOrAll() {
		commands("set faction shinigami", "set captain Dev 1", "purge_captains");
		assertEquals("Dev", CommandsTest.seat(host, "captain1"));
		commands("set faction quincy", "purge_captains");
		assertTrue(printed("Removed captains: Dev"));
		assertEquals("", CommandsTest.seat(host, "captain1"));
		commands("set captain Dev 1", "purge_captains all");
		assertTrue(printed("Removed every captain"));
		assertEquals("", CommandsTest.seat(host, "captain1"));
	}
}
