// Bukkit API stand-in: the plugin base and its config.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.bukkit.command.*;
import org.yaml.snakeyaml.*;
import org.yaml.snakeyaml.nodes.Tag;

public class JavaPlugin {
	/**
	 * The path is fixed here, unlike Bukkit, which uses the plugin's own data folder.
	 */
	private final Path file = Paths.get("plugins/ChatGroup/config.yml");
	private final Map<String, Object> defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
	private final Map<String, Object> values = new LinkedHashMap<>();

	{
		try {
			values.putAll(new Yaml().load(new String(Files.readAllBytes(file), "UTF-8")));
		} catch (IOException e) {
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	/**
	 * Returns the plugin itself rather than a separate configuration object as in Bukkit.
	 */
	public JavaPlugin getConfig() {
		return this;
	}

	public JavaPlugin options() {
		return this;
	}

	public void copyDefaults(boolean copyDefaults) {
		if (copyDefaults)
			defaults.forEach(values::putIfAbsent);
	}

	public String getString(String path) {
		return Objects.toString(values.getOrDefault(path, defaults.get(path)), null);
	}

	public void saveConfig() {
		try {
			Files.createDirectories(file.getParent());
			Files.write(file, new Yaml().dumpAs(values, Tag.MAP, DumperOptions.FlowStyle.BLOCK).getBytes("UTF-8"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
