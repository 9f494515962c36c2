/*
 * Reads a HollowPart.Tails constant from its lower-case name; partType returns a new parser on
 * each call, and getType fetches the parsed tail by argument name.
 */
package talvetec.bleachreborn.commands.arguments.hollow;

import com.mojang.brigadier.context.CommandContext;

import talvetec.bleachreborn.bleach.types.HollowPart;
import talvetec.bleachreborn.commands.arguments.EnumArgument;

import net.minecraft.commands.CommandSourceStack;

public class BleachHollowPartTailsArgument extends EnumArgument<HollowPart.Tails> {

	private BleachHollowPartTailsArgument() {
		super(HollowPart.Tails.values());
	}

	public static BleachHollowPartTailsArgument partType() {
		return new BleachHollowPartTailsArgument();
	}

	public static HollowPart.Tails getType(CommandContext<CommandSourceStack> context, String name) {
		return context.getArgument(name, HollowPart.Tails.class);
	}
}
