// Stand-in for the Bukkit API: the game server, which loads the plug-in and runs its command.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final Map<String, Player> players = new HashMap<>();
	public final JavaPlugin plugin;

	public Server() throws Exception {
		plugin = JavaPlugin.load(this);
		plugin.onEnable();
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	public void join(Player player) {
		players.put(player.getName(), player);
	}

	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
	}

	// Runs a line such as "Steve hp set 30" as that player's command; gives back what the player was sent last.
	public String run(String line) {
		String[] words = line.split(" ");
		Player player = players.computeIfAbsent(words[0], name -> new Player(name, "hp.use"));
		player.lastMessage = "";
		if (!plugin.onCommand(player, () -> words[1], words[1], Arrays.copyOfRange(words, 2, words.length)))
			player.sendMessage(plugin.getDescription().getProperty("usage"));
		return player.lastMessage;
	}

	public static void main(String[] lines) throws Exception {
		Server server = new Server();
		for (String line : lines) System.out.println(line + ": " + server.run(line));
		server.plugin.onDisable();
	}
}
