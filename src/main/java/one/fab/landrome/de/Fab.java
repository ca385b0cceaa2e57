/*
 * Bukkit plugin that handles the hp command, which either reports a player's health or, with set,
 * add or sub, rewrites it, for the sender or for an online player named in the last argument.
 * onCommand checks the permission, picks the target, sends each write through _setHealth, and
 * turns each failure into a red chat message in its catch blocks.
 */
package one.fab.landrome.de;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Fab extends JavaPlugin implements Listener {

	public void onEnable() {
		this.getServer().getPluginManager().registerEvents(this, this);
		System.out.println("HP Control v" + this.getDescription().getVersion() + " startet...");
	}

	public void onDisable() {
		System.out.println("HP Control v" + this.getDescription().getVersion() + " stoppt...");
	}

	@SuppressWarnings("serial")
	class NoPlayerException extends Exception {
	};
	@SuppressWarnings("serial")
	class NoCurrentValueException extends Exception {
	};

	/**
	 * Max health and current health are set to the same value, so the player ends at full health;
	 * for example, 20 HP plus add 5 gives 25 of 25. Values outside 1 to 2048 throw before anything
	 * is written.
	 */
	private void _setHealth(Player p, int value) throws NoCurrentValueException {
		if (value <= 0 || value > 2048) {
			throw new NoCurrentValueException();
		} else {
			p.setMaxHealth(value);
			p.setHealth(value);
		}
	}

	public boolean onCommand(final CommandSender sender, Command cmd, String label, String[] args) {
		if (sender.hasPermission("hp.use")) {
			try {
				if (cmd.getName().equalsIgnoreCase("hp")) {
					// A sender that is not a player fails this cast, and the final catch reports
					// the exception text.
					Player p = (Player) sender;
					int current = (int) p.getHealth();

					// With no arguments, args[0] throws ArrayIndexOutOfBoundsException, which the
					// catch below answers with the usage text.
					if (args[0].equalsIgnoreCase("cur")) {
						if (args.length == 1) {
							sender.sendMessage(ChatColor.YELLOW + "HP von " + p.getName() + " sind " + current + " HP.");
						} else if (args.length == 2) {
							p = getServer().getPlayer(args[1]);
							if (p == null) throw (new NoPlayerException());
							current = (int) p.getHealth();
							sender.sendMessage(ChatColor.YELLOW + "HP von " + p.getName() + " sind " + current + " HP.");
						}
					} // cur
					else {
						int amount = 0;
						// Two arguments target the sender and three target args[2]; any other
						// count prints usage and returns false.
						switch (args.length) {
						case 2:
							break;
						case 3:
							p = getServer().getPlayer(args[2]);
							if (p == null) throw (new NoPlayerException());
							current = (int) p.getHealth();
							break;
						default:
							p.sendMessage(ChatColor.RED + "Usage: /hp {add|sub|set|cur} {amount} [Player]");
							return false;
						}
						amount = Integer.parseInt(args[1]);
						if (args[0].equalsIgnoreCase("set")) {
							_setHealth(p, amount);
						} else if (args[0].equalsIgnoreCase("add")) {
							_setHealth(p, current + amount);
						} else if (args[0].equalsIgnoreCase("sub")) {
							// Subtracting down to zero or below, such as 5 sub 5, is rejected by
							// _setHealth.
							_setHealth(p, current - amount);
						} else {
							sender.sendMessage(ChatColor.RED + "Usage: /herz {add|sub|set|cur} {amount} [Player]");
						}
					}
				}
			} catch (NoPlayerException se) {
				sender.sendMessage(ChatColor.RED + "Kein Spieler");
			} catch (ArrayIndexOutOfBoundsException se) {
				sender.sendMessage(ChatColor.RED + "Usage: /hp {add|sub|set|cur} {amount} [Player]");
			} catch (NumberFormatException nfe) {
				sender.sendMessage(ChatColor.RED + "Dies ist keine Zahl");
			} catch (NoCurrentValueException e) {
				sender.sendMessage(ChatColor.RED + "HP m\u00fcssen zwischen 1 und 2048");
			} catch (Exception e) {
				sender.sendMessage(ChatColor.RED + e.toString());
			}
			// Errors that were caught still return true.
			return true;
		}
		return false;
	}// onCommand
}
