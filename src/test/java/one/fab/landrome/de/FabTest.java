/*
 * Drives the hp command through the Server stub, which loads and enables the plug-in named in
 * plugin.yml. Each test runs "Player command args" lines and checks the sender's last message or
 * health, and JUnit makes a new instance per test, so each one starts with a fresh server.
 */
package one.fab.landrome.de;

import static org.junit.Assert.assertEquals;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Test;

public class FabTest {
	private final Server server = new Server();
	private final Player steve = new Player("Steve", "hp.use");

	public FabTest() throws Exception {
		server.join(steve);
	}

	@Test
	public void cur() {
		steve.setHealth(7.5);
		// A health of 7.5 must be shown as 7.
		String message = ChatColor.YELLOW + "HP von Steve sind 7 HP.";
		assertEquals(message, server.run("Steve hp cur"));
		assertEquals(message, server.run("Alex hp cur Steve"));
	}

	@Test
	public void setAddSub() {
		server.run("Alex hp set 30");
		server.run("Alex hp add 5 Steve");
		server.run("Alex hp sub 10");
		// Alex goes 30 - 10 = 20 and Steve goes 20 + 5 = 25; 30 only works if the command raises
		// max health, because the stub Player throws above 20.
		assertEquals(20, server.getPlayer("Alex").getHealth(), 0);
		assertEquals(25, steve.getHealth(), 0);
	}

	@Test
	public void errorPaths() {
		String usage = "/hp {add|sub|set|cur} {amount} [Player]";
		assertEquals(ChatColor.RED + "Usage: " + usage, server.run("Steve hp"));
		assertEquals(usage, server.run("Steve hp set"));
		assertEquals(ChatColor.RED + "Dies ist keine Zahl", server.run("Steve hp set zehn"));
		assertEquals(ChatColor.RED + "Kein Spieler", server.run("Steve hp set 5 Bob"));
		String range = ChatColor.RED + "HP m\u00fcssen zwischen 1 und 2048";
		// Steve's 20 - 20 = 0 falls below 1.
		assertEquals(range, server.run("Steve hp sub 20"));
		assertEquals(range, server.run("Steve hp set 2049"));
		server.join(new Player("Guest"));
		// Guest lacks hp.use, and the uncoloured usage shows that onCommand returned false.
		assertEquals(usage, server.run("Guest hp set 5"));
	}
}
