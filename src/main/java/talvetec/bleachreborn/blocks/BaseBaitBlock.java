package talvetec.bleachreborn.blocks;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

// A bait that draws hollows; one with the menos tag draws a Menos Grande.
public class BaseBaitBlock extends Block {
    public BaseBaitBlock() {
        super(BlockBehaviour.Properties.m_284310_());
    }

    public static ItemStack setBaitBlockMenosTag(ItemStack stack, boolean menos) {
        stack.m_41784_().m_128379_("menos", menos);
        return stack;
    }
}
