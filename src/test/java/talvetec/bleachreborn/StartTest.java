package talvetec.bleachreborn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import standin.Host;
import standin.Log;
import talvetec.bleachreborn.bleach.ExtendedPlayer;
import talvetec.bleachreborn.bleach.ExtendedPlayerProvider;
import talvetec.bleachreborn.entities.doll.EntityDollBitto;
import talvetec.bleachreborn.init.ModItems;

class StartTest {
	@Test
	void hostLoadsTheModWithItsRegistriesCommandsAndEvents() throws Exception {
		Host host = Host.start();
		ExtendedPlayer props = host.player.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).resolve().get();
		host.command("/bleach help 1");
		assertTrue(Log.lines.get(Log.lines.size() - 1).contains("purge_captains"));
		host.give("bleachreborn:reiatsu", "hand");
		assertTrue(host.player.m_21205_().m_150930_(ModItems.REIATSU.get()));
		host.interact("minecraft:bee");
		assertTrue(host.level.entities.stream().anyMatch(e -> e instanceof EntityDollBitto));
		host.kill("bleachreborn:menos_grande");
		assertEquals(1, props.getHollowKills());
	}
}
