// Stand-in of the host.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

// Nothing here asks whether a capability is registered, so the register is not kept.
public class RegisterCapabilitiesEvent extends Event {
	public <T> void register(Class<T> type) {}
}
