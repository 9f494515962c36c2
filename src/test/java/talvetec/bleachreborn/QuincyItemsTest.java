/*
 * Exercises the quincy items through the HostTest host: pendant and cross turning into bows, draw
 * costs, the seele and skill items, the sanrei glove and the main creative tab. shoot gives a bow,
 * draws it for some ticks and counts arrows of one class; select takes a skill stack from the main
 * tab listing; glove gives the sanrei glove and sneak-uses it. Energy reads as a fraction of the
 * bar, so a command value of 30 reads 0.3.
 */
package talvetec.bleachreborn;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.RegistryObject;
import standin.Log;
import talvetec.bleachreborn.bleach.types.BleachFaction;
import talvetec.bleachreborn.bleach.types.BleachSkill;
import talvetec.bleachreborn.entities.projectile.EntityEnergyArrow;
import talvetec.bleachreborn.entities.projectile.EntitySeeleArrow;
import talvetec.bleachreborn.init.ModItems;

class QuincyItemsTest extends HostTest {
	/**
	 * The counted arrows are removed so the next call counts only its own volley.
	 */
	long shoot(String bow, int ticks, Class<?> arrow) {
		host.give("bleachreborn:" + bow, "hand");
		host.use(false);
		host.release(ticks);
		long n = host.level.entities.stream().filter(arrow::isInstance).count();
		host.level.entities.removeIf(arrow::isInstance);
		return n;
	}

	// Takes the skill item from the main tab, as a creative player does, and uses it.
	void select(float skillId) {
		// With the log cleared, the index of the stack's line in this listing is the number handed
		// back to tab.
		Log.lines.clear();
		host.tab("main", null);
		host.tab("main", Log.lines.indexOf("Skill x1 {bleachid:" + skillId + "f}"));
		host.use(false);
	}

	void glove(int sneakUses) {
		host.give("bleachreborn:sanrei", "hand");
		for (int i = 0; i < sneakUses; i++) host.use(true);
	}

	boolean holds(RegistryObject<Item> item) {
		return host.player.m_21205_().m_150930_(item.get());
	}

	/**
	 * From a full bar the pendant costs 0.2 and the cross 0.4, leaving 0.4. At 0.3 the cross can't
	 * be paid and stays a cross; at 0.19 the pendant stays a pendant.
	 */
	@Test
	void pendantAndCrossMakeAQuincyAndTurnIntoBows() {
		host.give("bleachreborn:quincy_pendant", "hand");
		host.use(false);
		assertTrue(props.isFaction(BleachFaction.QUINCY) && holds(ModItems.QUINCY_BOW));
		host.give("bleachreborn:quincy_cross", "hand");
		host.use(false);
		assertTrue(holds(ModItems.QUINCY_WEB));
		assertEquals(0.4f, props.getCurrentEnergy(), 1e-5);
		host.command("/bleach set energy Dev 30");
		host.give("bleachreborn:quincy_cross", "hand");
		host.use(false);
		assertTrue(holds(ModItems.QUINCY_CROSS));
		host.command("/bleach set energy Dev 19");
		host.give("bleachreborn:quincy_pendant", "hand");
		host.use(false);
		assertTrue(holds(ModItems.QUINCY_PENDANT));
	}

