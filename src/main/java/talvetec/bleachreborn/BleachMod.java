/*
 * Serves as the mod entry point that Forge constructs. It queues thirteen custom command argument
 * types in a DeferredRegister, then hooks every content register and setup listener onto the mod
 * event bus. On the Forge event bus, it rebuilds the moderator commands each time commands are
 * registered and gives every Player entity a player_data capability backed by
 * ExtendedPlayerProvider. PacketDispatcher registration waits for common setup. ExtendedPlayer
 * must be registered as a capability type before any BLEACH_PLAYER lookup can succeed.
 */
package talvetec.bleachreborn;

import java.util.function.Supplier;

import com.mojang.brigadier.arguments.ArgumentType;

import talvetec.bleachreborn.bleach.ExtendedPlayer;
import talvetec.bleachreborn.bleach.ExtendedPlayerProvider;
import talvetec.bleachreborn.commands.BleachModeratorCommands;
import talvetec.bleachreborn.commands.arguments.BleachFactionTypeArgument;
import talvetec.bleachreborn.commands.arguments.BleachMaskTypeArgument;
import talvetec.bleachreborn.commands.arguments.BleachPointTypeArgument;
import talvetec.bleachreborn.commands.arguments.BleachResetTypeArgument;
import talvetec.bleachreborn.commands.arguments.BleachSetTypeArgument;
import talvetec.bleachreborn.commands.arguments.BleachSkillTypeArgument;
import talvetec.bleachreborn.commands.arguments.BleachZanpakutoTypeArgument;
import talvetec.bleachreborn.commands.arguments.HollowCeroTypeArgument;
import talvetec.bleachreborn.commands.arguments.hollow.BleachHollowPartArmsArgument;
import talvetec.bleachreborn.commands.arguments.hollow.BleachHollowPartHeadArgument;
import talvetec.bleachreborn.commands.arguments.hollow.BleachHollowPartLegsArgument;
import talvetec.bleachreborn.commands.arguments.hollow.BleachHollowPartTailsArgument;
import talvetec.bleachreborn.commands.arguments.hollow.BleachHollowPartTorsosArgument;
import talvetec.bleachreborn.init.ModBlocks;
import talvetec.bleachreborn.init.ModEffects;
import talvetec.bleachreborn.init.ModEntities;
import talvetec.bleachreborn.init.ModItems;
import talvetec.bleachreborn.init.ModSounds;
import talvetec.bleachreborn.init.ModTabs;
import talvetec.bleachreborn.network.PacketDispatcher;

import net.minecraft.commands.synchronization.ArgumentTypeInfo;
import net.minecraft.commands.synchronization.ArgumentTypeInfos;
import net.minecraft.commands.synchronization.SingletonArgumentInfo;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The mod's start: registers its content on the mod bus and its commands and player data on the
 * Forge bus.
 */
@Mod("bleachreborn")
public class BleachMod {
    public static final String MODID = "bleachreborn";

    /**
     * Must stay above the static block: static initialisers run in source order, and the block's
     * argument calls would meet a null register if this field came after it.
     */
    private static final DeferredRegister<ArgumentTypeInfo<?, ?>> ARGUMENT_TYPES = DeferredRegister.create(ForgeRegistries.COMMAND_ARGUMENT_TYPES, MODID);

    static {
        // Each call queues one entry whose name becomes a registry path under MODID, e.g.
        // bleachreborn:point_type.
        argument("point_type", BleachPointTypeArgument.class, BleachPointTypeArgument::pointType);
        argument("set_type", BleachSetTypeArgument.class, BleachSetTypeArgument::setType);
        argument("faction_type", BleachFactionTypeArgument.class, BleachFactionTypeArgument::setType);
        argument("zanpakuto_type", BleachZanpakutoTypeArgument.class, BleachZanpakutoTypeArgument::setType);
        argument("mask_type", BleachMaskTypeArgument.class, BleachMaskTypeArgument::setType);
        argument("cero_type", HollowCeroTypeArgument.class, HollowCeroTypeArgument::setType);
        argument("skill_type", BleachSkillTypeArgument.class, BleachSkillTypeArgument::setType);
        argument("reset_type", BleachResetTypeArgument.class, BleachResetTypeArgument::resetType);
        argument("hollow_head", BleachHollowPartHeadArgument.class, BleachHollowPartHeadArgument::partType);
        argument("hollow_torso", BleachHollowPartTorsosArgument.class, BleachHollowPartTorsosArgument::partType);
        argument("hollow_tail", BleachHollowPartTailsArgument.class, BleachHollowPartTailsArgument::partType);
        argument("hollow_arms", BleachHollowPartArmsArgument.class, BleachHollowPartArmsArgument::partType);
        argument("hollow_legs", BleachHollowPartLegsArgument.class, BleachHollowPartLegsArgument::partType);
    }

    /**
     * The registry entry is a supplier, so registerByClass runs when the deferred register fires
     * rather than at class load. It ties the argument class to a singleton info built from the
     * factory.
     */
    private static <A extends ArgumentType<?>> void argument(String name, Class<A> type, Supplier<A> factory) {
        ARGUMENT_TYPES.register(name, () -> ArgumentTypeInfos.registerByClass(type, SingletonArgumentInfo.m_235451_(factory)));
    }

    public BleachMod() {
        // Deferred registers and lifecycle events go on the mod bus; game events such as command
        // registration and capability attachment go on MinecraftForge.EVENT_BUS below.
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(modBus);
        ModBlocks.register(modBus);
        ModEntities.register(modBus);
        ModEffects.register(modBus);
        ModSounds.register(modBus);
        ModTabs.register(modBus);
        // Attaches the queue filled by the static block; without this, none of the thirteen
        // argument types would be registered.
        ARGUMENT_TYPES.register(modBus);
        modBus.addListener(ModEntities::registerAttributes);
        // Registering ExtendedPlayer as a capability type is what lets
        // ExtendedPlayerProvider.BLEACH_PLAYER resolve to a usable capability.
        modBus.addListener((RegisterCapabilitiesEvent event) -> event.register(ExtendedPlayer.class));
        // Packets are set up during common setup, after the registries above have been filled.
        modBus.addListener((FMLCommonSetupEvent event) -> PacketDispatcher.register());

        // The instance is discarded, so whatever it adds to the dispatcher has to happen inside
        // its constructor; a fresh one is built on each event.
        MinecraftForge.EVENT_BUS.addListener((RegisterCommandsEvent event) -> new BleachModeratorCommands(event.getDispatcher()));
        // Generic listener limited to AttachCapabilitiesEvent<Entity>; attachCapabilities narrows
        // it further to players.
        MinecraftForge.EVENT_BUS.addGenericListener(Entity.class, this::attachCapabilities);
    }

    private void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof Player player) {
            // Each attach builds a fresh provider, so a player's data starts at ExtendedPlayer's
            // declared defaults until the provider's deserializeNBT loads saved values.
            event.addCapability(new ResourceLocation(MODID, "player_data"), new ExtendedPlayerProvider(player));
        }
    }
}
