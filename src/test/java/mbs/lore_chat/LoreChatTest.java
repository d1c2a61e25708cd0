/*
 * Runs the LoreChat plugin against the Bukkit stubs. The first test seeds a YAML config and points
 * the MBS path at target. It then enables the plugin and fakes clicks on items whose lore names a
 * map key, checking which commands the player chats. The second test starts the stub server in its
 * own JVM with the com classes moved away.
 */
package mbs.lore_chat;

import static org.bukkit.Bukkit.click;
import static org.bukkit.event.block.Action.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

public class LoreChatTest {
	@Test
	public void enableKeepsEditsThenClicksChat() throws Exception {
		File file = new File("target/Lore_Chat.yml");
		Files.writeString(file.toPath(), "left: Hit\nmap:\n- a:/one\n- b:/two:x\n- c\n");
		System.setProperty("mbs.path", "target");
		new LoreChat().onEnable();
		String saved = Files.readString(file.toPath());
		assertTrue(saved, saved.contains("left: Hit") && saved.contains("right: Right"));
		assertEquals(List.of("/one"), click(LEFT_CLICK_AIR, false, "Hit a"));
		// Colour codes are stripped before matching, and the entry b:/two:x yields /two:x, so a
		// command keeps its later colons.
		assertEquals(List.of("/two:x"), click(LEFT_CLICK_BLOCK, true, "§7Shift+Left §ab"));
		assertEquals(List.of("/one"), click(RIGHT_CLICK_AIR, false, "§eRight a"));
		assertEquals(List.of("/one", "/two:x"), click(RIGHT_CLICK_BLOCK, true, "Shift+Right a", "Shift+Right b"));
		assertEquals(List.of(), click(PHYSICAL, false, "Hit a"));
		assertEquals(List.of(), click(LEFT_CLICK_AIR, false));
	}

	@Test
	public void stopsWithoutConnection() throws Exception {
		new File("target/classes/com").renameTo(new File("target/com"));
		Process server = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "org.bukkit.Bukkit").start();
		String console = new String(server.getInputStream().readAllBytes());
		new File("target/com").renameTo(new File("target/classes/com"));
		// With no arguments, main would fail on args[0], so exit code 0 means the process ended
		// before main read it.
		assertEquals(0, server.waitFor());
		assertTrue(console, console.contains("서버를 종료합니다."));
	}
}
