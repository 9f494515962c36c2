// Stand-in of the host.
package net.minecraft.commands.synchronization;

import com.mojang.brigadier.arguments.ArgumentType;

/**
 * Declares none of the real serialization methods.
 */
public interface ArgumentTypeInfo<A extends ArgumentType<?>, T extends ArgumentTypeInfo.Template<A>> {
	interface Template<A extends ArgumentType<?>> {}
}
