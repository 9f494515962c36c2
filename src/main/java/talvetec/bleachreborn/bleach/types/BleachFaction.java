/*
 * Lists player factions, each with a display name. The id is the ordinal, and byId indexes
 * values() directly, so reordering changes saved factions and ids above 9 throw.
 */
package talvetec.bleachreborn.bleach.types;

public enum BleachFaction {
	HUMAN("Human"),
	SHINIGAMI("Shinigami"),
	QUINCY("Quincy"),
	SUBSTITUTE_SHINIGAMI("Substitute Shinigami"),
	FULLBRINGER("Fullbringer"),
	HOLLOW("Hollow"),
	GILLIAN("Gillian"),
	ADJUCHAS("Adjuchas"),
	ARRANCAR("Arrancar"),
	ARRANCAR_RESURRECTION("Arrancar Resurrection");

	private final String factionName;

	BleachFaction(String factionName) {
		this.factionName = factionName;
	}

	public int getId() {
		return ordinal();
	}

	public String getFactionName() {
		return factionName;
	}

	public static BleachFaction byId(int id) {
		return values()[id];
	}
}
