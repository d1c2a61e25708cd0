// Stand-in for the Minecraft server with its Bukkit API; main starts it: ACTION SNEAKING LORE_LINE...
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	public interface ConsoleSender { void sendMessage(String message); }
	public interface PluginManager { void registerEvents(Listener listener, JavaPlugin plugin); }
	public record Player(ItemStack getItemInHand, boolean isSneaking, List<String> chats) {
		public void chat(String message) { chats.add(message); }
	}
	private static final List<Listener> listeners = new ArrayList<>();
	/**
	 * In this stub, registerEvents only appends the listener to the list that click walks and
	 * ignores the plugin argument.
	 */
	public static PluginManager getPluginManager() { return (listener, plugin) -> listeners.add(listener); }
	public static ConsoleSender getConsoleSender() { return System.out::println; }
	/** Returns what the clicking player chats. */
	public static List<String> click(Action action, boolean sneaking, String... lore) throws Exception {
		Player player = new Player(new ItemStack(List.of(lore)), sneaking, new ArrayList<>());
		// Every public @EventHandler method taking a PlayerInteractEvent is invoked, with no
		// priority order.
		for(Listener listener : listeners) for(Method method : listener.getClass().getMethods())
			if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == PlayerInteractEvent.class) method.invoke(listener, new PlayerInteractEvent(player, action));
		return player.chats();
	}
	public static void main(String[] args) throws Exception {
		((JavaPlugin) Class.forName(new Yaml().<Map<String, String>>load(Bukkit.class.getResourceAsStream("/plugin.yml")).get("main")).getConstructor().newInstance()).onEnable();
		click(Action.valueOf(args[0]), Boolean.parseBoolean(args[1]), Arrays.copyOfRange(args, 2, args.length)).forEach(System.out::println);
	}
}
