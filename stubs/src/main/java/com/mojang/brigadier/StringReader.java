// Stand-in of the host.
package com.mojang.brigadier;

import java.util.function.Function;
import com.mojang.brigadier.exceptions.*;

public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) { this.string = string; }
	public String getString() { return string; }
	public int getCursor() { return cursor; }
	public void setCursor(int cursor) { this.cursor = cursor; }
	public String getRemaining() { return string.substring(cursor); }
	public boolean canRead(int length) { return cursor + length <= string.length(); }
	public boolean canRead() { return canRead(1); }
	public char peek() { return string.charAt(cursor); }
	public void skip() { cursor++; }

	public String readUnquotedString() {
		int start = cursor;
		while (canRead() && (Character.isLetterOrDigit(peek()) && peek() < 128 || "_-.+".indexOf(peek()) >= 0)) skip();
		return string.substring(start, cursor);
	}

	public int readInt() throws CommandSyntaxException { return readNumber("integer", Integer::parseInt); }

	public float readFloat() throws CommandSyntaxException { return readNumber("float", Float::parseFloat); }

	/**
	 * Brigadier reads a quoted or unquoted word here; this stub reads only an unquoted one, so a
	 * quoted true fails.
	 */
	public boolean readBoolean() throws CommandSyntaxException {
		String value = readUnquotedString();
		if (value.isEmpty()) throw error("Expected boolean");
		if (value.equals("true") || value.equals("false")) return value.equals("true");
		cursor -= value.length();
		throw error("Invalid boolean, expected 'true' or 'false' but found '" + value + "'");
	}

	private <N> N readNumber(String kind, Function<String, N> parser) throws CommandSyntaxException {
		int start = cursor;
		while (canRead() && (Character.isDigit(peek()) || peek() == '.' || peek() == '-')) skip();
		String number = string.substring(start, cursor);
		if (number.isEmpty()) throw error("Expected " + kind);
		try {
			return parser.apply(number);
		} catch (NumberFormatException e) {
			cursor = start;
			throw error("Invalid " + kind + " '" + number + "'");
		}
	}

	public CommandSyntaxException error(String text) {
		return new SimpleCommandExceptionType(() -> text).createWithContext(this);
	}
}
