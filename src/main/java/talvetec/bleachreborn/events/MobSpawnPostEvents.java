/*
 * Adjusts mobs as they finish spawning, and swaps a bee and a Bitto doll when a player uses
 * reiatsu on one. The spawn handler runs several independent steps in order: a random texture and
 * a reach value for Bleach mobs, a soul chain for Whole and Decoy entities, a fivefold boost to
 * one attribute for Gigai, per-class stats keyed on the simple class name and the level
 * difficulty, and last a chance to replace an iron golem with Yhwach. The interact handler needs
 * only the held item and the target type.
 */
package talvetec.bleachreborn.events;

import java.util.Random;

import talvetec.bleachreborn.ConfigHandler;
import talvetec.bleachreborn.entities.BleachBaseMob;
import talvetec.bleachreborn.entities.doll.EntityDollBitto;
import talvetec.bleachreborn.entities.hollow.EntityMenosGrande;
import talvetec.bleachreborn.entities.other.EntityDecoy;
import talvetec.bleachreborn.entities.other.EntityGigai;
import talvetec.bleachreborn.entities.other.EntityWhole;
import talvetec.bleachreborn.entities.other.EntityYhwach;
import talvetec.bleachreborn.init.ModEntities;
import talvetec.bleachreborn.init.ModItems;
import talvetec.bleachreborn.util.ServerUtilities;

