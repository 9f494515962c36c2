// Stand-in of the host.
package net.minecraft.network.chat;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.jar.*;
import com.google.gson.Gson;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
	private static Map<String, String> lang;
	private final String text, key;
	private final Object[] args;

	MutableComponent(String text, String key, Object[] args) { this.text = text; this.key = key; this.args = args; }
	// Nothing is drawn, so styles are not kept.
	public MutableComponent m_130940_(ChatFormatting f) { return this; }
	public String getString() { return key == null ? text : format(translate(key)); }

	// %s and %1$s take the arguments; a missing one leaves the text unformatted.
	private String format(String s) {
		try {
			return String.format(s, Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray());
		} catch (IllegalFormatException e) {
			return s;
		}
	}

	/**
	 * On first use, reads every en_us.json under assets on the classpath, and later files override
	 * earlier keys; the real game takes its language from the selected locale and resource packs.
	 */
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

	@SuppressWarnings("unchecked")
	private static void read(InputStream in) throws IOException {
		try (Reader r = new InputStreamReader(in, "UTF-8")) { lang.putAll(new Gson().fromJson(r, Map.class)); }
	}
}
