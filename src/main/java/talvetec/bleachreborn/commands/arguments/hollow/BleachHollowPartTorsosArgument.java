/*
 * Lets commands pick a HollowPart.Torsos by lower-case name, with suggestions of matching names;
 * partType supplies the parser, and getType extracts the result.
 */
package talvetec.bleachreborn.commands.arguments.hollow;

import com.mojang.brigadier.context.CommandContext;

import talvetec.bleachreborn.bleach.types.HollowPart;
import talvetec.bleachreborn.commands.arguments.EnumArgument;

import net.minecraft.commands.CommandSourceStack;

public class BleachHollowPartTorsosArgument extends EnumArgument<HollowPart.Torsos> {

	private BleachHollowPartTorsosArgument() {
		super(HollowPart.Torsos.values());
	}

	public static BleachHollowPartTorsosArgument partType() {
		return new BleachHollowPartTorsosArgument();
	}

	/**
	 * The name must be the one the node was declared with.
	 */
	public static HollowPart.Torsos getType(CommandContext<CommandSourceStack> context, String name) {
		return context.getArgument(name, HollowPart.Torsos.class);
	}
}
