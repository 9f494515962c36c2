/*
 * Holds one player's Bleach state: faction, an energy fraction measured against a cap, point
 * counters, per-skill levels and toggles, zanpakuto and hollow appearance, and assorted counters
 * and flags. ExtendedPlayerProvider creates one instance per player. Most methods are plain
 * getters and setters. The energy methods turn raw amounts into fractions of the cap, and
 * deactivate swaps a held weapon for its resting item. saveNBT and loadNBT must stay in step key
 * for key. Enums are stored as ids or ordinals, so reordering them changes what saved data loads
 * as.
 */
package talvetec.bleachreborn.bleach;

import java.util.Random;

import talvetec.bleachreborn.bleach.types.BleachColorType;
import talvetec.bleachreborn.bleach.types.BleachFaction;
import talvetec.bleachreborn.bleach.types.BleachPointType;
import talvetec.bleachreborn.bleach.types.BleachSkill;
import talvetec.bleachreborn.bleach.types.BleachZanpakutoType;
import talvetec.bleachreborn.bleach.types.HollowPart;
import talvetec.bleachreborn.bleach.types.VizardMaskType;
import talvetec.bleachreborn.init.ModEffects;
import talvetec.bleachreborn.init.ModItems;
import talvetec.bleachreborn.items.fullbring.ItemBadgeSword;
import talvetec.bleachreborn.items.quincy.ItemQuincyBow;
import talvetec.bleachreborn.items.quincy.ItemQuincyWebBow;
import talvetec.bleachreborn.items.quincy.ItemSanreiBow;
import talvetec.bleachreborn.items.quincy.qglove.ItemSanreiGlove;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ExtendedPlayer {

	// The lowest cap the callers read: HollowEvents' first row starts at 50 (450 is what the sanrei glove asks, not a minimum).
	private static final int MIN_CAP = 50;

	// Texture 5 is the unchosen one that ItemZanpakuto rerolls; a reroll picks one of 0 to 4.
	public static final int UNCHOSEN_TEXTURE = 5;

	/**
	 * One shared generator, used by randomTexture and the ranged addSXP for every player.
	 */
	private static final Random RANDOM = new Random();

	/**
	 * Owning player: deactivate replaces its main-hand item and isDisconnected asks it about an
	 * effect.
	 */
	private final Player player;

	/**
	 * New players start as HUMAN, the only faction envolveFaction will move away from.
	 */
	private BleachFaction faction = BleachFaction.HUMAN;
	/**
	 * Fraction of the cap, where 1.0 is full. replenishEnergy clamps it at 1.0, but
	 * setCurrentEnergy and loadNBT store any value.
	 */
	private float energy = 1.0F;
	/**
	 * Divisor for every energy amount. consumeEnergy and replenishEnergy both scale by it.
	 */
	private int cap = MIN_CAP;
	// Ids 1 to 8 are the element points, 9 is kido.
	private final int[] points = new int[10];
	private int skillPoints;
	private int subPoints;
	/**
	 * Both arrays are indexed by BleachSkill ordinal and sized from the enum, so a new skill gets
	 * a slot with no further change.
	 */
	private final int[] skillLevels = new int[BleachSkill.values().length];
	private final boolean[] skillActive = new boolean[BleachSkill.values().length];
	private BleachSkill selectedSkill = BleachSkill.DEFAULT;
	private String nameZanpakuto = "";
	private BleachZanpakutoType typeZanpakuto = BleachZanpakutoType.NORMAL;
	/**
	 * Starts unchosen; only setTexture, randomTexture and loadNBT change it.
	 */
	private int textureZanpakuto = UNCHOSEN_TEXTURE;
	private HollowPart.Heads head = HollowPart.Heads.DEFAULT;
	/**
	 * Holds the torso part and is saved under the key back.
	 */
	private HollowPart.Torsos back = HollowPart.Torsos.DEFAULT;
	private HollowPart.Tails tail = HollowPart.Tails.DEFAULT;
	private HollowPart.Arms arms = HollowPart.Arms.DEFAULT;
	private HollowPart.Legs legs = HollowPart.Legs.DEFAULT;
	private int hollowColor;
	private int hTex;
	/**
	 * Saved by ordinal, like mask below.
	 */
	private BleachColorType ceroColor = BleachColorType.CRIMSON;
	private VizardMaskType mask = VizardMaskType.NONE;
	private int totalHPoints;
	private int currentHPoints;
	private int hollowKills;
	private int killCounter;
	private int skillCounter;
	private boolean unlock;
	private boolean capUnlocked;
	private boolean bankaiUnlock;
	private boolean returnBody;
	private boolean sanreiBroken;
	private int mediCount;
	private int pressTimer;
	private int quincySeeleCount;
	private float soulXP;
	/**
	 * Multiplies every addSXP gain; 1.0 leaves amounts unchanged.
	 */
	private float xpRate = 1.0F;

	/**
	 * Only the player is kept; every other field starts at its declared default.
	 */
	public ExtendedPlayer(Player player) {
		this.player = player;
	}

	/**
	 * The id is the enum ordinal, e.g. QUINCY gives 2.
	 */
	public int getFaction() {
		return faction.getId();
	}

	public BleachFaction getFactionEnum() {
		return faction;
	}

	public boolean isFaction(BleachFaction faction) {
		return this.faction == faction;
	}

	/**
	 * byId indexes values() directly, so an id outside 0 to 9 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public void setFaction(int id) {
		faction = BleachFaction.byId(id);
	}

	// The only caller passes true, true; no other case is read, so the faction is set and returned.
	public BleachFaction setFaction(BleachFaction faction, boolean force, boolean update) {
		this.faction = faction;
		return this.faction;
	}

	// Only a HUMAN evolves; useChance (whether a roll led here) changes nothing.
	public boolean envolveFaction(BleachFaction faction, boolean useChance) {
		// Any non-human gets false and no change, so this path cannot move a player out of a
		// faction other than HUMAN.
		if (!isFaction(BleachFaction.HUMAN)) {
			return false;
		}
		this.faction = faction;
		return true;
	}

	/**
	 * Same result as the two-argument form, with useChance false.
	 */
	public boolean envolveFaction(BleachFaction faction) {
		return envolveFaction(faction, false);
	}

	public boolean isQuincyFactions() {
		return isFaction(BleachFaction.QUINCY);
	}

	/**
	 * Tests the same single faction as isQuincyFactions.
	 */
	public boolean isQuincyCrossUseFaction() {
		return isFaction(BleachFaction.QUINCY);
	}

	public boolean isShinigamiFactions() {
		// SUBSTITUTE_SHINIGAMI counts as shinigami here, and therefore also for
		// isZanpakutoUseFaction.
		return isFaction(BleachFaction.SHINIGAMI) || isFaction(BleachFaction.SUBSTITUTE_SHINIGAMI);
	}

	public boolean isArrancarFactions() {
		return isFaction(BleachFaction.ARRANCAR) || isFaction(BleachFaction.ARRANCAR_RESURRECTION);
	}

	public boolean isZanpakutoUseFaction() {
		// Covers four factions: SHINIGAMI, SUBSTITUTE_SHINIGAMI, ARRANCAR and
		// ARRANCAR_RESURRECTION.
		return isShinigamiFactions() || isArrancarFactions();
	}

	public boolean isHollowFactions() {
		// ARRANCAR and ARRANCAR_RESURRECTION are not part of this group.
		return isFaction(BleachFaction.HOLLOW) || isFaction(BleachFaction.GILLIAN) || isFaction(BleachFaction.ADJUCHAS);
	}

	public float getCurrentEnergy() {
		return energy;
	}

	public void setCurrentEnergy(float energy) {
		this.energy = energy;
	}

	/**
	 * The cost is amount divided by cap, and the spend is all-or-nothing. With cap 50, amount 10
	 * costs 0.2. From energy 0.15 the method returns false and leaves energy unchanged; from 0.5
	 * it leaves 0.3.
	 */
	public boolean consumeEnergy(int amount) {
		// The cast comes before the division; integer division would make every amount below the
		// cap cost 0.
		float cost = (float) amount / cap;
		if (energy < cost) {
			return false;
		}
		energy -= cost;
		return true;
	}

	public void replenishEnergy(int amount) {
		// With cap 50, amount 20 adds 0.4; starting from 0.8 that would be 1.2, which is clamped
		// to 1.0. There is no lower bound, so a negative amount can take energy below 0.
		energy = Math.min(1.0F, energy + (float) amount / cap);
	}

	public int getCurrentCap() {
		return cap;
	}

	public void setMaxCap(int cap) {
		// The energy fraction is kept as it is, so changing the cap changes the absolute amount
		// that the current fraction stands for.
		this.cap = cap;
	}

	public void setCapMin() {
		cap = MIN_CAP;
	}

	// An id naming no point (ItemZanpakuto's search starts at 23) reads 0.
	public int getPoints(int id) {
		// Index 0 is never read. KIDO (id 9) reads points[9], while SPIRIT, SUBPOINT and SKILL
		// (ids 10 to 12) read 0 when passed through getPoints(BleachPointType).
		return id > 0 && id < points.length ? points[id] : 0;
	}

	public int getPoints(BleachPointType type) {
		return getPoints(type.getId());
	}

	public void setPoints(int id, int value) {
		// There is no range check, unlike getPoints. Ids from 10 up, and negative ids, throw
		// ArrayIndexOutOfBoundsException. Id 0 is stored but never read or saved.
		points[id] = value;
	}

	public int getKidoPoints() {
		return getPoints(BleachPointType.KIDO);
	}

	public void setKidoPoints(int value) {
		// Writes points[9], which getKidoPoints and getStats read back.
		setPoints(BleachPointType.KIDO.getId(), value);
	}

	public int getSkillPoints() {
		return skillPoints;
	}

	public void setSkillPoints(int skillPoints) {
		this.skillPoints = skillPoints;
	}

	public int getSubPoints() {
		return subPoints;
	}

	public void setSubPoints(int subPoints) {
		this.subPoints = subPoints;
	}

	public int getSkillLevel(BleachSkill skill) {
		return skillLevels[skill.ordinal()];
	}

	public void setSkillLevel(BleachSkill skill, int level) {
		skillLevels[skill.ordinal()] = level;
	}

	public boolean isSkillActivate(BleachSkill skill) {
		return skillActive[skill.ordinal()];
	}

	public void setSkillActivate(BleachSkill skill, boolean active) {
		skillActive[skill.ordinal()] = active;
	}

	public BleachSkill getCurrentSelectedSkill() {
		return selectedSkill;
	}

	public boolean isCurrentSelectedSkill(BleachSkill skill) {
		// Identity test; the enum has exactly one instance per constant.
		return selectedSkill == skill;
	}

	public void setCurrentSelectedSkill(BleachSkill skill) {
		selectedSkill = skill;
	}

	// No caller starts a skill cooldown, so none is ever running.
	public int getCooldownSkill(BleachSkill skill) {
		return 0;
	}

	// The one skill slot is the selected skill; clearing it selects DEFAULT.
	public void clearAllSkillSlots() {
		selectedSkill = BleachSkill.DEFAULT;
	}

	public String getNameZanpakuto() {
		return nameZanpakuto;
	}

	public void setNameZanpakuto(String name) {
		nameZanpakuto = name;
	}

	public int getTextureZanpakuto() {
		return textureZanpakuto;
	}

	public void setTexture(int texture) {
		// Accepts any int; only randomTexture keeps the value within 0 to 4.
		textureZanpakuto = texture;
	}

	public void randomTexture() {
		// nextInt(5) returns 0 to 4, so a reroll never lands back on UNCHOSEN_TEXTURE.
		textureZanpakuto = RANDOM.nextInt(UNCHOSEN_TEXTURE);
	}

	public BleachZanpakutoType getTypeZanpakuto() {
		return typeZanpakuto;
	}

	public void setTypeZanpakuto(int id) {
		// byId indexes values() directly, so ids outside 0 to 11 throw.
		setTypeZanpakuto(BleachZanpakutoType.byId(id));
	}

	public void setTypeZanpakuto(BleachZanpakutoType type) {
		typeZanpakuto = type;
	}

	public void resetType() {
		typeZanpakuto = BleachZanpakutoType.NORMAL;
	}

	public void setPart(HollowPart part, int id) {
		// Routes an id to the field for the chosen slot. Each byId indexes its three-value enum
		// directly, so only ids 0 to 2 are accepted. TORSO is stored in back.
		switch (part) {
		case HEAD -> head = HollowPart.Heads.byId(id);
		case TORSO -> back = HollowPart.Torsos.byId(id);
		case TAIL -> tail = HollowPart.Tails.byId(id);
		case ARMS -> arms = HollowPart.Arms.byId(id);
		case LEGS -> legs = HollowPart.Legs.byId(id);
		}
	}

	public void setHead(HollowPart.Heads head) {
		this.head = head;
	}

	public void setBack(HollowPart.Torsos back) {
		this.back = back;
	}

	public void setTail(HollowPart.Tails tail) {
		this.tail = tail;
	}

	public HollowPart.Tails getTailEnum() {
		return tail;
	}

	public void setArms(HollowPart.Arms arms) {
		this.arms = arms;
	}

	public int getArms() {
		// Returns the ordinal, with DEFAULT as 0.
		return arms.getId();
	}

	public void setLegs(HollowPart.Legs legs) {
		this.legs = legs;
	}

	public void setHollowColor(int hollowColor) {
		this.hollowColor = hollowColor;
	}

	public void setHTex(int hTex) {
		this.hTex = hTex;
	}

	public void setCeroColor(BleachColorType ceroColor) {
		this.ceroColor = ceroColor;
	}

	public void setMask(VizardMaskType mask) {
		this.mask = mask;
	}

	public void setTotalHPoints(int totalHPoints) {
		this.totalHPoints = totalHPoints;
	}

	public int getCurrentHPoints() {
		return currentHPoints;
	}

	public void subtractCurrentHPoints(int amount) {
		// There is no floor, so the value can go negative, and totalHPoints is not consulted.
		currentHPoints -= amount;
	}

	public int getHollowKills() {
		return hollowKills;
	}

	public void setHollowKills(int hollowKills) {
		this.hollowKills = hollowKills;
	}

	public int getKillCounter() {
		return killCounter;
	}

	public void setKillCounter(int killCounter) {
		this.killCounter = killCounter;
	}

	public int getSkillCounter() {
		return skillCounter;
	}

	public void setSkillCounter(int skillCounter) {
		this.skillCounter = skillCounter;
	}

	public boolean getUnlock() {
		return unlock;
	}

	public void setUnlock(boolean unlock) {
		this.unlock = unlock;
	}

	public boolean getCapUnlocked() {
		return capUnlocked;
	}

	public void setCapUnlocked(boolean capUnlocked) {
		this.capUnlocked = capUnlocked;
	}

	public boolean getBankaiUnlock() {
		return bankaiUnlock;
	}

	public void setBankaiUnlock(boolean bankaiUnlock) {
		this.bankaiUnlock = bankaiUnlock;
	}

	public boolean getReturnBody() {
		return returnBody;
	}

	public void setReturnBody(boolean returnBody) {
		this.returnBody = returnBody;
	}

	public boolean getSanreiBroken() {
		return sanreiBroken;
	}

	public void setSanreiBroken(boolean sanreiBroken) {
		this.sanreiBroken = sanreiBroken;
	}

	public void setMediCount(int mediCount) {
		this.mediCount = mediCount;
	}

	public void setPressTimer(int pressTimer) {
		this.pressTimer = pressTimer;
	}

	public void setQuincySeeleCount(int quincySeeleCount) {
		this.quincySeeleCount = quincySeeleCount;
	}

	public void setSoulXP(float soulXP) {
		this.soulXP = soulXP;
	}

	public void setXpRate(float xpRate) {
		this.xpRate = xpRate;
	}

	// Each soul XP gain is multiplied by the rate.
	public void addSXP(float amount) {
		// With rate 1.5, a gain of 4 adds 6.
		soulXP += amount * xpRate;
	}

	// The gain is a random amount from min to max.
	public void addSXP(float min, float max) {
		// nextFloat lies in [0, 1), so the gain is at least min and below max. For example, min 2,
		// max 6 and a roll of 0.25 give 3 before the rate is applied.
		addSXP(min + RANDOM.nextFloat() * (max - min));
	}

	// The held stack goes back to its resting form in the main hand; any other stack stays.
	public void deactivate(ItemStack stack) {
		Item item = stack.m_41720_();
		ItemStack rest;
		// The tests run in this order and stop at the first match, so a class that passes more
		// than one test takes the earliest branch's item.
		if (item instanceof ItemSanreiBow) {
			// The glove is derived from the held stack, while every other branch builds a new
			// one-item stack with no tag.
			rest = ItemSanreiGlove.get(stack);
		} else if (item instanceof ItemQuincyWebBow) {
			rest = new ItemStack(ModItems.QUINCY_CROSS.get());
		} else if (item instanceof ItemQuincyBow) {
			rest = new ItemStack(ModItems.QUINCY_PENDANT.get());
		} else if (item instanceof ItemBadgeSword) {
			rest = new ItemStack(ModItems.BADGE.get());
		} else {
			return;
		}
		// The replacement goes into the main hand; the stack passed in is not itself changed here.
		player.m_21008_(InteractionHand.MAIN_HAND, rest);
	}

	public boolean isDisconnected() {
		return player.m_21023_(ModEffects.SOUL_DISCONNECT.get());
	}

	public String getStats() {
		// Energy is shown as a rounded percent: 0.456 gives 46. Kido is read from points[9], and
		// many fields are left out.
		return faction.getFactionName() + ", energy " + Math.round(energy * 100) + "% of " + cap + ", kido " + getKidoPoints()
				+ ", skill points " + skillPoints + ", soul XP " + soulXP + ", hollow kills " + hollowKills
				+ ", zanpakuto \"" + nameZanpakuto + "\" " + typeZanpakuto.name().toLowerCase() + " texture " + textureZanpakuto;
	}

	/**
	 * Points start at index 1, matching loadNBT, so points[0] is never stored. Skills use ordinal
	 * keys, e.g. skill3 and skillActive3 for QCY_MULTI_ENERGY.
	 */
	public void saveNBT(CompoundTag tag) {
		tag.m_128405_("faction", faction.getId());
		tag.m_128350_("energy", energy);
		tag.m_128405_("cap", cap);
		for (int i = 1; i < points.length; i++) {
			tag.m_128405_("points" + i, points[i]);
		}
		tag.m_128405_("skillPoints", skillPoints);
		tag.m_128405_("subPoints", subPoints);
		for (BleachSkill skill : BleachSkill.values()) {
			tag.m_128405_("skill" + skill.ordinal(), getSkillLevel(skill));
			tag.m_128379_("skillActive" + skill.ordinal(), isSkillActivate(skill));
		}
		tag.m_128405_("selectedSkill", selectedSkill.ordinal());
		tag.m_128359_("nameZanpakuto", nameZanpakuto);
		tag.m_128405_("typeZanpakuto", typeZanpakuto.getId());
		tag.m_128405_("textureZanpakuto", textureZanpakuto);
		tag.m_128405_("head", head.getId());
		tag.m_128405_("back", back.getId());
		tag.m_128405_("tail", tail.getId());
		tag.m_128405_("arms", arms.getId());
		tag.m_128405_("legs", legs.getId());
		tag.m_128405_("hollowColor", hollowColor);
		tag.m_128405_("hTex", hTex);
		tag.m_128405_("ceroColor", ceroColor.ordinal());
		tag.m_128405_("mask", mask.ordinal());
		tag.m_128405_("totalHPoints", totalHPoints);
		tag.m_128405_("currentHPoints", currentHPoints);
		tag.m_128405_("hollowKills", hollowKills);
		tag.m_128405_("killCounter", killCounter);
		tag.m_128405_("skillCounter", skillCounter);
		tag.m_128379_("unlock", unlock);
		tag.m_128379_("capUnlocked", capUnlocked);
		tag.m_128379_("bankaiUnlock", bankaiUnlock);
		tag.m_128379_("returnBody", returnBody);
		tag.m_128379_("sanreiBroken", sanreiBroken);
		tag.m_128405_("mediCount", mediCount);
		tag.m_128405_("pressTimer", pressTimer);
		tag.m_128405_("quincySeeleCount", quincySeeleCount);
		tag.m_128350_("soulXP", soulXP);
		tag.m_128350_("xpRate", xpRate);
	}

	/**
	 * Must read exactly the keys saveNBT writes; a key renamed in only one of the two methods
	 * drops that field on reload.
	 */
	public void loadNBT(CompoundTag tag) {
		faction = BleachFaction.byId(tag.m_128451_("faction"));
		energy = tag.m_128457_("energy");
		cap = tag.m_128451_("cap");
		for (int i = 1; i < points.length; i++) {
			points[i] = tag.m_128451_("points" + i);
		}
		skillPoints = tag.m_128451_("skillPoints");
		subPoints = tag.m_128451_("subPoints");
		for (BleachSkill skill : BleachSkill.values()) {
			setSkillLevel(skill, tag.m_128451_("skill" + skill.ordinal()));
			setSkillActivate(skill, tag.m_128471_("skillActive" + skill.ordinal()));
		}
		// getFromId falls back to DEFAULT on a bad ordinal. The faction, zanpakuto type, part,
		// colour and mask reads instead index their enums directly and throw on a bad value.
		selectedSkill = BleachSkill.getFromId(tag.m_128451_("selectedSkill"));
		nameZanpakuto = tag.m_128461_("nameZanpakuto");
		typeZanpakuto = BleachZanpakutoType.byId(tag.m_128451_("typeZanpakuto"));
		textureZanpakuto = tag.m_128451_("textureZanpakuto");
		head = HollowPart.Heads.byId(tag.m_128451_("head"));
		back = HollowPart.Torsos.byId(tag.m_128451_("back"));
		tail = HollowPart.Tails.byId(tag.m_128451_("tail"));
		arms = HollowPart.Arms.byId(tag.m_128451_("arms"));
		legs = HollowPart.Legs.byId(tag.m_128451_("legs"));
		hollowColor = tag.m_128451_("hollowColor");
		hTex = tag.m_128451_("hTex");
		// Ordinal lookup: appending values to BleachColorType or VizardMaskType keeps old saves
		// readable, but reordering or removing values does not.
		ceroColor = BleachColorType.values()[tag.m_128451_("ceroColor")];
		mask = VizardMaskType.values()[tag.m_128451_("mask")];
		totalHPoints = tag.m_128451_("totalHPoints");
		currentHPoints = tag.m_128451_("currentHPoints");
		hollowKills = tag.m_128451_("hollowKills");
		killCounter = tag.m_128451_("killCounter");
		skillCounter = tag.m_128451_("skillCounter");
		unlock = tag.m_128471_("unlock");
		capUnlocked = tag.m_128471_("capUnlocked");
		bankaiUnlock = tag.m_128471_("bankaiUnlock");
		returnBody = tag.m_128471_("returnBody");
		sanreiBroken = tag.m_128471_("sanreiBroken");
		mediCount = tag.m_128451_("mediCount");
		pressTimer = tag.m_128451_("pressTimer");
		quincySeeleCount = tag.m_128451_("quincySeeleCount");
		soulXP = tag.m_128457_("soulXP");
		xpRate = tag.m_128457_("xpRate");
	}
}
