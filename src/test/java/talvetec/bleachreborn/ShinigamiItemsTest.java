/*
 * Exercises the shinigami and fullbringer items through the HostTest host: badge, badge sword,
 * asauchi and zanpakuto uses, naming and typing the blade, hits with helmets worn, tooltips and
 * the weapons tab. The type helper sets each comma-separated points pair by command and then
 * sneak-uses the held zanpakuto, so points carry over between calls within a test; health reads
 * the entity the host last hit.
 */
package talvetec.bleachreborn;

import static org.junit.jupiter.api.Assertions.*;
import static talvetec.bleachreborn.bleach.types.BleachZanpakutoType.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;
import standin.Log;
import talvetec.bleachreborn.bleach.types.BleachFaction;
import talvetec.bleachreborn.bleach.types.BleachZanpakutoType;
import talvetec.bleachreborn.init.ModItems;

class ShinigamiItemsTest extends HostTest {
	boolean holds(RegistryObject<Item> item) {
		return host.player.m_21205_().m_150930_(item.get());
	}

	float health() {
		return ((LivingEntity) host.lastEntity).m_21223_();
	}

	BleachZanpakutoType type(String points) {
		// Turns "kido 400" into "kido Dev 400" for the points set command.
		for (String p : points.split(",")) host.command("/bleach points set " + p.replace(" ", " Dev "));
		host.use(true);
		return props.getTypeZanpakuto();
	}

	@Test
	void badgeMakesAFullbringer() {
		host.give("bleachreborn:badge", "hand");
		host.use(false);
		assertTrue(props.isFaction(BleachFaction.FULLBRINGER));
	}

	/**
	 * 40 ticks after the use leave 0.96; with a second sword in the inventory one more tick reads
	 * 0.88, and at energy 0 one tick turns the held sword into the badge.
	 */
	@Test
	void badgeSwordMakesAFullbringerDrainsAndTurnsBackIntoTheBadgeAtNoEnergy() {
		host.give("bleachreborn:badge_sword", "hand");
		host.use(false);
		host.tick(40);
		assertTrue(props.isFaction(BleachFaction.FULLBRINGER));
		assertEquals(0.96f, props.getCurrentEnergy(), 1e-5);
		host.give("bleachreborn:badge_sword", "inv");
		host.tick(1);
		assertEquals(0.88f, props.getCurrentEnergy(), 1e-5);
		host.command("/bleach set energy Dev 0");
		host.tick(1);
		assertTrue(holds(ModItems.BADGE));
	}

	/**
	 * A quincy can't use the asauchi; a human can, which clears the old name and leaves a single
	 * zanpakuto stack in f_35974_.
	 */
	@Test
	void asauchiMakesAHumanAShinigamiAndBecomesTheOnlyZanpakuto() {
		host.command("/bleach set faction quincy");
		host.give("bleachreborn:asauchi", "hand");
		host.use(false);
		assertTrue(holds(ModItems.ASAUCHI));
		host.command("/bleach set faction human");
		host.give("bleachreborn:zanpakuto", "inv");
		props.setNameZanpakuto("Old");
		host.use(false);
		assertTrue(props.isFaction(BleachFaction.SHINIGAMI) && props.getNameZanpakuto().isEmpty() && holds(ModItems.ZANPAKUTO));
		assertEquals(1, host.player.m_150109_().f_35974_.stream().filter(s -> s.m_150930_(ModItems.ZANPAKUTO.get())).count());
	}

	@Test
	void useMakesASubstituteAndSneakUseNamesTheBladeOnAScreen() {
		host.give("bleachreborn:zanpakuto", "hand");
		host.use(false);
		assertTrue(props.isFaction(BleachFaction.SUBSTITUTE_SHINIGAMI));
		host.use(true);
		host.type("Zangetsu");
		assertTrue(printed("[screen] Name your zanpakuto"));
		assertEquals("Zangetsu", props.getNameZanpakuto());
		assertEquals("Zangetsu", clientProps.getNameZanpakuto());
	}

