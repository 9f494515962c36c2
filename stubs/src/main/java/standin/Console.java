// Stand-in of the host.
package standin;

import java.io.*;
import java.nio.charset.StandardCharsets;
import net.minecraft.client.Minecraft;

public class Console {
	public static void main(String[] args) throws Exception {
		Host host = new Host(args.length > 0 ? args[0] : Host.DEFAULT_MOD);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			Log.print("> " + line);
			try {
				if (!run(host, line.trim())) break;
			} catch (ArrayIndexOutOfBoundsException e) {
				Log.print("Missing argument");
			} catch (Exception e) {
				Log.print("Error: " + e);
			}
		}
	}

	private static boolean run(Host host, String line) {
		if (Minecraft.m_91087_().screen != null) { host.type(line); return true; }
		if (line.startsWith("/")) { host.command(line); return true; }
		String[] w = line.split("\\s+");
		String arg = w.length > 1 ? w[1] : null;
		switch (w[0]) {
			case "" -> {}
			case "quit" -> { return false; }
			case "console" -> host.console(line.substring(7).trim());
			case "deop" -> host.deop();
			case "give" -> host.give(w[1], w.length > 2 ? w[2] : null);
			case "use" -> host.use("sneak".equals(arg));
			case "release" -> host.release(Integer.parseInt(w[1]));
			case "tick" -> host.tick(Integer.parseInt(w[1]));
			case "hit" -> host.hit(w[1]);
			case "kill" -> host.kill(w[1]);
			case "hurtby" -> host.hurtby(w[1]);
			case "die" -> host.die(w[1]);
			case "spawn" -> host.spawn(w[1], w.length > 2 ? w[2] : null);
			case "interact" -> host.interact(w[1]);
			case "tab" -> host.tab(w[1], w.length > 2 ? Integer.valueOf(w[2]) : null);
			case "look" -> host.look("shift".equals(arg));
			case "show" -> host.show();
			default -> Log.print("Unknown verb: " + w[0]);
		}
		return true;
	}
}
