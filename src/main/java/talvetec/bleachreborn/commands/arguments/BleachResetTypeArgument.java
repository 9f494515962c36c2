/*
 * Lets a command take a BleachResetType by lower-case name; resetType builds the parser, and
 * getType fetches the parsed value by argument name.
 */
package talvetec.bleachreborn.commands.arguments;

import com.mojang.brigadier.context.CommandContext;

import talvetec.bleachreborn.bleach.types.BleachResetType;

import net.minecraft.commands.CommandSourceStack;

public class BleachResetTypeArgument extends EnumArgument<BleachResetType> {

	private BleachResetTypeArgument() {
		// Every constant is accepted; none are filtered out.
		super(BleachResetType.values());
	}

	public static BleachResetTypeArgument resetType() {
		return new BleachResetTypeArgument();
	}

	public static BleachResetType getType(CommandContext<CommandSourceStack> context, String name) {
		return context.getArgument(name, BleachResetType.class);
	}
}
