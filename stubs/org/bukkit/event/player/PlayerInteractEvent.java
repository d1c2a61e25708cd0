// Stand-in for Bukkit's click event.
package org.bukkit.event.player;

import org.bukkit.Bukkit.Player;
import org.bukkit.event.block.Action;

public record PlayerInteractEvent(Player getPlayer, Action getAction) {}
