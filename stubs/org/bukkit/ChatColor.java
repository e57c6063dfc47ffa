// Bukkit API stand-in.
package org.bukkit;

/**
 * Only five of Bukkit's colours exist in this stub.
 */
public enum ChatColor {
	GOLD, GREEN, BLUE, WHITE, RED;

	public String toString() {
		return "\u00a7" + "6a9fc".charAt(ordinal());
	}
}
