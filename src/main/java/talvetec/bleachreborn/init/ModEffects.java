/*
 * Declares two status effects in a deferred register, one harmful and one neutral, which are added
 * to the game once register is called with the mod event bus.
 */
package talvetec.bleachreborn.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "bleachreborn");

    /**
     * The empty braces make an anonymous subclass because MobEffect's constructor is protected;
     * the hex number is the effect colour as 0xRRGGBB.
     */
    public static final RegistryObject<MobEffect> HOLLOWFICATION = EFFECTS.register("hollowfication", () -> new MobEffect(MobEffectCategory.HARMFUL, 0xE0E0E0) {});
    public static final RegistryObject<MobEffect> SOUL_DISCONNECT = EFFECTS.register("soul_disconnect", () -> new MobEffect(MobEffectCategory.NEUTRAL, 0x7FB8FF) {});

    public static void register(IEventBus eventBus){
        EFFECTS.register(eventBus);
    }
}
