/*
 * Three reset kinds, identified only by name and ordinal.
 */
package talvetec.bleachreborn.bleach.types;

public enum BleachResetType {
	HOLLOW, SPIRIT, TYPE
}
