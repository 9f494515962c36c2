/*
 * Registers the single bow charge sound event under bleachreborn once register hooks the deferred
 * register to the mod bus.
 */
package talvetec.bleachreborn.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "bleachreborn");

    /**
     * The ResourceLocation repeats the register name, so the event id equals its registry key
     * bleachreborn:bow_charge.
     */
    public static final RegistryObject<SoundEvent> BOW_CHARGE = SOUNDS.register("bow_charge", () -> SoundEvent.m_262824_(new ResourceLocation("bleachreborn", "bow_charge")));

    public static void register(IEventBus eventBus){
        SOUNDS.register(eventBus);
    }
}
