// Stand-in of the host.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
	public Block(BlockBehaviour.Properties properties) { super(properties); }
	public Item m_5456_() { return Item.BY_BLOCK.getOrDefault(this, Items.f_41852_); }
	/**
	 * Built anew on each call; Minecraft caches the id after the first.
	 */
	public String getDescriptionId() { ResourceLocation k = ForgeRegistries.BLOCKS.getKey(this); return "block." + k.m_135827_() + "." + k.m_135815_(); }
}
