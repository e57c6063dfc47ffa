/*
 * Holds one chat group's colour, name and member list; the constructor keeps the list it is given
 * rather than copying it, so the caller and the group share membership. ChatGroup uses it for the
 * Commerce group.
 */
package fr.RensaNo.ChatGroup;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Commerce {
	
	 public 	ChatColor GroupColor;
	 public ArrayList<Player> Players;
	 public String GroupName;
	 
	 public Commerce(ChatColor groupColor, ArrayList<Player> groupPlayers, String groupName) {
		 GroupColor = groupColor;
		 Players = groupPlayers;
		 GroupName = groupName;

	 }
	 	
	 
	 public ChatColor getGroupColor() {
		 return GroupColor;
	 }
	
	 public ArrayList<Player> getGroupPlayers() {
		 return Players;
	 }
	 
	 public String getGroupName() {
		 return GroupName;
	 }
	 
	 public void AddPlayer(Player player) {
		 // The contains check keeps each player listed once; removing an absent player leaves the
		 // list unchanged.
		 if (!Players.contains(player))
			 Players.add(player);
	 }
	 
	 public void RemovePlayer(Player player) {
		 Players.remove(player);
	 }
	 
}
