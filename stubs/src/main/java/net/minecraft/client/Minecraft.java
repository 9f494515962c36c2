// Stand-in of the host.
package net.minecraft.client;

import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.level.Level;
import standin.Log;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer f_91074_;
	public Level f_91073_;
	public Screen screen;

	public static Minecraft m_91087_() { return INSTANCE; }

	public void m_91152_(Screen screen) {
		this.screen = screen;
		if (screen == null) return;
		// Fixed 427 by 240 size here; the real client passes the window's scaled size.
		screen.init(427, 240);
		Log.print("[screen] " + screen.getTitle().getString());
		for (AbstractWidget w : screen.widgets) Log.print(w instanceof EditBox box ? "[text box] " + box.m_94155_() : "[button] " + w.getMessage().getString());
	}
}
