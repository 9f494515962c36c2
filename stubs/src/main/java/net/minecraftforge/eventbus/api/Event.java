// Stand-in of the host.
package net.minecraftforge.eventbus.api;

/**
 * Lacks Forge's result and phase.
 */
public class Event {
	private boolean canceled;

	public boolean isCancelable() { return getClass().isAnnotationPresent(Cancelable.class); }
	public boolean isCanceled() { return canceled; }
	public void setCanceled(boolean cancel) { if (!isCancelable()) throw new UnsupportedOperationException("Event not cancelable: " + getClass().getName()); canceled = cancel; }
}
