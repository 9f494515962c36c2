// Stand-in of the host.
package net.minecraft.client.renderer.blockentity;

public class BlockEntityRenderDispatcher {
}
