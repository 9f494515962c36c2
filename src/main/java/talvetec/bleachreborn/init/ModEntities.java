/*
 * Declares the mod's entity types in a deferred register and supplies attribute defaults for those
 * that are mobs. Each builder lambda runs only when Forge fires entity registration, so the
 * RegistryObject fields resolve through get() only after that. register must be called on the mod
 * bus first; registerAttributes then handles the attribute creation event, which comes after
 * registration. The spawn helpers and ModItems' spawn egg reach these types through the same
 * fields.
 */
package talvetec.bleachreborn.init;

import talvetec.bleachreborn.ConfigHandler;
import talvetec.bleachreborn.entities.doll.EntityDollBitto;
import talvetec.bleachreborn.entities.hollow.EntityMenosGrande;
import talvetec.bleachreborn.entities.other.EntityDecoy;
import talvetec.bleachreborn.entities.other.EntityGigai;
import talvetec.bleachreborn.entities.other.EntitySeelePlaced;
import talvetec.bleachreborn.entities.other.EntityWhole;
import talvetec.bleachreborn.entities.other.EntityYhwach;
import talvetec.bleachreborn.entities.projectile.EntityEnergyArrow;
import talvetec.bleachreborn.entities.projectile.EntitySeeleArrow;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "bleachreborn");

    /**
     * Arrows are MISC with a 0.5 by 0.5 box; the float pair is width then height in blocks, and
     * the build id repeats the register name.
     */
    public static final RegistryObject<EntityType<EntitySeeleArrow>> SEELE_ARROW = ENTITIES.register("seele_arrow",
            () -> EntityType.Builder.<EntitySeeleArrow>m_20704_(EntitySeeleArrow::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("seele_arrow"));
    public static final RegistryObject<EntityType<EntityEnergyArrow>> ENERGY_ARROW = ENTITIES.register("energy_arrow",
            () -> EntityType.Builder.<EntityEnergyArrow>m_20704_(EntityEnergyArrow::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("energy_arrow"));
    /**
     * Player-sized monster, 0.6 wide and 1.8 tall.
     */
    public static final RegistryObject<EntityType<EntityYhwach>> YHWACH = ENTITIES.register("yhwach",
            () -> EntityType.Builder.<EntityYhwach>m_20704_(EntityYhwach::new, MobCategory.MONSTER).m_20699_(0.6F, 1.8F).m_20712_("yhwach"));
    /**
     * The largest box here, 2 wide and 6 tall.
     */
    public static final RegistryObject<EntityType<EntityMenosGrande>> MENOS_GRANDE = ENTITIES.register("menos_grande",
            () -> EntityType.Builder.<EntityMenosGrande>m_20704_(EntityMenosGrande::new, MobCategory.MONSTER).m_20699_(2.0F, 6.0F).m_20712_("menos_grande"));
    /**
     * Wider than it is tall.
     */
    public static final RegistryObject<EntityType<EntityDollBitto>> DOLL_BITTO = ENTITIES.register("doll_bitto",
            () -> EntityType.Builder.<EntityDollBitto>m_20704_(EntityDollBitto::new, MobCategory.CREATURE).m_20699_(0.7F, 0.6F).m_20712_("doll_bitto"));
    public static final RegistryObject<EntityType<EntityWhole>> WHOLE = ENTITIES.register("whole",
            () -> EntityType.Builder.<EntityWhole>m_20704_(EntityWhole::new, MobCategory.CREATURE).m_20699_(0.6F, 1.8F).m_20712_("whole"));
    public static final RegistryObject<EntityType<EntityDecoy>> DECOY = ENTITIES.register("decoy",
            () -> EntityType.Builder.<EntityDecoy>m_20704_(EntityDecoy::new, MobCategory.CREATURE).m_20699_(0.6F, 1.8F).m_20712_("decoy"));
    public static final RegistryObject<EntityType<EntityGigai>> GIGAI = ENTITIES.register("gigai",
            () -> EntityType.Builder.<EntityGigai>m_20704_(EntityGigai::new, MobCategory.CREATURE).m_20699_(0.6F, 1.8F).m_20712_("gigai"));
    /**
     * MISC like the arrows, though it is a Mob and so needs the attribute entry below.
     */
    public static final RegistryObject<EntityType<EntitySeelePlaced>> SEELE_PLACED = ENTITIES.register("seele_placed",
            () -> EntityType.Builder.<EntitySeelePlaced>m_20704_(EntitySeelePlaced::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("seele_placed"));

    public static void register(IEventBus eventBus){
        ENTITIES.register(eventBus);
    }

    /**
     * A Mob type left out here has no attribute defaults; the two arrow types are not living, so
     * they need none.
     */
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(YHWACH.get(), attributes(400.0, 20.0));
        // Reads ConfigHandler.menosHealth at the moment the event fires; a later change does not
        // alter this registered default.
        event.put(MENOS_GRANDE.get(), attributes(ConfigHandler.menosHealth, 8.0));
        event.put(DOLL_BITTO.get(), attributes(10.0, 1.0));
        event.put(WHOLE.get(), attributes(20.0, 2.0));
        event.put(DECOY.get(), attributes(20.0, 2.0));
        event.put(GIGAI.get(), attributes(20.0, 2.0));
        // Base Mob attributes with no health or attack override.
        event.put(SEELE_PLACED.get(), Mob.m_21552_().m_22265_());
    }

    private static AttributeSupplier attributes(double health, double attack) {
        // Starts from Mob defaults and adds the health and attack values; attributes(20.0, 2.0)
        // gives 20 health, ten hearts, and 2 attack damage.
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, health).m_22268_(Attributes.f_22281_, attack).m_22265_();
    }
}
