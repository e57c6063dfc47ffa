/*
 * Splits server chat into two in-memory groups, Commerce and General, each a list of players.
 * Joining players are placed in General, and the Join and leave commands move a permitted player
 * between the two lists when the first argument matches the configured group word. Every chat
 * message is cancelled for normal broadcast and re-sent only to the group the sender belongs to.
 * Configuration strings are read once at enable into static fields that the handlers share.
 */
package fr.RensaNo.ChatGroup;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class ChatGroup extends JavaPlugin implements Listener{

	public static String permission;
	public static String groupWord;
	public static String message;
	public static String groupe;
	
		
	public void onEnable() {
		PluginManager pm = Bukkit.getServer().getPluginManager();
		pm.registerEvents(this, this);

		// copyDefaults followed by saveConfig writes any missing default keys to the config file,
		// so the four reads below find values.
		this.getConfig().options().copyDefaults(true);
		saveConfig();
		permission =  getConfig().getString("bypassPermission");
		groupWord =  getConfig().getString("nomdugroup1");
		message = getConfig().getString("messagepermission");
		groupe = getConfig().getString("messagegroupe");
	}

	public void onDisable() {

	}
	
	
	/**
	 * Both groups start with empty lists, and membership lives only in these objects.
	 */
	public Commerce commerce = new Commerce(ChatColor.GOLD, new ArrayList<Player>(), "Commerce");
	public General general = new General(ChatColor.GREEN, new ArrayList<Player>(), "General");
	
	@EventHandler
	public void Join(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// Every joining player lands in General; AddPlayer ignores a player already listed.
		this.general.AddPlayer(p);
		p.sendMessage(ChatColor.GREEN + "---" + groupe + ChatColor.GREEN + " Général ---");

	}
	
	 @EventHandler
	 public void Chat(AsyncPlayerChatEvent e) {
		 	final Player sender = e.getPlayer();
		 	
		 	// Deliver the message only to members of the sender's group
		 	for(Player member : commerce.getGroupPlayers()) {
		 		// The test depends only on the sender, so Commerce members receive the message
		 		// only if the sender is in Commerce; a General-only sender gets no Commerce
		 		// delivery, and the General loop reaches every General member.
		 		if(commerce.getGroupPlayers().contains(sender)) {
		 			member.sendMessage(commerce.getGroupColor() + "[Commerce]" + ChatColor.WHITE + "<" + sender.getDisplayName() + "> -" + commerce.getGroupColor() + e.getMessage());
		 			
		 		}
		 	}
		 	
		 	for(Player member : general.getGroupPlayers()) {
		 		if(general.getGroupPlayers().contains(sender)) {
		 			member.sendMessage(ChatColor.BLUE + "[General]" + ChatColor.WHITE + "<" + sender.getDisplayName() + "> - " + e.getMessage());
		 		}
		 	}

		 	
		 	// Cancelling stops the normal broadcast, so a player in neither list is heard by
		 	// nobody.
		 	e.setCancelled(true);
	 }
	 
	 public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		 	
		 	
		 	Player p = (Player)sender;
		 	if (cmd.getName().equalsIgnoreCase("Join")) {
		 		
		 		// Operators pass even without the configured permission; anyone else without it
		 		// gets the configured message in red.
		 		if(p.hasPermission(permission) || p.isOp()) {
				 		// A permitted player whose first argument is missing or differs from the
				 		// group word gets no reply and no change.
				 		if (args.length > 0 && args[0].equalsIgnoreCase(groupWord)) {
				 			// Removing from General before adding to Commerce keeps the player in
				 			// one list at a time.
				 			general.RemovePlayer(p);
				 			commerce.AddPlayer(p);
				 			p.sendMessage(ChatColor.GOLD + "---" + groupe + ChatColor.GOLD + " Commerce---");
					 		}
		 		} else {
		 		p.sendMessage(ChatColor.RED + message);
		 		}

			 	setCancelled(true);
		 	}
		 	if (cmd.getName().equalsIgnoreCase("leave")) {
		 		
		 		if(p.hasPermission(permission) || p.isOp()) {
		 		  if (args.length > 0 && args[0].equalsIgnoreCase(groupWord)) {
			 			commerce.RemovePlayer(p);
			 			general.AddPlayer(p);
			 			p.sendMessage(ChatColor.GREEN + "---" + groupe + ChatColor.GREEN + " Général ---");
				 		}
		 		} else {
		 		p.sendMessage(ChatColor.RED + message);
		 		}
 
			 	setCancelled(true);
		 	}
		 	
			// Returning true keeps Bukkit from printing the command's usage text.
			return true;
		}
 
	private void setCancelled(boolean b) {
		
	}
	

}