import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bleachreborn")
public class MobSpawnPostEvents
{
    @SubscribeEvent
    public static void onMobSpawnEvent(MobSpawnEvent.FinalizeSpawn event)
    {
        Difficulty diff = event.getLevel().m_46791_();
        LivingEntity entity = event.getEntity();
        // Menos Grande is left out of this texture and reach step, but it still gets its stats
        // from the switch below.
        if(entity instanceof BleachBaseMob bleachMob && !(entity instanceof EntityMenosGrande))
        {
            // The texture index is drawn from 0 to getMaxTex() minus one, so getMaxTex() must be
            // positive or nextInt throws.
            int texture = new Random().nextInt(bleachMob.getMaxTex());
            bleachMob.setTexture(texture);
            ServerUtilities.setAttributeNull(entity, ForgeMod.ENTITY_REACH.get(), 1D);
        }
        if(event.getEntity() instanceof EntityWhole || event.getEntity() instanceof EntityDecoy)
        {
            // Whole and Decoy entities spawn wearing a soul chain in the chest slot, the same item
            // onHollowDeathEvent checks for on players.
            event.getEntity().m_8061_(EquipmentSlot.CHEST,new ItemStack(ModItems.SOUL_CHAIN.get(), 1));
        }
        if(event.getEntity() instanceof EntityGigai gigai)
        {
            // Reads the current value of Attributes.f_22276_ and writes back five times that
            // value, so 20 becomes 100.
            ServerUtilities.setAttributeNull(gigai, Attributes.f_22276_, gigai.m_21133_(Attributes.f_22276_) * 5D);
        }
        // Matching on getSimpleName catches only these exact class names; a subclass or renamed
        // class falls through to default and is left unchanged here.
        switch (entity.getClass().getSimpleName()){
            case "EntityAizen":
                // Each case passes the difficulty read above and four numbers to
                // setAttributesDiff; the first number comes from ConfigHandler for most mobs,
                // while Chad, Inner Spirit, Orihime and Shinigami use fixed values.
                ServerUtilities.setAttributesDiff(entity, diff, ConfigHandler.aizenHealth, 160.0, 15600.0, 90.0);
                break;
            case "EntityChad":
                ServerUtilities.setAttributesDiff(entity, diff, 500.0, 30.0, 4500.0, 30.0);
                break;
            case "EntityFisher":
                ServerUtilities.setAttributesDiff(entity, diff, ConfigHandler.fisherHealth, 6.0, 200.0, 16.0);
                break;
            case "EntityGrimmjow":
                ServerUtilities.setAttributesDiff(entity, diff, ConfigHandler.grimmjowHealth, 60.0, 4500.0, 45.0);
                break;
            case "EntityHollowBat":
                ServerUtilities.setAttributesDiff(entity, diff, ConfigHandler.batHealth, 3.0, 150.0, 8.0);
                break;
            case "EntityHollowBlaze":
                ServerUtilities.setAttributesDiff(entity, diff, ConfigHandler.blazeHealth, 6.0, 150.0, 16.0);
                break;
            case "EntityHollowGolem":
                ServerUtilities.setAttributesDiff(entity, diff, ConfigHandler.golemHealth, 4.5, 150.0, 12.0);
                break;
            case "EntityHollowOre":
                ServerUtilities.setAttributesDiff(entity, diff, ConfigHandler.oreHealth, 6.0, 150.0, 16.0);
                break;
            case "EntityHollowSnake":
                ServerUtilities.setAttributesDiff(entity, diff, ConfigHandler.snakeHealth, 6.0, 150.0, 16.0);
                break;
            case "EntityHollowSpider":
                ServerUtilities.setAttributesDiff(entity, diff, ConfigHandler.spiderHealth, 6.0, 150.0, 16.0);
                break;
            case "EntityHollowStalker":
                ServerUtilities.setAttributesDiff(entity, diff, ConfigHandler.stalkerHealth, 6.0, 150.0, 16.0);
                break;
            case "EntityHollowWasp":
                ServerUtilities.setAttributesDiff(entity, diff, ConfigHandler.waspHealth, 4.0, 150.0, 16.0);
                break;
            case "EntityHollowWolf":
                ServerUtilities.setAttributesDiff(entity, diff, ConfigHandler.wolfHealth, 6.0, 150.0, 16.0);
                break;
            case "EntityInnerSpirit":
                ServerUtilities.setAttributesDiff(entity, diff, 2500.0, 35.0, 2500.0,35.0);
                break;
            case "EntityMenosGrande":
                ServerUtilities.setAttributesDiff(entity, diff, ConfigHandler.menosHealth, 8.0, 250.0,32.0);
                break;
            case "EntityOrihime":
                ServerUtilities.setAttributesDiff(entity, diff, 500.0, 20.0, 4500.0, 20.0);
                break;
            case "EntityShinigami":
                ServerUtilities.setAttributesDiff(entity, diff, 150.0, 6.0, 480.0, 16.0);
                break;
            default:
                break;
        }
        // An iron golem spawn is sometimes replaced by Yhwach if none is nearby
        if(event.getEntity() instanceof IronGolem) {
            Random random = new Random();
            // The search area is the golem's bounding box passed through m_82377_(64, 2, 64); a
            // Yhwach found there blocks the swap.
            boolean noYhwach = event.getLevel().m_45976_(EntityYhwach.class, event.getEntity().m_20191_().m_82377_(64D, 2D, 64D)).isEmpty();
            // On average one golem spawn in ten becomes Yhwach while none is in range.
            if (random.nextInt(10) == 0 && noYhwach) {
                System.out.println("pass");
                // Yhwach is built directly and moved to the golem's position before it is added to
                // the level.
                EntityYhwach yhwach = new EntityYhwach(ModEntities.YHWACH.get(), (Level) event.getLevel());
                yhwach.m_146884_(event.getEntity().m_20182_());
                event.getLevel().m_7967_(yhwach);
                // Cancelling the spawn drops the golem so only EntityYhwach appears in its place.
                event.setCanceled(true);
                event.setSpawnCancelled(true);
            }
        }

    }

    // Using reiatsu on a bee turns it into a Bitto doll, and a Bitto doll back into a bee
    @SubscribeEvent
    public static void onBittoSpawnEvent(PlayerInteractEvent.EntityInteract event)
    {
        Entity entity = event.getTarget();
        ItemStack inHand = event.getEntity().m_21120_(event.getHand());
        // Only an interaction with reiatsu in the hand being used, aimed at a bee or a Bitto doll,
        // does anything; all other interactions are left untouched.
        if(inHand.m_150930_(ModItems.REIATSU.get()) && (entity instanceof Bee || entity instanceof EntityDollBitto))
        {
            // The two branches yield different types, so the result is held as Object and then
            // cast to LivingEntity to position it and to Entity to add it.
            Object spawned = entity instanceof Bee ? EntityDollBitto.spawn(event.getLevel()) : new Bee(EntityType.f_20550_, event.getLevel());
            ((LivingEntity) spawned).m_146884_(entity.m_20182_());
            event.getLevel().m_7967_((Entity) spawned);
            // The target is passed to m_146870_ only after its replacement has taken the target's
            // position and been added to the level.
            entity.m_146870_();
        }
    }
}
