/*
 * Same shape for HollowPart.Legs; the private constructor limits creation to partType, which
 * passes every leg constant to EnumArgument for matching and suggestions.
 */
package talvetec.bleachreborn.commands.arguments.hollow;

import com.mojang.brigadier.context.CommandContext;

import talvetec.bleachreborn.bleach.types.HollowPart;
import talvetec.bleachreborn.commands.arguments.EnumArgument;

import net.minecraft.commands.CommandSourceStack;

public class BleachHollowPartLegsArgument extends EnumArgument<HollowPart.Legs> {

	private BleachHollowPartLegsArgument() {
		super(HollowPart.Legs.values());
	}

	public static BleachHollowPartLegsArgument partType() {
		return new BleachHollowPartLegsArgument();
	}

	/**
	 * Throws if name is not a parsed argument of this type.
	 */
	public static HollowPart.Legs getType(CommandContext<CommandSourceStack> context, String name) {
		return context.getArgument(name, HollowPart.Legs.class);
	}
}
