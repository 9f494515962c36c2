/*
 * Command argument for BleachZanpakutoType: setType yields the parser, which accepts only
 * lower-case constant names and suggests matches, and getType returns the parsed constant.
 */
package talvetec.bleachreborn.commands.arguments;

import com.mojang.brigadier.context.CommandContext;

import talvetec.bleachreborn.bleach.types.BleachZanpakutoType;

import net.minecraft.commands.CommandSourceStack;

public class BleachZanpakutoTypeArgument extends EnumArgument<BleachZanpakutoType> {

	private BleachZanpakutoTypeArgument() {
		super(BleachZanpakutoType.values());
	}

	public static BleachZanpakutoTypeArgument setType() {
		return new BleachZanpakutoTypeArgument();
	}

	/**
	 * Fails if name was not registered as this argument.
	 */
	public static BleachZanpakutoType getType(CommandContext<CommandSourceStack> context, String name) {
		return context.getArgument(name, BleachZanpakutoType.class);
	}
}
