// Stand-in of the host.
package net.minecraft.client.gui.components;

public interface Renderable {
}
