/*
 * Smoke test of the loaded mod: help must list purge_captains, reiatsu must be given, a bee
 * interaction must spawn an EntityDollBitto and a menos grande kill must count one hollow kill.
 */
package talvetec.bleachreborn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import talvetec.bleachreborn.entities.doll.EntityDollBitto;
import talvetec.bleachreborn.init.ModItems;

class StartTest extends HostTest {
	@Test
	void hostLoadsTheModWithItsRegistriesCommandsAndEvents() {
		host.command("/bleach help 1");
		assertTrue(printed("purge_captains 1"));
		host.give("bleachreborn:reiatsu", "hand");
		assertTrue(host.player.m_21205_().m_150930_(ModItems.REIATSU.get()));
		host.interact("minecraft:bee");
		assertTrue(host.level.entities.stream().anyMatch(e -> e instanceof EntityDollBitto));
		host.kill("bleachreborn:menos_grande");
		assertEquals(1, props.getHollowKills());
	}
}
