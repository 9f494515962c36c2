/*
 * Mask shapes with NONE first; getName returns the lowercase constant name.
 */
package talvetec.bleachreborn.bleach.types;

import java.util.Locale;

public enum VizardMaskType {
	NONE, HORNED, STRIPED, FANGED;

	public String getName() {
		return name().toLowerCase(Locale.ROOT);
	}
}
