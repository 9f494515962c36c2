// Stand-in of the host.
package com.mojang.brigadier;

public interface Message {
	String getString();
}