	/**
	 * With a name set, a sneak use puts the gold name on the stack and sets texture 5; another
	 * rerolls it below 5; with the name cleared, a sneak use stores the stack's formatted name.
	 */
	@Test
	void sneakUseRenamesInGoldRerollsTheTextureAndStoresARenamedBladesName() {
		String gold = "\u00a7l\u00a76Zangetsu";
		host.command("/bleach set faction shinigami");
		host.give("bleachreborn:zanpakuto", "hand");
		props.setNameZanpakuto("Zangetsu");
		host.use(true);
		assertEquals(gold, host.player.m_21205_().m_41786_().getString());
		assertEquals(5, props.getTextureZanpakuto());
		host.use(true);
		assertTrue(props.getTextureZanpakuto() < 5);
		props.setNameZanpakuto("");
		host.use(true);
		assertEquals(gold, props.getNameZanpakuto());
	}

	/**
	 * Points carry over between the seven calls, run left to right: the second still has fire 100,
	 * the third keeps ice 200 with kido 400 again and gives WATER, and the last leaves only dark
	 * 99 among the elements set, giving NORMAL.
	 */
	@Test
	void kidoPointsPickTheTypeFromTheTopElementsAndTheirPairs() {
		host.give("bleachreborn:zanpakuto", "hand");
		host.use(false);
		assertEquals(List.of(FIRE, FIRE, WATER, LIGHTNING, LUNAR, DARK, NORMAL), List.of(type("kido 400,fire 100"), type("kido 399,ice 200"),
				type("kido 400"), type("ice 0,wind 150,light 120"), type("wind 0,dark 200"), type("light 0"), type("dark 99,fire 0")));
	}

	/**
	 * The wasp helmet sits in the chest slot for the first hit. Expected: a burning zombie, a
	 * menos grande at 84 with the f_19614_ effect, then a zombie at 2.5; energy then reads 0.84
	 * and the blade's m_41773_ reads 3.
	 */
	@Test
	void shinigamiHitsGainArmourBoostsAndHelmetEffectsAndWearTheBlade() {
		host.command("/bleach set faction shinigami");
		host.give("bleachreborn:zanpakuto", "hand");
		host.give("bleachreborn:wasp_helmet", "chest");
		host.give("bleachreborn:golem_helmet", "head");
		host.hit("minecraft:zombie");
		assertTrue(host.lastEntity.getRemainingFireTicks() > 0);
		host.give("bleachreborn:snake_helmet", "head");
		host.hit("bleachreborn:menos_grande");
		assertEquals(84f, health());
		assertTrue(((LivingEntity) host.lastEntity).m_21023_(MobEffects.f_19614_));
		host.give("bleachreborn:wasp_helmet", "head");
		host.hit("minecraft:zombie");
		assertEquals(2.5f, health());
		assertEquals(0.84f, props.getCurrentEnergy(), 1e-5);
		assertEquals(3, host.player.m_21205_().m_41773_());
	}

	/**
	 * An arrancar's hit drops the blade and empties the hand; the dropped stack then leaves the
	 * zombie at 8.99, a freshly given zanpakuto at 6.
	 */
	@Test
	void aNonShinigamiDropsTheZanpakutoAndAnArrancarHitsHarder() {
		host.command("/bleach set faction arrancar");
		host.give("bleachreborn:zanpakuto", "hand");
		host.hit("minecraft:zombie");
		ItemStack dropped = host.level.entities.stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_()).findAny().get();
		assertTrue(host.player.m_21205_().m_41619_() && dropped.m_150930_(ModItems.ZANPAKUTO.get()));
		host.player.m_21008_(InteractionHand.MAIN_HAND, dropped);
		host.hit("minecraft:zombie");
		assertEquals(8.99f, health(), 1e-4);
		host.give("bleachreborn:zanpakuto", "hand");
		host.hit("minecraft:zombie");
		assertEquals(6f, health());
	}

	/**
	 * The log is cleared between looks so the second check sees only the shift tooltip.
	 */
	@Test
	void tooltipShowsUnnamedAndAsksForShift() {
		host.give("bleachreborn:zanpakuto", "hand");
		host.look(false);
		assertTrue(printed("Unnamed") && printed("Hold Shift"));
		Log.lines.clear();
		host.look(true);
		assertTrue(printed("Unnamed") && !printed("Hold Shift"));
	}

	/**
	 * One header line plus three shikai and one bankai per type: 1 + 4 × types lines.
	 */
	@Test
	void weaponsTabListsThreeShikaiAndABankaiPerType() {
		host.tab("weapons", null);
		assertEquals(1 + 4 * BleachZanpakutoType.values().length, Log.lines.size());
		assertTrue(printed("Shikai (Water) x1 {Damage:0,bleachid:2}") && printed("Bankai (Water)"));
	}
}
