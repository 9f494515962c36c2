// Stand-in of the host.
package net.minecraft.client;

import javax.annotation.Nullable;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import standin.Log;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();

	@Nullable
	public LocalPlayer f_91074_;

	@Nullable
	public Screen screen;

	public static Minecraft m_91087_() { return INSTANCE; }

	public void m_91152_(@Nullable Screen screen) {
		this.screen = screen;
		if (screen == null) return;
		screen.init(427, 240);
		Log.print("[screen] " + screen.getTitle().getString());
		for (Object widget : screen.widgets) {
			if (widget instanceof EditBox box) Log.print("[text box] " + box.m_94155_());
			else if (widget instanceof AbstractWidget button) Log.print("[button] " + button.getMessage().getString());
		}
	}
}
