// Stand-in of the host.
package com.mojang.brigadier.suggestion;

import java.util.concurrent.CompletableFuture;

// No client completes commands here: suggestions are not kept.
public class Suggestions {
	public static CompletableFuture<Suggestions> empty() { return CompletableFuture.completedFuture(new Suggestions()); }
}
