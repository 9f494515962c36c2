/*
 * Names the five hollow body slots and, for each slot, a nested enum of shapes. Every shape enum
 * implements Part, whose id is the ordinal. Each byId indexes values() directly, so only ids 0 to
 * 2 are valid for now.
 */
package talvetec.bleachreborn.bleach.types;

import java.util.Locale;

public enum HollowPart {
	HEAD, TORSO, TAIL, ARMS, LEGS;

	public String getName() {
		return name().toLowerCase(Locale.ROOT);
	}

	// A part's id is its place in its enum; DEFAULT is 0.
	public interface Part {
		/**
		 * Enums already supply name() and ordinal(), so these declarations are satisfied without
		 * code and let the defaults call them.
		 */
		String name();

		int ordinal();

		default int getId() {
			return ordinal();
		}

		default String getNameCapitalized() {
			// SCORPION becomes Scorpion: the first character is kept and the rest is lowercased.
			return name().charAt(0) + name().substring(1).toLowerCase(Locale.ROOT);
		}
	}

	public enum Heads implements Part {
		DEFAULT, HORNED, SKULL;

		public static Heads byId(int id) {
			return values()[id];
		}
	}

	public enum Torsos implements Part {
		DEFAULT, SPIKED, WINGED;

		public static Torsos byId(int id) {
			return values()[id];
		}
	}

	public enum Tails implements Part {
		DEFAULT, SCORPION, SNAKE;

		public static Tails byId(int id) {
			return values()[id];
		}
	}

	public enum Arms implements Part {
		DEFAULT, BLADES, CLAWS;

		public static Arms byId(int id) {
			return values()[id];
		}
	}

	public enum Legs implements Part {
		DEFAULT, HOOVES, TALONS;

		public static Legs byId(int id) {
			return values()[id];
		}
	}
}
