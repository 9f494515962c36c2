// Stand-in of the host.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class Screen {
	public static boolean shiftDown;
	public final List<AbstractWidget> widgets = new ArrayList<>();
	private final Component title;
	public int f_96543_;
	public int f_96544_;
	protected Font f_96547_ = new Font();

	protected Screen(Component title) { this.title = title; }
	public Component getTitle() { return title; }

	public final void init(int width, int height) {
		f_96543_ = width;
		f_96544_ = height;
		widgets.clear();
		m_7856_();
	}

	protected void m_7856_() {}

	protected <T extends AbstractWidget> T m_142416_(T widget) {
		widgets.add(widget);
		return widget;
	}

	public void m_7379_() { Minecraft.m_91087_().m_91152_(null); }
	/**
	 * Reads a settable static flag, not the keyboard as the real screen does.
	 */
	public static boolean m_96638_() { return shiftDown; }
}
