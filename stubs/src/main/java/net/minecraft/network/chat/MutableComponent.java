// Stand-in of the host.
package net.minecraft.network.chat;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.jar.*;
import java.util.regex.*;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
	private static final Pattern ARG = Pattern.compile("%(?:(\\d+)\\$)?([s%])");
	private static Map<String, String> lang;
	private final String text, key;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();

	MutableComponent(String text, String key, Object[] args) { this.text = text; this.key = key; this.args = args; }
	public MutableComponent m_7220_(Component c) { siblings.add(c); return this; }
	public MutableComponent m_130946_(String s) { return m_7220_(Component.m_237113_(s)); }
	public MutableComponent m_130940_(ChatFormatting f) { return this; }
	public MutableComponent m_130944_(ChatFormatting... f) { return this; }
	public String getString() {
		StringBuilder b = new StringBuilder(key == null ? text : format(translate(key)));
		siblings.forEach(c -> b.append(c.getString()));
		return b.toString();
	}

	// %s and %1$s take the arguments; a missing one leaves the text unformatted.
	private String format(String s) {
		Matcher m = ARG.matcher(s);
		StringBuilder b = new StringBuilder();
		try {
			for (int next = 0; m.find();) {
				Object a = m.group(2).equals("%") ? "%" : args[m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++];
				m.appendReplacement(b, Matcher.quoteReplacement(a instanceof Component c ? c.getString() : String.valueOf(a)));
			}
		} catch (IndexOutOfBoundsException e) {
			return s;
		}
		return m.appendTail(b).toString();
	}

	private static synchronized String translate(String key) {
		if (lang == null) try {
			lang = new HashMap<>();
			for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources("assets"))) {
				if (url.openConnection() instanceof JarURLConnection c) {
					c.setUseCaches(false);
					try (JarFile jar = c.getJarFile()) {
						for (JarEntry e : Collections.list(jar.entries())) if (e.getName().matches("assets/[^/]+/lang/en_us\\.json")) read(jar.getInputStream(e));
					}
				} else for (Path f : Files.list(Path.of(url.toURI())).map(d -> d.resolve("lang/en_us.json")).filter(Files::exists).toList()) read(Files.newInputStream(f));
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return lang.getOrDefault(key, key);
	}

	private static void read(InputStream in) throws IOException {
		try (Reader r = new InputStreamReader(in, "UTF-8")) { lang.putAll(new Gson().<Map<String, String>>fromJson(r, new TypeToken<Map<String, String>>() {}.getType())); }
	}
}
