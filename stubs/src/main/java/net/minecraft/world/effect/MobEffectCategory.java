// Stand-in of the host.
package net.minecraft.world.effect;

public enum MobEffectCategory { HARMFUL, NEUTRAL }
