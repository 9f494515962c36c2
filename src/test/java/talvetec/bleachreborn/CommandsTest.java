/*
 * Runs /bleach subcommands as the op player Dev and checks both the printed reply and the
 * resulting state in Dev's bleach data, its saved tag or the world save data. Each test starts
 * fresh, so the starting spirit cap of 50 and the Human faction are the base values the assertions
 * build on.
 */
package talvetec.bleachreborn;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import standin.Host;
import standin.Log;
import talvetec.bleachreborn.bleach.BleachWorldSaveData;
import talvetec.bleachreborn.bleach.ExtendedPlayer;
import talvetec.bleachreborn.bleach.types.*;

class CommandsTest extends HostTest {
	void run(String line, String text) {
		// Clearing first means only this command's output can pass the check.
		Log.lines.clear();
		host.command("/bleach " + line);
		assertTrue(printed(text), line);
	}

	static CompoundTag saved(ExtendedPlayer p) {
		// Saving to a tag gives access to fields that have no getter here.
		CompoundTag t = new CompoundTag();
		p.saveNBT(t);
		return t;
	}

	static String seat(Host h, String key) {
		// Reads one key from the world save data's saved form; a freed seat reads back empty.
		return BleachWorldSaveData.get(h.level).m_7176_(new CompoundTag()).m_128461_(key);
	}

	@Test
	void pointsAddRemoveSet() {
		run("points set kido Dev 400", "Set kido points to 400");
		run("points add fire @a 5", "Added 5 FIRE points");
		run("points remove fire Dev 2", "Removed 2 FIRE points");
		run("points add spirit Dev 100", "Added 100 SPIRIT points");
		run("points set skill Dev 4", "Set skill points to 4");
		run("points add skill Dev 2", "Added 2 SKILL points");
		// Fire goes 5 - 2 = 3, the cap goes 50 + 100 = 150, and skill points go 4 + 2 = 6.
		assertEquals(List.of(400, 3, 150, 6), List.of(props.getKidoPoints(), props.getPoints(BleachPointType.FIRE), props.getCurrentCap(), props.getSkillPoints()));
		// The client copy matches, so the command syncs the change to the client.
		assertEquals(400, clientProps.getKidoPoints());
	}

	@Test
	void statsOwnNamedOrNoPlayer() {
		run("stats", "Your stats: Human, energy 100% of 50");
		run("stats Dev", "Stats of Dev: Human");
		run("stats Bob", "No player was found");
		Log.lines.clear();
		// The console has no player, so stats with no name finds none.
		host.console("bleach stats");
		assertTrue(printed("No player was found"));
	}

	boolean flags(boolean v) {
		return Stream.of(props.getUnlock(), props.getCapUnlocked(), props.getBankaiUnlock(), props.getReturnBody(), props.getSanreiBroken()).allMatch(f -> f == v);
	}

	@Test
	void setFlagsTakeTheToggleOrFlip() {
		List<String> names = List.of("unlock", "unlock_cap", "bankai", "return_body", "sanrei_broken");
		// Setting true twice, once through @a and once by name, leaves every flag true instead of
		// flipping it.
		names.forEach(f -> host.command("/bleach set " + f + " @a true"));
		names.forEach(f -> host.command("/bleach set " + f + " Dev true"));
		assertTrue(flags(true));
		// With no value given, each flag flips, here from true to false.
		names.forEach(f -> host.command("/bleach set " + f + " Dev"));
		assertTrue(flags(false));
		for (String m : List.of("Hogyoku unlock", "Capacity unlock", "Bankai unlock", "Return body", "Sanrei broken"))
			assertTrue(printed(m + " updated"), m);
	}

	@Test
	void unknownNamesAreSkipped() {
		// Bob is not online; every argument shape must still finish without an unexpected error.
		for (String c : List.of("set cero_color Bob azure", "set mask Bob fanged", "set hollow_parts Bob head skull", "set hollow_kills Bob 3", "set unlock Bob",
				"set exp_rate Bob 2", "points add fire Bob 1", "reset type Bob"))
			host.command("/bleach " + c);
		assertFalse(printed("unexpected error"));
	}

	@Test
	void setHollowKills() {
		run("set hollow_kills @a 7", "Set hollow kills to 7");
		assertEquals(7, props.getHollowKills());
	}

	@Test
	void setFactionClearsSkillSlotsOnChange() {
		props.setCurrentSelectedSkill(BleachSkill.QCY_VOLLSTANDIG);
		run("set faction human @a", "Faction set to Human");
		// Human to Human is no change, so the selected skill stays.
		assertTrue(props.isCurrentSelectedSkill(BleachSkill.QCY_VOLLSTANDIG));
		// With no player named, the command acts on the sender, and a real change resets the
		// selection to DEFAULT.
		run("set faction quincy", "Faction set to Quincy");
		assertEquals(BleachFaction.QUINCY, props.getFactionEnum());
		assertTrue(props.isCurrentSelectedSkill(BleachSkill.DEFAULT));
	}

	@Test
	void setZanpakuto() {
		run("set zanpakuto Dev fire 3", "Zanpakuto type and texture set");
		assertEquals(BleachZanpakutoType.FIRE, props.getTypeZanpakuto());
		assertEquals(3, props.getTextureZanpakuto());
	}

