/*
 * Exercises the event handlers through the host: deaths and hits that turn or mark a player
 * hollow, kill and hit rewards, spawn set-up by difficulty, golem and bee conversions, and seele
 * placing. Chance outcomes are checked by repeating an action up to a cap on tries.
 */
package talvetec.bleachreborn;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.animal.IronGolem;
import talvetec.bleachreborn.bleach.types.BleachFaction;
import talvetec.bleachreborn.entities.doll.EntityDollBitto;
import talvetec.bleachreborn.entities.other.*;
import talvetec.bleachreborn.init.ModEffects;

class EventsTest extends HostTest {
	long count(Class<?> kind) { return host.level.entities.stream().filter(kind::isInstance).count(); }

	MobEffectInstance hollowfication() { return host.player.m_21124_(ModEffects.HOLLOWFICATION.get()); }

	void disconnect(int cap) {
		// Sets the cap, leaves a gigai and wears a soul chain on the chest.
		host.command("/bleach points set spirit Dev " + cap);
		host.command("/bleach gigai Dev");
		host.give("bleachreborn:soul_chain", "chest");
	}

	void revive(int amplifier) {
		// Refills health; a negative amplifier skips adding the effect.
		host.player.m_21153_(20);
		if (amplifier >= 0) host.player.m_7292_(new MobEffectInstance(ModEffects.HOLLOWFICATION.get(), 600, amplifier));
	}

	@Test
	void disconnectedHumanKilledByHollowTurnsHollow() {
		disconnect(750);
		host.die("bleachreborn:menos_grande");
		// The player survives at 1 health as a Hollow, and the gigai stays.
		assertTrue(props.isFaction(BleachFaction.HOLLOW) && host.player.m_21223_() == 1 && count(EntityGigai.class) == 1);
	}

	@Test
	void hollowChanceNeedsAHollowOrHollowficationAndARowOfTheCap() {
		disconnect(750);
		host.die("generic");
		// At a cap of 49, thirty deaths with hollowfication 1 each leave a dead Human.
		host.command("/bleach points set spirit Dev 49");
		for (int i = 0; i < 30; i++) {
			revive(1);
			host.die("generic");
			assertTrue(props.isFaction(BleachFaction.HUMAN) && host.player.isDeadOrDying());
		}
		host.command("/bleach points set spirit Dev 705");
		for (int i = 0; i < 50; i++) {
			// Each try restarts from faction 0; at cap 705, all fifty deaths turn Hollow and end
			// the effect.
			props.setFaction(0);
			revive(1);
			host.die("generic");
			assertTrue(props.isFaction(BleachFaction.HOLLOW) && hollowfication() == null);
		}
	}

	@Test
	void hollowHitsStackHollowficationExceptOnQuincy() {
		host.command("/bleach set faction quincy");
		// A Quincy never gains the effect from a hundred hits.
		for (int i = 0; i < 100; i++, revive(-1)) host.hurtby("bleachreborn:menos_grande");
		assertNull(hollowfication());
		props.setFaction(0);
		for (int i = 0; i < 500 && hollowfication() == null; i++, revive(-1)) host.hurtby("bleachreborn:menos_grande");
		// The effect first arrives at amplifier 0 for 600 ticks; a later raise gives amplifier 1
		// for 700.
		assertEquals(600, hollowfication().m_19557_());
		for (int i = 0; i < 500 && hollowfication().m_19564_() == 0; i++, revive(-1)) host.hurtby("bleachreborn:menos_grande");
		assertEquals(List.of(1, 700), List.of(hollowfication().m_19564_(), hollowfication().m_19557_()));
	}

	@Test
	void killCreditCountsHollowsAndGivesSXPForOthers() {
		host.kill("bleachreborn:menos_grande");
		host.kill("minecraft:zombie");
		host.command("/bleach stats");
		// After a grande and a zombie: soul XP 5.0, one hollow kill, and one on each counter.
		assertTrue(printed("soul XP 5.0, hollow kills 1") && props.getKillCounter() == 1 && props.getSkillCounter() == 1);
	}

	@Test
	void hollowFactionsHitHarderAndGainSXP() {
		host.command("/bleach points set spirit Dev 500");
		host.hit("minecraft:iron_golem");
		host.command("/bleach set faction hollow");
		host.hit("bleachreborn:menos_grande");
		host.command("/bleach stats");
		// As a Human, the golem loses 1; as a Hollow, the grande ends at 79.0 and soul XP reaches
		// 5.0.
		assertTrue(printed("Golem, health 99.0/") && printed("Grande, health 79.0/") && printed("soul XP 5.0,"));
		host.command("/bleach set faction arrancar_resurrection");
		for (int i = 0; i < 500 && !printed("soul XP 7.0,"); i++) {
			host.hit("minecraft:iron_golem");
			host.command("/bleach stats");
		}
		// As an arrancar in resurrection, the golem ends at 29.0 by the time soul XP reaches 7.0.
		assertTrue(printed("Golem, health 29.0/") && printed("soul XP 7.0,"));
	}

	@Test
	void spawnsGetChainsHealthAndStatsByDifficulty() {
		host.spawn("bleachreborn:whole", null);
		host.spawn("bleachreborn:decoy", null);
		host.spawn("bleachreborn:gigai", null);
		host.spawn("bleachreborn:menos_grande", "normal");
		host.spawn("bleachreborn:menos_grande", "hard");
		// Whole and decoy get a soul chain, the gigai is not refilled to its 100, and the grande
		// gets 100/8 on normal and 250/32 on hard.
		assertTrue(printed("Whole, health 20.0/20.0, attack 2.0, chest Soul Chain") && printed("Decoy, health 20.0/20.0, attack 2.0, chest Soul Chain")
				&& printed("Gigai, health 20.0/100.0") && printed("Grande, health 100.0/100.0, attack 8.0") && printed("Grande, health 250.0/250.0, attack 32.0"));
	}

	@Test
	void golemTurnsYhwachOnlyWithNoneNear() {
		long n = 0;
		while (count(EntityYhwach.class) == 0 && n++ < 500) host.spawn("minecraft:iron_golem", null);
		for (int i = 0; i < 100; i++) host.spawn("minecraft:iron_golem", null);
		// One of the n golems became Yhwach and the next 100 make none, leaving n - 1 + 100 = n +
		// 99 golems.
		assertEquals(List.of(1L, n + 99), List.of(count(EntityYhwach.class), count(IronGolem.class)));
	}

	@Test
	void reiatsuSwapsBeeAndBitto() {
		host.interact("minecraft:bee");
		host.give("bleachreborn:reiatsu", "hand");
		host.interact("minecraft:bee");
		// Each interact adds a new entity: a bee met without reiatsu stays a bee, and one met with
		// it becomes a Bitto.
		assertEquals(List.of(1L, 1L), List.of(count(Bee.class), count(EntityDollBitto.class)));
		host.interact("bleachreborn:doll_bitto");
		assertEquals(List.of(2L, 1L), List.of(count(Bee.class), count(EntityDollBitto.class)));
	}

	@Test
	void negativeSeeleSetsFiveAround() {
		host.command("/bleach set seele Dev -3");
		// A seele count of -3 places five of them exactly 3 blocks from the player across x and z.
		assertEquals(5, host.level.entities.stream().filter(e -> e instanceof EntitySeelePlaced
				&& Math.abs(Math.hypot(e.m_20185_() - host.player.m_20185_(), e.m_20189_() - host.player.m_20189_()) - 3) < 1e-9).count());
	}
}
