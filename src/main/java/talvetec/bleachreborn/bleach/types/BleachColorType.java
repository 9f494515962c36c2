/*
 * Cero colours, saved by ordinal, so their order matters.
 */
package talvetec.bleachreborn.bleach.types;

public enum BleachColorType {
	CRIMSON, AZURE, EMERALD, VIOLET
}
