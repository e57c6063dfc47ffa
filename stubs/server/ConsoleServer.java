// Minecraft server stand-in on the console.
package server;

import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer extends Bukkit {
	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(ConsoleServer.class.getResourceAsStream("/plugin.yml"));
		server = new ConsoleServer();
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.onEnable();
		Map<String, Player> players = new HashMap<>();
		Scanner console = new Scanner(System.in);
		while (console.hasNext()) {
			String name = console.next(), rest = console.nextLine().trim();
			Player player = players.computeIfAbsent(name.matches("join|op") ? rest : name, Player::new);
			if (name.equals("join"))
				server.pluginManager.callEvent(new PlayerJoinEvent(player));
			else if (name.equals("op"))
				player.op = true;
			else if (!rest.startsWith("/")) {
				AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(player, rest);
				server.pluginManager.callEvent(chat);
				if (!chat.cancelled)
					System.out.println("<" + name + "> " + rest);
			} else {
				String[] words = rest.substring(1).split(" ");
				// Unlisted commands are dropped silently, unlike a real server, which reports them
				// as unknown.
				if (((Map<?, ?>) description.get("commands")).containsKey(words[0]))
					plugin.onCommand(player, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
		plugin.onDisable();
	}
}
