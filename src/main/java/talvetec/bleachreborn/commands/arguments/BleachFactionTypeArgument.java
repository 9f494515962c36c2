/*
 * Parses a BleachFaction from its lower-case constant name through EnumArgument; setType supplies
 * the parser and getType reads the result back.
 */
package talvetec.bleachreborn.commands.arguments;

import com.mojang.brigadier.context.CommandContext;

import talvetec.bleachreborn.bleach.types.BleachFaction;

import net.minecraft.commands.CommandSourceStack;

public class BleachFactionTypeArgument extends EnumArgument<BleachFaction> {

	private BleachFactionTypeArgument() {
		super(BleachFaction.values());
	}

	public static BleachFactionTypeArgument setType() {
		return new BleachFactionTypeArgument();
	}

	/**
	 * Throws IllegalArgumentException when no argument carries this name or it holds another type.
	 */
	public static BleachFaction getType(CommandContext<CommandSourceStack> context, String name) {
		return context.getArgument(name, BleachFaction.class);
	}
}
