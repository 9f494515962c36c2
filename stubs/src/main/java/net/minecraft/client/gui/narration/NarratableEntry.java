// Stand-in of the host.
package net.minecraft.client.gui.narration;

public interface NarratableEntry {
}
