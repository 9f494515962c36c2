/*
 * Argument for BleachColorType values, read by lower-case constant name; setType makes the parser,
 * and getType returns the constant a command parsed.
 */
package talvetec.bleachreborn.commands.arguments;

import com.mojang.brigadier.context.CommandContext;

import talvetec.bleachreborn.bleach.types.BleachColorType;

import net.minecraft.commands.CommandSourceStack;

public class HollowCeroTypeArgument extends EnumArgument<BleachColorType> {

	private HollowCeroTypeArgument() {
		super(BleachColorType.values());
	}

	public static HollowCeroTypeArgument setType() {
		return new HollowCeroTypeArgument();
	}

	/**
	 * The key must match the argument node's name.
	 */
	public static BleachColorType getType(CommandContext<CommandSourceStack> context, String name) {
		return context.getArgument(name, BleachColorType.class);
	}
}
