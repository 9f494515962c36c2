/*
 * Before each test, starts a new host, takes the server and client copies of Dev's bleach data,
 * and clears the log.
 */
package talvetec.bleachreborn;

import org.junit.jupiter.api.BeforeEach;

import net.minecraft.world.entity.player.Player;
import standin.Host;
import standin.Log;
import talvetec.bleachreborn.bleach.ExtendedPlayer;
import talvetec.bleachreborn.bleach.ExtendedPlayerProvider;

/** A fresh world with Dev for each test, through the host the console uses. */
public abstract class HostTest {
	protected Host host;
	protected ExtendedPlayer props;
	protected ExtendedPlayer clientProps;

	@BeforeEach
	void startHost() throws Exception {
		host = Host.start();
		props = data(host.player);
		clientProps = data(host.clientPlayer);
		Log.lines.clear();
	}

	protected static ExtendedPlayer data(Player player) {
		// Throws if the player has no bleach data.
		return player.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).resolve().get();
	}

	protected static boolean printed(String text) {
		// Matches a substring of any line, so the expected text must be distinctive.
		return Log.lines.stream().anyMatch(line -> line.contains(text));
	}
}
