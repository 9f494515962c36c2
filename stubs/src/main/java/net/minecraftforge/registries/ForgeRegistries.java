// Stand-in of the host.
package net.minecraftforge.registries;

import net.minecraft.commands.synchronization.ArgumentTypeInfo;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * These registries start empty and hold only what is registered at run time; Forge's come filled
 * with the game's own entries.
 */
public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = ForgeRegistry.of(Registries.BLOCK);
	public static final IForgeRegistry<Item> ITEMS = ForgeRegistry.of(Registries.ITEM);
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = ForgeRegistry.of(Registries.ENTITY_TYPE);
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = ForgeRegistry.of(Registries.MOB_EFFECT);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = ForgeRegistry.of(Registries.SOUND_EVENT);
	public static final IForgeRegistry<Attribute> ATTRIBUTES = ForgeRegistry.of(ResourceKey.createRegistryKey(new ResourceLocation("attribute")));
	public static final IForgeRegistry<ArgumentTypeInfo<?, ?>> COMMAND_ARGUMENT_TYPES = ForgeRegistry.of(Registries.COMMAND_ARGUMENT_TYPE);
}
