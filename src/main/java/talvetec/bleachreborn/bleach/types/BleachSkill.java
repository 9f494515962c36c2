/*
 * Lists skills, each carrying a SkillInfo record with a display name, an owning faction and a
 * hidden flag. ExtendedPlayer indexes its level and activation arrays by ordinal and saves by
 * ordinal, so new skills belong at the end, and getFromId maps unknown ordinals to DEFAULT.
 */
package talvetec.bleachreborn.bleach.types;

public enum BleachSkill {
	DEFAULT(new SkillInfo("Default", BleachFaction.HUMAN, true)),
	QCY_LETZT_STIL(new SkillInfo("Letzt Stil", BleachFaction.QUINCY, false)),
	QCY_SEELESCHENIER(new SkillInfo("Seele Schneider", BleachFaction.QUINCY, false)),
	QCY_MULTI_ENERGY(new SkillInfo("Multi Energy", BleachFaction.QUINCY, false)),
	QCY_VOLLSTANDIG(new SkillInfo("Vollstandig", BleachFaction.QUINCY, false));

	private final SkillInfo skillInfo;

	BleachSkill(SkillInfo skillInfo) {
		this.skillInfo = skillInfo;
	}

	public SkillInfo getSkillInfo() {
		return skillInfo;
	}

	public String getDisplayName() {
		return skillInfo.displayName();
	}

	public boolean is(BleachSkill skill) {
		return this == skill;
	}

	// An id outside the enum gives DEFAULT.
	public static BleachSkill getFromId(int id) {
		return id >= 0 && id < values().length ? values()[id] : DEFAULT;
	}

	public record SkillInfo(String displayName, BleachFaction faction, boolean isHidden) {
	}
}
