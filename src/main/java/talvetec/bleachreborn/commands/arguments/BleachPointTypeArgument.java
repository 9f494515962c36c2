/*
 * Argument for BleachPointType, created through pointType rather than setType; input equal to a
 * constant's lower-case name parses to that constant.
 */
package talvetec.bleachreborn.commands.arguments;

import com.mojang.brigadier.context.CommandContext;

import talvetec.bleachreborn.bleach.types.BleachPointType;

import net.minecraft.commands.CommandSourceStack;

public class BleachPointTypeArgument extends EnumArgument<BleachPointType> {

	private BleachPointTypeArgument() {
		super(BleachPointType.values());
	}

	public static BleachPointTypeArgument pointType() {
		return new BleachPointTypeArgument();
	}

	/**
	 * Reads the constant already parsed, with no second lookup.
	 */
	public static BleachPointType getType(CommandContext<CommandSourceStack> context, String name) {
		return context.getArgument(name, BleachPointType.class);
	}
}
