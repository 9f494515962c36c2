// Stand-in of the host.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private String value = "";

	public EditBox(Font font, int x, int y, int width, int height, Component message) { super(message); }
	public String m_94155_() { return value; }
	/**
	 * Stores any length; the real box truncates.
	 */
	public void m_94144_(String value) { this.value = value; }
}
