// Stand-in of the host.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
	private record Listener(Class<?> type, Type generic, Consumer<Event> call) {}
	private final List<Listener> listeners = new ArrayList<>();

	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> consumer) { listeners.add(new Listener(null, null, (Consumer<Event>) consumer)); }
	@SuppressWarnings("unchecked")
	public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> filter, Consumer<T> consumer) { listeners.add(new Listener(null, filter, (Consumer<Event>) (Consumer<?>) consumer)); }

	// A class: its static @SubscribeEvent methods; an object: its instance ones.
	public void register(Object target) {
		boolean isClass = target instanceof Class;
		for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods()) if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass) {
			Type g = m.getGenericParameterTypes()[0] instanceof ParameterizedType p ? p.getActualTypeArguments()[0] : null;
			listeners.add(new Listener(m.getParameterTypes()[0], g, e -> invoke(m, isClass ? null : target, e)));
		}
	}

	private static void invoke(Method m, Object target, Event event) {
		try { m.invoke(target, event); } catch (InvocationTargetException e) { throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause()); } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
	}

	// A lambda carries no event type: the event failing the cast at the lambda's entry means "not mine".
	public boolean post(Event event) {
		for (Listener l : new ArrayList<>(listeners)) {
			// Once an event is cancelled, no later listener runs, and listeners run only in the
			// order they were added; Forge has priorities and lets listeners opt in to cancelled
			// events.
			if (event.isCanceled()) break;
			if (l.type != null && !l.type.isInstance(event) || l.generic instanceof Class && !(event instanceof GenericEvent<?> g && g.getGenericType() == l.generic)) continue;
			try { l.call.accept(event); } catch (ClassCastException e) { if (l.type != null || !String.valueOf(e.getMessage()).startsWith("class " + event.getClass().getName() + " cannot be cast")) throw e; }
		}
		return event.isCanceled();
	}
}
