// Stand-in for Bukkit's configuration: a YAML file's top-level keys, which SnakeYAML reads and writes.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<>();
	public static FileConfiguration loadConfiguration(File file) {
		FileConfiguration config = new YamlConfiguration();
		try {
			Map<String, Object> map = new Yaml().load(Files.readString(file.toPath()));
			if(map != null) config.values.putAll(map);
		} catch(IOException e) {} // a missing file gives an empty configuration
		return config;
	}
	public boolean contains(String path) { return values.containsKey(path); }
	public void set(String path, Object value) { values.put(path, value); }
	public String getString(String path) { return (String) values.get(path); }
	/**
	 * A missing key gives null in this stub, unlike Bukkit, which returns an empty list.
	 */
	public List<String> getStringList(String path) { return (List<String>) values.get(path); }
	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml().dumpAsMap(values));
	}
}
