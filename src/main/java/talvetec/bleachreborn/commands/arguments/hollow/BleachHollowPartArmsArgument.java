/*
 * Parses one HollowPart.Arms constant by lower-case name through EnumArgument; partType creates
 * the parser for a command node, and getType reads the parsed arm back from the context.
 */
package talvetec.bleachreborn.commands.arguments.hollow;

import com.mojang.brigadier.context.CommandContext;

import talvetec.bleachreborn.bleach.types.HollowPart;
import talvetec.bleachreborn.commands.arguments.EnumArgument;

import net.minecraft.commands.CommandSourceStack;

public class BleachHollowPartArmsArgument extends EnumArgument<HollowPart.Arms> {

	private BleachHollowPartArmsArgument() {
		super(HollowPart.Arms.values());
	}

	public static BleachHollowPartArmsArgument partType() {
		return new BleachHollowPartArmsArgument();
	}

	public static HollowPart.Arms getType(CommandContext<CommandSourceStack> context, String name) {
		return context.getArgument(name, HollowPart.Arms.class);
	}
}
