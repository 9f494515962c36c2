/*
 * Point kinds with explicit ids starting at 1. ExtendedPlayer stores only ids 1 to 9, so SPIRIT,
 * SUBPOINT and SKILL read as 0 there.
 */
package talvetec.bleachreborn.bleach.types;

import java.util.Locale;

public enum BleachPointType {
	ICE(1), FIRE(2), EARTH(3), POISON(4), HEAL(5), WIND(6), LIGHT(7), DARK(8), KIDO(9), SPIRIT(10), SUBPOINT(11), SKILL(12);

	private final int id;

	BleachPointType(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name().toLowerCase(Locale.ROOT);
	}
}
