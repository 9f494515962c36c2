/*
 * Command argument for HollowPart.Heads: input must equal a constant's lower-case name; partType
 * builds the parser, and getType returns the head that was parsed.
 */
package talvetec.bleachreborn.commands.arguments.hollow;

import com.mojang.brigadier.context.CommandContext;

import talvetec.bleachreborn.bleach.types.HollowPart;
import talvetec.bleachreborn.commands.arguments.EnumArgument;

import net.minecraft.commands.CommandSourceStack;

public class BleachHollowPartHeadArgument extends EnumArgument<HollowPart.Heads> {

	private BleachHollowPartHeadArgument() {
		super(HollowPart.Heads.values());
	}

	public static BleachHollowPartHeadArgument partType() {
		return new BleachHollowPartHeadArgument();
	}

	/**
	 * Looks the value up by the node's name.
	 */
	public static HollowPart.Heads getType(CommandContext<CommandSourceStack> context, String name) {
		return context.getArgument(name, HollowPart.Heads.class);
	}
}
