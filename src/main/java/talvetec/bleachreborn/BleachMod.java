package talvetec.bleachreborn;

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

    private static final DeferredRegister<ArgumentTypeInfo<?, ?>> ARGUMENT_TYPES = DeferredRegister.create(ForgeRegistries.COMMAND_ARGUMENT_TYPES, MODID);

    static {
        ARGUMENT_TYPES.register("point_type", () -> ArgumentTypeInfos.registerByClass(BleachPointTypeArgument.class, SingletonArgumentInfo.m_235451_(BleachPointTypeArgument::pointType)));
        ARGUMENT_TYPES.register("set_type", () -> ArgumentTypeInfos.registerByClass(BleachSetTypeArgument.class, SingletonArgumentInfo.m_235451_(BleachSetTypeArgument::setType)));
        ARGUMENT_TYPES.register("faction_type", () -> ArgumentTypeInfos.registerByClass(BleachFactionTypeArgument.class, SingletonArgumentInfo.m_235451_(BleachFactionTypeArgument::setType)));
        ARGUMENT_TYPES.register("zanpakuto_type", () -> ArgumentTypeInfos.registerByClass(BleachZanpakutoTypeArgument.class, SingletonArgumentInfo.m_235451_(BleachZanpakutoTypeArgument::setType)));
        ARGUMENT_TYPES.register("mask_type", () -> ArgumentTypeInfos.registerByClass(BleachMaskTypeArgument.class, SingletonArgumentInfo.m_235451_(BleachMaskTypeArgument::setType)));
        ARGUMENT_TYPES.register("cero_type", () -> ArgumentTypeInfos.registerByClass(HollowCeroTypeArgument.class, SingletonArgumentInfo.m_235451_(HollowCeroTypeArgument::setType)));
        ARGUMENT_TYPES.register("skill_type", () -> ArgumentTypeInfos.registerByClass(BleachSkillTypeArgument.class, SingletonArgumentInfo.m_235451_(BleachSkillTypeArgument::setType)));
        ARGUMENT_TYPES.register("reset_type", () -> ArgumentTypeInfos.registerByClass(BleachResetTypeArgument.class, SingletonArgumentInfo.m_235451_(BleachResetTypeArgument::resetType)));
        ARGUMENT_TYPES.register("hollow_head", () -> ArgumentTypeInfos.registerByClass(BleachHollowPartHeadArgument.class, SingletonArgumentInfo.m_235451_(BleachHollowPartHeadArgument::partType)));
        ARGUMENT_TYPES.register("hollow_torso", () -> ArgumentTypeInfos.registerByClass(BleachHollowPartTorsosArgument.class, SingletonArgumentInfo.m_235451_(BleachHollowPartTorsosArgument::partType)));
        ARGUMENT_TYPES.register("hollow_tail", () -> ArgumentTypeInfos.registerByClass(BleachHollowPartTailsArgument.class, SingletonArgumentInfo.m_235451_(BleachHollowPartTailsArgument::partType)));
        ARGUMENT_TYPES.register("hollow_arms", () -> ArgumentTypeInfos.registerByClass(BleachHollowPartArmsArgument.class, SingletonArgumentInfo.m_235451_(BleachHollowPartArmsArgument::partType)));
        ARGUMENT_TYPES.register("hollow_legs", () -> ArgumentTypeInfos.registerByClass(BleachHollowPartLegsArgument.class, SingletonArgumentInfo.m_235451_(BleachHollowPartLegsArgument::partType)));
    }

    public BleachMod() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(modBus);
        ModBlocks.register(modBus);
        ModEntities.register(modBus);
        ModEffects.register(modBus);
        ModSounds.register(modBus);
        ModTabs.register(modBus);
        ARGUMENT_TYPES.register(modBus);
        modBus.addListener(ModEntities::registerAttributes);
        modBus.addListener((RegisterCapabilitiesEvent event) -> event.register(ExtendedPlayer.class));
        modBus.addListener((FMLCommonSetupEvent event) -> PacketDispatcher.register());

        MinecraftForge.EVENT_BUS.addListener((RegisterCommandsEvent event) -> new BleachModeratorCommands(event.getDispatcher()));
        MinecraftForge.EVENT_BUS.addGenericListener(Entity.class, this::attachCapabilities);
    }

    private void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof Player player) {
            event.addCapability(new ResourceLocation(MODID, "player_data"), new ExtendedPlayerProvider(player));
        }
    }
}
