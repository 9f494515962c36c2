// Stand-in of the host.
package net.minecraft.stats;

public class Stat<T> {}
