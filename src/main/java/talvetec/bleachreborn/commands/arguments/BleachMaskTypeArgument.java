/*
 * Same pattern for VizardMaskType: the private constructor hands all constants to EnumArgument, so
 * only setType creates instances.
 */
package talvetec.bleachreborn.commands.arguments;

import com.mojang.brigadier.context.CommandContext;

import talvetec.bleachreborn.bleach.types.VizardMaskType;

import net.minecraft.commands.CommandSourceStack;

public class BleachMaskTypeArgument extends EnumArgument<VizardMaskType> {

	private BleachMaskTypeArgument() {
		super(VizardMaskType.values());
	}

	public static BleachMaskTypeArgument setType() {
		return new BleachMaskTypeArgument();
	}

	/**
	 * The name must match the one given to the argument node when the command was built.
	 */
	public static VizardMaskType getType(CommandContext<CommandSourceStack> context, String name) {
		return context.getArgument(name, VizardMaskType.class);
	}
}
