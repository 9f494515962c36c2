/*
 * Parses a BleachSkill through EnumArgument's lower-case name matching; unknown names fail with
 * the shared unknown-argument error.
 */
package talvetec.bleachreborn.commands.arguments;

import com.mojang.brigadier.context.CommandContext;

import talvetec.bleachreborn.bleach.types.BleachSkill;

import net.minecraft.commands.CommandSourceStack;

public class BleachSkillTypeArgument extends EnumArgument<BleachSkill> {

	private BleachSkillTypeArgument() {
		super(BleachSkill.values());
	}

	public static BleachSkillTypeArgument setType() {
		return new BleachSkillTypeArgument();
	}

	/**
	 * Returns the value stored under name in the context.
	 */
	public static BleachSkill getType(CommandContext<CommandSourceStack> context, String name) {
		return context.getArgument(name, BleachSkill.class);
	}
}