	@Test
	void setExpRateMeditationMaskExpSeeleCero() {
		run("set exp_rate Dev 2.5", "Set the exp rate to 2.5");
		run("set meditation Dev 4", "Meditation set");
		run("set mask @a fanged", "Mask set to fanged");
		for (String c : List.of("exp Dev 0.5", "seele Dev 6", "cero_color Dev emerald"))
			host.command("/bleach set " + c);
		CompoundTag t = saved(props);
		// All six read as floats: rate 2.5, meditation 4, mask fanged saved as 3, soul exp 0.5,
		// seele 6, and cero colour emerald saved as 2.
		assertEquals(List.of(2.5F, 4F, 3F, 0.5F, 6F, 2F), Stream.of("xpRate", "mediCount", "mask", "soulXP", "quincySeeleCount", "ceroColor").map(t::m_128457_).toList());
	}

	@Test
	void setEnergyPercentFullOrRefused() {
		run("set energy @a 75", "Energy set");
		// A value over 100 is refused and leaves the earlier 75% in place.
		run("set energy Dev 150", "Energy must be a percentage from 0 to 100");
		assertEquals(0.75F, props.getCurrentEnergy());
		// With no percentage given, energy is filled to 1.
		run("set energy Dev", "Energy set");
		assertEquals(1F, props.getCurrentEnergy());
	}

	@Test
	void setHollowParts() {
		for (String p : List.of("head skull", "torso winged", "tail snake", "arms claws", "legs talons"))
			host.command("/bleach set hollow_parts Dev " + p);
		CompoundTag t = saved(props);
		// The torso part is saved under back, and each option chosen here is saved as 2.
		for (String k : List.of("head", "back", "tail", "arms", "legs"))
			assertEquals(2, t.m_128451_(k), k);
		assertTrue(printed("Set torso to Winged") && printed("Set legs to Talons"));
	}

	@Test
	void setCaptainLieutenantAndFreeASeat() {
		run("set captain Dev 3", "Dev is now captain of division 3");
		run("set lieutenant Dev 2", "Dev is now lieutenant of division 2");
		// Both seats hold Dev's name in the world data.
		assertEquals("Dev Dev", seat(host, "captain3") + " " + seat(host, "lieutenant2"));
		// A player argument of 0 frees the seat instead of filling it.
		run("set captain 0 3", "Dev is no longer captain of division 3");
		assertEquals("", seat(host, "captain3"));
		Log.lines.clear();
		host.command("/bleach set captain 0 3");
		assertTrue(Log.lines.isEmpty());
	}

	@Test
	void setSkillOneOrDefaultForAll() {
		run("set skill qcy_multi_energy @a 2", "Set Multi Energy to level 2");
		// Only the named skill changes; another skill stays at 0.
		assertEquals(List.of(2, 0), List.of(props.getSkillLevel(BleachSkill.QCY_MULTI_ENERGY), props.getSkillLevel(BleachSkill.QCY_LETZT_STIL)));
		ServerPlayer other = new ServerPlayer(host.level, "Other");
		host.server.m_6846_().add(other);
		run("set skill default @a 3", "Set every skill to level 3");
		assertTrue(Stream.of(props, data(other)).allMatch(p -> Stream.of(BleachSkill.values()).allMatch(s -> p.getSkillLevel(s) == 3)));
	}

	@Test
	void resetTypeSpiritHollow() {
		for (String c : List.of("points add spirit Dev 100", "set zanpakuto Dev fire 3", "set hollow_parts Dev tail snake", "set cero_color Dev azure"))
			host.command("/bleach " + c);
		run("reset type Dev", "Zanpakuto type reset");
		assertEquals(BleachZanpakutoType.NORMAL, props.getTypeZanpakuto());
		// Reset spirit brings the cap from 150 back to 50 but keeps hollow parts, so the tail
		// stays SNAKE.
		run("reset spirit @a", "Spirit reset");
		assertEquals(50, props.getCurrentCap());
		assertEquals(HollowPart.Tails.SNAKE, props.getTailEnum());
		host.command("/bleach points add spirit Dev 100");
		// Reset hollow also drops the cap to 50 and clears tail and cero colour to 0.
		run("reset hollow Dev", "Hollow reset");
		assertEquals(List.of(50, 0, 0), List.of(props.getCurrentCap(), saved(props).m_128451_("tail"), saved(props).m_128451_("ceroColor")));
	}

	@Test
	void helpPages() {
		run("help", "Some useful commands help:");
		run("help 1", "purge_captains 1");
	}

	@Test
	void healOwnOrTargets() {
		host.command("/bleach set energy Dev 10");
		host.player.m_21153_(5);
		host.command("/bleach heal");
		// From 5 health and 10% energy, heal brings Dev to 20 health and full energy.
		assertEquals(List.of(20F, 1F), List.of(host.player.m_21223_(), props.getCurrentEnergy()));
		host.command("/bleach set energy Dev 10");
		host.command("/bleach heal @a");
		assertEquals(1F, props.getCurrentEnergy());
	}

	@Test
	void nonOpHasNoBleachCommand() {
		// Without op, the whole /bleach tree is hidden, so even help is unknown.
		host.deop();
		run("help", "Unknown or incomplete command");
		assertFalse(printed("Some useful"));
	}
}
