/*
 * Runs the plugin end to end through ConsoleServer: each test feeds console lines to standard
 * input, captures standard output as UTF-8 and checks the messages players receive. Players print
 * as "[name] message", so expected strings carry that prefix and the § colour codes. The first
 * test deletes and then rewrites plugins/ChatGroup/config.yml, so a custom join text is picked up
 * and the missing defaults are written back into the file.
 */
package fr.RensaNo.ChatGroup;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.junit.Test;

import server.ConsoleServer;

public class ChatGroupTest {
	static final String GENERAL = "§a---Vous êtes dans le groupe§a Général ---\n";

	String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// main returns only once the scripted input is used up, so the whole output is captured
		// before it is read.
		ConsoleServer.main(null);
		return out.toString("UTF-8");
	}

	@Test
	public void joinTellsGeneralWithTheConfiguredText() throws Exception {
		Path config = Paths.get("plugins/ChatGroup/config.yml");
		Files.deleteIfExists(config);
		assertEquals("[Ann] " + GENERAL, run("join Ann"));
		Files.write(config, "messagegroupe: Salut".getBytes());
		assertEquals("[Ann] §a---Salut§a Général ---\n", run("join Ann"));
		assertTrue(Files.readAllLines(config).contains("nomdugroup1: commerce"));
		Files.delete(config);
	}

	@Test
	public void chatStaysInTheSendersGroup() throws Exception {
		assertTrue(run("join Ann", "join Bob", "op Bob", "Bob /join commerce", "Bob /join commerce", "Ann hi", "Bob hello")
				.endsWith("[Ann] §9[General]§f<Ann> - hi\n[Bob] §6[Commerce]§f<Bob> -§6hello\n"));
	}

	@Test
	public void opJoinsCommerceWithTheGroupWordAndLeavesIt() throws Exception {
		assertEquals("[Bob] " + GENERAL + "[Bob] §6---Vous êtes dans le groupe§6 Commerce---\n[Bob] " + GENERAL + "[Bob] " + GENERAL + "[Bob] §9[General]§f<Bob> - hi\n",
				run("join Bob", "op Bob", "Bob /join", "Bob /join autre", "Bob /join commerce", "Bob /leave commerce", "Bob /leave commerce", "Bob hi"));
	}

	@Test
	public void playerWithoutPermissionIsRefused() throws Exception {
		assertEquals("[Ann] " + GENERAL + "[Ann] §cVous n'avez pas la permission.\n", run("join Ann", "Ann /join commerce"));
	}
}
