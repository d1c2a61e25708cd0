/*
 * Turns lines in an item's lore into chat or commands that the holding player sends when clicking.
 * On enable it loads Lore_Chat.yml, fills in any missing defaults, saves it, and reads four click
 * markers plus a word-to-command map. It then registers itself as a listener. Each interact event
 * scans the held item's lore for the marker that matches the click side and sneaking state,
 * reduces the line to a word, and sends the mapped text as the player.
 */
package mbs.lore_chat;

import com.mbs.connection.Update;
import com.mbs.utils.MBSPath;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

@SuppressWarnings("unused")
public class LoreChat extends JavaPlugin implements Listener{
	
	/**
	 * Filled in onEnable; each handler branch picks one of these by click side and sneaking.
	 */
	private String shiftLeftLore;
	private String leftLore;
	private String shiftRightLore;
	private String rightLore;
	
	/**
	 * Maps a word to the text to send; duplicate words keep the last entry read.
	 */
	private HashMap<String, String> map = new HashMap<String, String>();
	
	private File configFile;
	private FileConfiguration config;

	/**
	 * Overrides JavaPlugin's getter so the Lore_Chat.yml loaded in onEnable is returned; it is
	 * null before onEnable runs.
	 */
	public FileConfiguration getConfig() {
		return config;
	}
	public void saveConfig(){
		try { config.save(configFile); } catch (IOException e) { e.printStackTrace(); }
		}
	@Override
	public void onEnable() {
		// NoClassDefFoundError means the connection library is absent, so the plugin prints two
		// console notices and exits the JVM.
		try { Update.registerPlugin("Lore_Chat", "1.1"); } catch(NoClassDefFoundError e) {
			Bukkit.getConsoleSender().sendMessage("[알림] MBS 커넥션이 없습니다.");
			Bukkit.getConsoleSender().sendMessage("[알림] 서버를 종료합니다.");
			System.exit(0);
		}
		map.clear();
		config = YamlConfiguration.loadConfiguration(configFile = MBSPath.configPath("Lore_Chat.yml"));
		// Only missing keys get defaults, so user edits survive, and saving writes the file out
		// for editing.
		if(!config.contains("shiftLeft")) config.set("shiftLeft", "Shift+Left");
		if(!config.contains("left")) config.set("left", "Left");
		if(!config.contains("shiftRight")) config.set("shiftRight", "Shift+Right");
		if(!config.contains("right")) config.set("right", "Right");
		if(!config.contains("map")) config.set("map", Arrays.asList("멋진 단어:/gamemode 0", "예쁜 단어:/gamemode 1"));
		saveConfig();
		shiftLeftLore = getConfig().getString("shiftLeft");
		leftLore = getConfig().getString("left");
		shiftRightLore = getConfig().getString("shiftRight");
		rightLore = getConfig().getString("right");
		// each entry is "word:command"; only the first colon separates the two
		getConfig().getStringList("map").forEach(line -> {
			// A limit of 2 keeps later colons, so "a:/tp 1:2" maps "a" to "/tp 1:2"; lines with no
			// colon are skipped.
			String[] split = line.split(":", 2);
			if(split.length > 1) map.put(split[0], split[1]);
		});
		super.onEnable();
		// Registered last, so markers and map are ready before any event arrives.
		Bukkit.getPluginManager().registerEvents(this, this);
	}
	
	@EventHandler
	public void event(PlayerInteractEvent e) {
		ItemStack item = e.getPlayer().getItemInHand();
		Action act = e.getAction();
		if((act.equals(Action.LEFT_CLICK_AIR) || act.equals(Action.LEFT_CLICK_BLOCK)) && item != null && item.hasItemMeta() && item.getItemMeta().hasLore()) {
			for(String line : item.getItemMeta().getLore()) {
				String key;
				// Sneaking selects the shift marker. A lore line such as "§7Left §a멋진 단어" loses
				// the marker, has colours stripped and is trimmed to "멋진 단어", which runs
				// "/gamemode 0".
				if(line.contains(key = e.getPlayer().isSneaking() ? shiftLeftLore : leftLore)) {
					key = ChatColor.stripColor(line.replace(key, "")).trim();
					if(map.containsKey(key)) {
						// The text is sent as the player's own chat, so a leading slash runs a
						// command with that player's permissions; each matching lore line sends
						// its own command.
						e.getPlayer().chat(map.get(key));
						
					}
				}
			}
		} else if((act.equals(Action.RIGHT_CLICK_AIR) || act.equals(Action.RIGHT_CLICK_BLOCK)) && item != null && item.hasItemMeta() && item.getItemMeta().hasLore()) {
			for(String line : item.getItemMeta().getLore()) {
				String key;
				if(line.contains(key = e.getPlayer().isSneaking() ? shiftRightLore : rightLore)) {
					key = ChatColor.stripColor(line.replace(key, "")).trim();
					if(map.containsKey(key)) {
						e.getPlayer().chat(map.get(key));
					}
				}
			}
		}
	}
}
