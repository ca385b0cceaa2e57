// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.Set;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final Set<String> permissions;
	private double health = 20, maxHealth = 20;
	public String lastMessage;

	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = Set.of(permissions);
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		lastMessage = message;
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		// Bukkit also throws for health below 0, but this stub accepts negative values.
		if (health > maxHealth) throw new IllegalArgumentException("Health above max health");
		this.health = health;
	}

	public void setMaxHealth(double maxHealth) {
		this.maxHealth = maxHealth;
	}

	public String getName() {
		return name;
	}
}
