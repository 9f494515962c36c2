// Stand-in of the host.
package com.mojang.brigadier.suggestion;

import java.util.Locale;
import java.util.concurrent.CompletableFuture;

public class SuggestionsBuilder {
	private final String remaining;

	public SuggestionsBuilder(String input, int start) { remaining = input.substring(start); }
	public String getRemainingLowerCase() { return remaining.toLowerCase(Locale.ROOT); }
	/**
	 * The text is dropped and buildFuture is always empty, where Brigadier collects and returns
	 * the suggestions.
	 */
	public SuggestionsBuilder suggest(String text) { return this; }
	public CompletableFuture<Suggestions> buildFuture() { return Suggestions.empty(); }
}
