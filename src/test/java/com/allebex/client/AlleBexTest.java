package com.allebex.client;

import static org.junit.Assert.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AlleBexTest {
    private static final String CHAT = "press 87, tick, chat, release 87, tick";
    private static final String WALK = "input: forward movement 0.0 1.0\n";
    private static final String STOP = "input: movement 0.0 0.0\n";
    @Rule
    public TemporaryFolder game = new TemporaryFolder();

    private String start(String commands) throws Exception {
        Process java = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.Launcher")
            .directory(game.getRoot()).redirectErrorStream(true).start();
        java.getOutputStream().write(commands.replace(", ", "\n").getBytes());
        java.getOutputStream().close();
        return new String(java.getInputStream().readAllBytes());
    }

    @Test
    public void walkingThroughChatLastsUntilADirectionIsPressedAgain() throws Exception {
        assertEquals(WALK + WALK + "input: forward jump movement 0.0 1.0\n" + WALK + STOP,
            start(CHAT + ", close, press 32, tick, release 32, press 87, tick, release 87, tick"));
    }

    @Test
    public void toggleKeyTurnsTheModOffForThisAndTheNextStart() throws Exception {
        assertEquals("message: allebex.message.disabled\n" + WALK + STOP, start("press 44, release 44, " + CHAT));
        assertEquals(WALK + STOP, start(CHAT));
    }

    @Test
    public void configScreenSavesPersistAfterChatOff() throws Exception {
        assertTrue(start("mods, set allebex.config.persist_after_chat false, save, " + CHAT + ", close, tick").endsWith("= true\n" + WALK + WALK + STOP));
    }
}
