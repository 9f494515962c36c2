/*
 * Forge event handlers that turn dying human players into hollows, reward players for kills, add
 * faction-based damage to hits by hollow-side players, and build up a hollowification effect on
 * players hit by hollows. The death handler reads the player's BLEACH_PLAYER capability. When the
 * soul-chain, faction and cause conditions hold, it rolls against the HollowChance band that
 * matches the current cap and hands off to doEnvolveHollow, which changes the faction and cancels
 * the death. The effect added by onPlayerHurtByHollowEvent feeds back into the death handler, both
 * as one of the causes and as a chance bonus.
 */
package talvetec.bleachreborn.events;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import talvetec.bleachreborn.bleach.ExtendedPlayer;
import talvetec.bleachreborn.bleach.ExtendedPlayerProvider;
import talvetec.bleachreborn.bleach.types.BleachFaction;
import talvetec.bleachreborn.bleach.types.HollowPart;
import talvetec.bleachreborn.entities.hollow.BaseHollowMob;
import talvetec.bleachreborn.init.ModEffects;
import talvetec.bleachreborn.init.ModItems;
import talvetec.bleachreborn.items.Types;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bleachreborn")
public class HollowEvents
{

    @SubscribeEvent
    public static void onHollowDeathEvent(LivingDeathEvent event) {
        DamageSource source = event.getSource();
        // The dying-player half and the killer-reward half below are independent, so a player
        // killed by another player goes through both.
        if(event.getEntity() instanceof Player player)
        {
            player.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).ifPresent(props -> {
                // All three must hold: the capability reports disconnected, the stack from
                // m_36052_(2) of the inventory is a soul chain, and the faction is still HUMAN;
                // otherwise the death goes ahead normally.
                if(props.isDisconnected()
                        && player.m_150109_().m_36052_(2).m_150930_(ModItems.SOUL_CHAIN.get())
                        && props.isFaction(BleachFaction.HUMAN))
                {
                    // Because && binds tighter than ||, this reads as: killed by a BaseHollowMob,
                    // or killed by damage of type DamageTypes.f_268433_ while carrying the
                    // hollowification effect.
                    if(source.m_7639_() instanceof BaseHollowMob
                            || event.getSource().m_276093_(DamageTypes.f_268433_) && player.m_21023_(ModEffects.HOLLOWFICATION.get()))
                    {
                        Random rand = new Random();
                        // Each band covers an inclusive cap range and a percent chance out of 100;
                        // the bands do not overlap, so at most one roll happens per death.
                        List<HollowChance> chances = new ArrayList<>(Arrays.asList(
                                new HollowChance(50, 100, 15),
                                new HollowChance(105, 200, 20),
                                new HollowChance(205, 300, 30),
                                new HollowChance(305, 400, 45),
                                new HollowChance(405, 500, 50),
                                new HollowChance(505, 600, 65),
                                new HollowChance(605, 700,75),
                                new HollowChance(705, 750, 80)));
                        // At a cap of 750 or more the band table is skipped and the player evolves
                        // with no roll, passing useChance as false.
                        if (props.getCurrentCap() < 750)
                        {
                            for (HollowChance hollowChance : chances) {
                                // A cap below 50 or in a gap such as 101 to 104 matches no band,
                                // so no roll is made and the death goes ahead.
                                if (props.getCurrentCap() >= hollowChance.minCap && props.getCurrentCap() <= hollowChance.maxCap)
                                {
                                    int ran = rand.nextInt(100);
                                    // The hollowification amplifier adds ten points per level:
                                    // amplifier 0 gives 10, so at cap 150 the band chance of 20
                                    // becomes a roll under 30 on 0 to 99, a 30 percent chance.
                                    int chanceBoost = event.getEntity().m_21124_(ModEffects.HOLLOWFICATION.get()) != null ? (event.getEntity().m_21124_(ModEffects.HOLLOWFICATION.get()).m_19564_() + 1) * 10 : 0;
                                    if (ran < hollowChance.chance + chanceBoost) {
                                        doEnvolveHollow(event, props, player, true);
                                    }
                                }
                            }
                        }
                        else {
                            doEnvolveHollow(event, props, player, false);
                        }
                    }
                }
            });
        }
        // Rewards the killer: slaying a BaseHollowMob raises three counters by one each, while any
        // other victim grants SXP equal to the victim's m_213860_ value.
        if(source.m_7639_() instanceof Player attacker)
        {
            attacker.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).ifPresent(props -> {
                if(event.getEntity() instanceof BaseHollowMob) {
                    props.setHollowKills(props.getHollowKills() + 1);
                    props.setKillCounter(props.getKillCounter() + 1);
                    props.setSkillCounter(props.getSkillCounter() + 1);
                }
                else {
                    props.addSXP(event.getEntity().m_213860_());
                }
            });
        }
    }

    /**
     * Adds faction-based bonus damage when a player of a hollow-side faction or
     * ARRANCAR_RESURRECTION hits any living entity, and grants SXP for the hit.
     */
    @SubscribeEvent
    public static void onHollowFactionPlayerHurtEvent(LivingHurtEvent event) {
        Random rand = new Random();
        if(event.getEntity() != null) {

            if (event.getSource().m_7639_() instanceof Player player) {
                LivingEntity victim = event.getEntity();
                player.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).ifPresent(props -> {
                    if (props.isHollowFactions() || props.isFaction(BleachFaction.ARRANCAR_RESURRECTION)) {
                        if (player.m_21205_() != null) {
                            // Hitting a creature of type SPIRIT always grants SXP of 5, 5; any
                            // other target grants 2, 2 only on a one-in-four roll.
                            if (victim.m_6336_().equals(Types.SPIRIT)) {
                                props.addSXP(5.0F, 5.0F);
                            } else if (rand.nextInt(4) == 0) {
                                props.addSXP(2.0F, 2.0F);
                            }
                            // Each bonus is energy times cap over a divisor, truncated, plus a
                            // flat amount; with energy 10 and cap 100, hollow gives 1000/50+10 =
                            // 30, gillian 26+15 = 41, adjuchas 40+29 = 69 and arrancar 83+29 =
                            // 112.
                            int hollowDamage = (int) (props.getCurrentEnergy() * props.getCurrentCap() / 50.0F) + 10;
                            int gillianDamage = (int) (props.getCurrentEnergy() * props.getCurrentCap() / 38.0F) + 15;
                            int adjuchasDamage = (int) (props.getCurrentEnergy() * props.getCurrentCap() / 25.0F) + 29;
                            int arrancarDamage = (int) (props.getCurrentEnergy() * props.getCurrentCap() / 12.0F) + 29;

                            // Only the hollow bonus gets the extra 2 when arms equals 1.
                            if (props.getArms() == 1) {
                                hollowDamage = hollowDamage + 2;
                            }

                            // Each matching faction adds its bonus to the hit being handled.
                            if (props.isFaction(BleachFaction.HOLLOW)) {
                                event.setAmount(event.getAmount() + hollowDamage);
                            }
                            if (props.isFaction(BleachFaction.GILLIAN)) {
                                event.setAmount(event.getAmount() + gillianDamage);
                            }
                            if (props.isFaction(BleachFaction.ADJUCHAS)) {
                                event.setAmount(event.getAmount() + adjuchasDamage);
                            }
                            if (props.isFaction(BleachFaction.ARRANCAR_RESURRECTION)) {
                                event.setAmount(event.getAmount() + arrancarDamage);
                            }
                            // A scorpion tail also puts MobEffects.f_19614_ on the victim for 80
                            // ticks at amplifier 0.
                            if (props.getTailEnum().equals(HollowPart.Tails.SCORPION)) {
                                victim.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 80, 0));
                            }
                            if (props.getTailEnum().equals(HollowPart.Tails.SCORPION)) {
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Gives a player struck by a BaseHollowMob a one-in-five chance to gain or strengthen
     * hollowification, which later raises the evolve chance in onHollowDeathEvent; Quincy players
     * are exempt.
     */
    @SubscribeEvent
    public static void onPlayerHurtByHollowEvent(LivingHurtEvent event) {
        Random rand = new Random();
        event.getEntity().m_9236_();
        if(event.getEntity() != null)
        {
                if (event.getEntity() instanceof Player player) {
                    if (event.getSource().m_7639_() instanceof BaseHollowMob)
                    {
                        LazyOptional<ExtendedPlayer> cap = player.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER);
                        // A player without the capability is not treated as Quincy and still
                        // rolls.
                        if(cap.resolve().isPresent())
                        {
                            if(cap.resolve().get().isFaction(BleachFaction.QUINCY)) {
                                return;
                            }
                        }
                        if(rand.nextInt(5) == 0)
                        {
                            // A first infection lasts 600 ticks at amplifier 0; each later one
                            // adds 100 ticks to the time left and raises the amplifier by one, so
                            // amplifier 0 with 400 ticks left becomes amplifier 1 with 500.
                            if (!player.m_21023_(ModEffects.HOLLOWFICATION.get()) || player.m_21124_(ModEffects.HOLLOWFICATION.get()) == null)
                            {
                                player.m_7292_(new MobEffectInstance(ModEffects.HOLLOWFICATION.get(), 600, 0, true, true));
                            }
                            else {
                                int amplify = player.m_21124_(ModEffects.HOLLOWFICATION.get()).m_19564_();
                                int duration = player.m_21124_(ModEffects.HOLLOWFICATION.get()).m_19557_();
                                player.m_7292_(new MobEffectInstance(ModEffects.HOLLOWFICATION.get(), duration + 100, amplify + 1, true, true));
                            }
                        }
                    }
                }
        }
    }

    /**
     * Shared final step of a successful evolution: switches the faction to HOLLOW and passes on
     * whether a roll was used, removes hollowification so its bonus does not carry over, calls
     * m_21153_(1.0F), and cancels the death event so the player is not killed.
     */
    private static void doEnvolveHollow(LivingDeathEvent event, ExtendedPlayer props, Player player, boolean useChance)
    {
        props.envolveFaction(BleachFaction.HOLLOW, useChance);
        if(player.m_21023_(ModEffects.HOLLOWFICATION.get()))
        {
            player.m_21195_(ModEffects.HOLLOWFICATION.get());
        }
        player.m_21153_(1.0F);
        event.setCanceled(true);
    }

    /**
     * One band of the death roll: an inclusive cap range and the base percent chance for caps
     * within it.
     */
    private static class HollowChance
    {
        private int minCap;
        private int maxCap;
        private int chance;


        public HollowChance(int minCap, int maxCap, int chance)
        {
            this.minCap = minCap;
            this.maxCap = maxCap;
            this.chance = chance;
        }
    }
}
