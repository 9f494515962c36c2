// Stand-in of the host.
package net.minecraft.core;

public enum Direction {}
