// Stand-in for Bukkit's chat colours.
package org.bukkit;

public class ChatColor {
	public static String stripColor(String input) { return input.replaceAll("(?i)§[0-9a-fk-or]", ""); }
}
