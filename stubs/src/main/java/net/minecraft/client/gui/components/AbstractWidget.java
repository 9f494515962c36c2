// Stand-in of the host.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements Renderable, GuiEventListener, NarratableEntry {
	private final Component message;

	protected AbstractWidget(Component message) { this.message = message; }
	public Component getMessage() { return message; }
}
