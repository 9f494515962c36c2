/*
 * Holds the mod's blocks in a deferred register under the bleachreborn namespace; register hooks
 * it to the mod event bus, and ModItems walks its entries to give each block an item.
 */
package talvetec.bleachreborn.init;

import talvetec.bleachreborn.blocks.BaseBaitBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "bleachreborn");

    /**
     * Both bait blocks are BaseBaitBlock and differ only by id.
     */
    public static final RegistryObject<Block> HOLLOW_BAIT = BLOCKS.register("hollow_bait", BaseBaitBlock::new);
    public static final RegistryObject<Block> HOLLOW_BAIT_2 = BLOCKS.register("hollow_bait_2", BaseBaitBlock::new);
    /**
     * The three plain blocks use default block properties.
     */
    public static final RegistryObject<Block> GRAVESTONE = BLOCKS.register("gravestone", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> SOUL_SOCIETY_PORTAL = BLOCKS.register("soul_society_portal", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> SPHERE_LAMP = BLOCKS.register("sphere_lamp", () -> new Block(BlockBehaviour.Properties.m_284310_()));

    /**
     * Must be called while the mod sets up, since entries cannot be added once registration has
     * fired.
     */
    public static void register(IEventBus eventBus){
        BLOCKS.register(eventBus);
    }
}
