/*
 * Reads a BleachSetType by its lower-case constant name; each setType call returns a fresh parser
 * over the full constant list, and getType returns what it parsed.
 */
package talvetec.bleachreborn.commands.arguments;

import com.mojang.brigadier.context.CommandContext;

import talvetec.bleachreborn.bleach.types.BleachSetType;

import net.minecraft.commands.CommandSourceStack;

public class BleachSetTypeArgument extends EnumArgument<BleachSetType> {

	private BleachSetTypeArgument() {
		super(BleachSetType.values());
	}

	public static BleachSetTypeArgument setType() {
		return new BleachSetTypeArgument();
	}

	public static BleachSetType getType(CommandContext<CommandSourceStack> context, String name) {
		return context.getArgument(name, BleachSetType.class);
	}
}