	/**
	 * Each item is used from the off hand with an arrow in the main hand; both hands must keep
	 * their stacks, and the item id names a failing case.
	 */
	@Test
	void offHandUseKeepsBothHands() {
		host.command("/bleach set energy Dev 10");
		host.give("minecraft:arrow", "hand");
		for (RegistryObject<Item> item : List.of(ModItems.QUINCY_PENDANT, ModItems.QUINCY_BOW, ModItems.QUINCY_WEB)) {
			host.player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(item.get()));
			item.get().m_7203_(host.level, host.player, InteractionHand.OFF_HAND);
			assertTrue(host.player.m_21120_(InteractionHand.OFF_HAND).m_150930_(item.get()) && host.player.m_21205_().m_150930_(Items.f_42412_), item.getId().toString());
		}
	}

	/**
	 * With energy left each bow use plays bow_charge and keeps the seele out of the hand; at
	 * energy 0 the use puts the seele in hand.
	 */
	@Test
	void bowsSwapInTheSeeleAndBackWhileThereIsEnergy() {
		for (String bow : List.of("quincy_bow", "quincy_web")) {
			Log.lines.clear();
			host.give("bleachreborn:" + bow, "hand");
			host.give("bleachreborn:seele", "inv");
			host.use(false);
			assertTrue(printed("bleachreborn:bow_charge") && !holds(ModItems.SEELE), bow);
		}
		host.command("/bleach set energy Dev 0");
		host.use(false);
		assertTrue(holds(ModItems.SEELE));
	}

	/**
	 * Trace: a 10-tick draw is free, a 20-tick draw costs 0.015 (to 0.985). glove(2) breaks the
	 * glove, which grants the skill that select(0.1f) and a glove use activate; the full draw then
	 * costs 0.085 (to 0.9), with qcy_vollstandig also active 0.175 (to 0.725), and 40 ticks take
	 * 0.01 more.
	 */
	@Test
	void bowFiresEnergyArrowsAndOnlyAFullDrawCostsMoreWithTheStageSkills() {
		host.command("/bleach points set spirit Dev 1000");
		assertEquals(1, shoot("quincy_bow", 10, EntityEnergyArrow.class));
		assertEquals(1f, props.getCurrentEnergy());
		shoot("quincy_bow", 20, EntityEnergyArrow.class);
		assertEquals(0.985f, props.getCurrentEnergy(), 1e-5);
		glove(2);
		select(0.1f);
		glove(1);
		shoot("quincy_bow", 20, EntityEnergyArrow.class);
		assertEquals(0.9f, props.getCurrentEnergy(), 1e-5);
		host.command("/bleach set skill qcy_vollstandig Dev 1");
		select(0.4f);
		glove(1);
		shoot("quincy_bow", 20, EntityEnergyArrow.class);
		assertEquals(0.725f, props.getCurrentEnergy(), 1e-5);
		host.tick(40);
		assertEquals(0.715f, props.getCurrentEnergy(), 1e-5);
	}

	@Test
	void selectedSeeleSchneiderFiresASeeleArrowAtNoCost() {
		select(0.2f);
		host.give("bleachreborn:seele_active", "inv");
		assertEquals(1, shoot("quincy_bow", 20, EntitySeeleArrow.class));
		assertEquals(1f, props.getCurrentEnergy());
	}

	/**
	 * Nothing drains for 39 ticks and the 40th takes 0.08. At 0.05 the bow stays; at 0.04 one tick
	 * turns it back into the pendant.
	 */
	@Test
	void bowShowsItsKindDrainsAndTurnsBackIntoThePendantNearNoEnergy() {
		host.give("bleachreborn:quincy_bow", "hand");
		host.give("bleachreborn:quincy_bow", "inv");
		host.look(false);
		assertTrue(printed("  Normal"));
		host.tick(39);
		assertEquals(1f, props.getCurrentEnergy());
		host.tick(1);
		assertEquals(0.92f, props.getCurrentEnergy(), 1e-5);
		host.command("/bleach set energy Dev 5");
		host.tick(1);
		assertTrue(holds(ModItems.QUINCY_BOW));
		host.command("/bleach set energy Dev 4");
		host.tick(1);
		assertTrue(holds(ModItems.QUINCY_PENDANT));
	}

	/**
	 * arrows[level - 1] is the expected volley: level 3 fires 15, and levels 6 and 7 both fire 49.
	 */
	@Test
	void webBowVolleysGrowWithTheMultiShotLevel() {
		select(0.3f);
		int[] arrows = {3, 9, 15, 25, 35, 49, 49, 63};
		for (int level = 1; level <= 8; level++) {
			host.command("/bleach set skill qcy_multi_energy Dev " + level);
			assertEquals(arrows[level - 1], shoot("quincy_web", 20, EntityEnergyArrow.class));
		}
	}

	/**
	 * Without spirit points the glove use does nothing; with 500 it forms the bow for 0.2. The
	 * first sneak use only strains the glove, the second breaks it and grants QCY_LETZT_STIL level
	 * 1.
	 */
	@Test
	void sanreiGloveFormsABowBreaksOnTwoSneakUsesThenSwitchesTheSkill() {
		host.command("/bleach set faction quincy");
		glove(0);
		host.use(false);
		assertTrue(holds(ModItems.SANREI));
		host.command("/bleach points set spirit Dev 500");
		host.use(false);
		assertTrue(holds(ModItems.SANREI_BOW));
		assertEquals(0.8f, props.getCurrentEnergy(), 1e-5);
		glove(1);
		assertTrue(printed("strains") && !props.getSanreiBroken());
		host.use(true);
		host.look(false);
		assertTrue(props.getSanreiBroken() && printed("  Broken"));
		assertEquals(1, props.getSkillLevel(BleachSkill.QCY_LETZT_STIL));
		select(0.1f);
		glove(1);
		assertTrue(props.isSkillActivate(BleachSkill.QCY_LETZT_STIL));
	}

	/**
	 * The listing has 37 lines with the header; stack 36 is the skill with bleachid 0.4, and
	 * asking for 37 prints an error and leaves it in hand.
	 */
	@Test
	void mainTabListsEveryStackOnce() {
		host.tab("main", null);
		assertTrue(printed("[tab] Bleach Reborn") && printed("Skill x1 {bleachid:0.4f}") && !printed("Shikai"));
		assertEquals(37, Log.lines.size());
		host.tab("main", 36);
		assertTrue(holds(ModItems.SKILL_ITEM));
		host.tab("main", 37);
		assertTrue(printed("Error: the tab has no stack 37") && host.player.m_21205_().m_41783_().m_128457_("bleachid") == 0.4f);
	}
}
