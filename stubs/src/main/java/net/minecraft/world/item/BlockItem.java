// Stand-in of the host.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
	private final Block block;

	/**
	 * Maps the block here, where Minecraft maps it at registration.
	 */
	public BlockItem(Block block, Properties properties) { super(properties); this.block = block; BY_BLOCK.put(block, this); }
	@Override
	public String m_5524_() { return block.getDescriptionId(); }
}
