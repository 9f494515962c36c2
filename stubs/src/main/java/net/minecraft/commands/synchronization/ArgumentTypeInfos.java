// Stand-in of the host.
package net.minecraft.commands.synchronization;

import java.util.*;
import com.mojang.brigadier.arguments.*;
import net.minecraft.commands.arguments.*;

public class ArgumentTypeInfos {
	private static final Map<Class<?>, ArgumentTypeInfo<?, ?>> BY_CLASS = new HashMap<>();

	static {
		// Registers just these six types; the real bootstrap registers every vanilla argument
		// type.
		for (Class<?> c : new Class<?>[] {BoolArgumentType.class, FloatArgumentType.class, IntegerArgumentType.class, StringArgumentType.class, EntityArgument.class, ScoreHolderArgument.class}) BY_CLASS.put(c, new SingletonArgumentInfo<>());
	}

	public static synchronized <A extends ArgumentType<?>, T extends ArgumentTypeInfo.Template<A>, I extends ArgumentTypeInfo<A, T>> I registerByClass(Class<A> infoClass, I argumentTypeInfo) {
		BY_CLASS.put(infoClass, argumentTypeInfo);
		return argumentTypeInfo;
	}

	public static boolean isClassRecognized(Class<?> clazz) { return BY_CLASS.containsKey(clazz); }
}
