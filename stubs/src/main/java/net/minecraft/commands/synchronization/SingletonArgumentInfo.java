// Stand-in of the host.
package net.minecraft.commands.synchronization;

import java.util.function.Supplier;
import com.mojang.brigadier.arguments.ArgumentType;

public class SingletonArgumentInfo<A extends ArgumentType<?>> implements ArgumentTypeInfo<A, SingletonArgumentInfo<A>.Template> {
	/**
	 * Ignores the supplier, which the real factory keeps.
	 */
	public static <T extends ArgumentType<?>> SingletonArgumentInfo<T> m_235451_(Supplier<T> constructor) { return new SingletonArgumentInfo<>(); }
	public final class Template implements ArgumentTypeInfo.Template<A> {}
}
