package talvetec.bleachreborn.bleach.types;

// Ids 1 to 8 are the element types of the element points with the same ids.
public enum BleachZanpakutoType {
	NORMAL, ICE, FIRE, EARTH, POISON, HEAL, WIND, LIGHT, DARK, LIGHTNING, LUNAR, WATER;

	public int getId() {
		return ordinal();
	}

	public static BleachZanpakutoType byId(int id) {
		return values()[id];
	}
}
