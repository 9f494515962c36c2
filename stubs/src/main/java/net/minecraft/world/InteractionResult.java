// Stand-in of the host.
package net.minecraft.world;

public enum InteractionResult { CONSUME, PASS, FAIL }
