// Stand-in of the host.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

public class Screen {
	public static boolean shiftDown;
	public final List<Object> widgets = new ArrayList<>();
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

	protected <T extends GuiEventListener & Renderable & NarratableEntry> T m_142416_(T widget) {
		widgets.add(widget);
		return widget;
	}

	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
	public void m_7379_() { Minecraft.m_91087_().m_91152_(null); }
	public static boolean m_96638_() { return shiftDown; }
}
