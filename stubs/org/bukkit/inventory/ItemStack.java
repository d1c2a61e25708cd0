// Stand-in for Bukkit's item, which is its own meta here.
package org.bukkit.inventory;

import java.util.List;

public record ItemStack(List<String> getLore) {
	public boolean hasItemMeta() { return true; }
	public ItemStack getItemMeta() { return this; }
	public boolean hasLore() { return !getLore.isEmpty(); }
}
