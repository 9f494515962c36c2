// Stand-in of the host.
package standin;

import java.util.*;

public class Log {
	public static final List<String> lines = new ArrayList<>();

	public static void print(String line) {
		lines.add(line);
		System.out.println(line);
	}
}
