/*
 * Drives OneShotConfig through the stub server as a command user would, checking the static fields
 * it fills, the messages a sender gets and the YAML text on disk. Before each test start()
 * installs a new CraftServer, clears the debugger, lets init write defaults to a fresh temp file
 * and registers osp in the map that osp() dispatches through. Tests change the file only by text
 * replacement, then reload through the command or reload().
 */
package com.fennodor;

import static org.junit.jupiter.api.Assertions.*;

import com.fennodor.event.config.BlockHitEvent;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.v1_8_R3.MinecraftServer;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class OneShotConfigTest {

    @TempDir
    File dir;
    File file;

    /**
     * Keeps messages in order for list comparison; hasPermission answers every name alike, which
     * is how a refused sender is made.
     */
    static class Sender implements CommandSender {
        final List<String> messages = new ArrayList<>();
        final boolean permitted;

        Sender(boolean permitted) {
            this.permitted = permitted;
        }

        public void sendMessage(String message) {
            messages.add(message);
        }

        public Server getServer() {
            return Bukkit.getServer();
        }

        public boolean hasPermission(String name) {
            return permitted;
        }
    }

    @BeforeEach
    void start() {
        file = new File(dir, "oneshot.yml");
        Bukkit.setServer(new CraftServer());
        // This is a static, so a debugger set by an earlier test's d command would otherwise keep
        // receiving messages.
        OneShotConfig.debugger = null;
        OneShotConfig.init(file);
        OneShotConfig.registerCommands();
    }

    /**
     * Fails unless the stub map finds the command; a false execute result still counts as found,
     * and the usage is sent to the sender.
     */
    private Sender osp(String line) {
        Sender sender = new Sender(true);
        assertTrue(Bukkit.getServer().getCommandMap().dispatch(sender, line));
        return sender;
    }

    /**
     * Fails and names the text when it is absent, so a renamed key or a changed default is not
     * silently skipped; every occurrence is replaced.
     */
    private void edit(String from, String to) throws IOException {
        String text = text();
        assertTrue(text.contains(from), from);
        Files.write(file.toPath(), text.replace(from, to).getBytes(StandardCharsets.UTF_8));
    }

    private String text() throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    void newFileGetsHeaderAndEveryDefault() throws IOException {
        assertTrue(text().startsWith("# This is the main configuration file for FennoDor.\n"));
        // 37 counts leaf paths only, because the stub getKeys lists no sections.
        assertEquals(37, OneShotConfig.config.getKeys(true).size());
        assertEquals(54, OneShotConfig.config.get("settings.enderchest-slots"));
        assertEquals(1000, OneShotConfig.maxNextTickIterations);
        assertEquals(0.7f, OneShotConfig.staticTNTPowerValue);
        assertEquals(Long.MAX_VALUE, OneShotConfig.obbyBooms);
    }

    @Test
    void ospReloadTakesEditedValuesOfEachKind() throws IOException {
        edit("enderchest-slots: 54", "enderchest-slots: 27");
        edit("arrow-knockback-self: false", "arrow-knockback-self: true");
        edit("obby: 9223372036854775807", "obby: 5");
        edit("horizontal-extra: 0.3", "horizontal-extra: 0.8");
        edit("speed: 1.0", "speed: 2.5");
        edit("horizontal-friction: 2.0", "horizontal-friction: 3");
        edit("distance: 0.5", "distance: 4");
        Sender sender = osp("osp");
        assertEquals("\u00A7a\u00A7a(!) \u00A7aSuccessfully reloaded OneShot Spigot configuration.", sender.messages.get(0));
        assertEquals(27, OneShotConfig.enderChestSlots);
        assertTrue(OneShotConfig.arrowKnockbackSelf);
        assertEquals(5L, OneShotConfig.obbyBooms);
        assertEquals(0.8, OneShotConfig.knockbackHorizontalExtra);
        assertEquals(2.5f, OneShotConfig.potionSpeed);
        assertTrue(text().contains("speed: 2.5"));
        assertEquals(3.0, OneShotConfig.knockbackHorizontalFriction);
        assertEquals(4f, OneShotConfig.potionDistance);
    }

    @Test
    void wrongTypeIsReplacedByDefault() throws IOException {
        edit("enderchest-slots: 54", "enderchest-slots: many");
        edit("inaccuracy: -20.0", "inaccuracy: far");
        OneShotConfig.reload();
        assertEquals(54, OneShotConfig.enderChestSlots);
        assertEquals(-20f, OneShotConfig.potionInaccuracy);
        assertTrue(text().contains("enderchest-slots: 54"));
        assertTrue(text().contains("inaccuracy: -20.0"));
    }

    @Test
    void syntaxErrorStopsTheLoad() throws IOException {
        // The unclosed bracket makes SnakeYAML fail; the resulting InvalidConfigurationException
        // must come out as the cause of a RuntimeException.
        edit("enderchest-slots: 54", "enderchest-slots: [54");
        RuntimeException ex = assertThrows(RuntimeException.class, OneShotConfig::reload);
        assertTrue(ex.getCause() instanceof org.bukkit.configuration.InvalidConfigurationException);
    }

    @Test
    void grepListsMatchingKeysThenValues() {
        List<String> keys = osp("osp g Static-Power").messages;
        assertEquals(1, keys.size());
        assertEquals("\u00A7esettings.tntpower.static-power  \u00A7f0.7", keys.get(0));
        List<String> values = osp("osp g 1000").messages;
        assertEquals(1, values.size());
        assertEquals("\u00A7fsettings.max-next-tick-iterations  \u00A7e1000", values.get(0));
    }

    @Test
    void debugTogglesAndSendsToLastDebugger() {
        OneShotConfig.debugMessage("nobody %d", 1);
        assertEquals("[Added]", osp("osp d TRIANGLE").messages.toString());
        assertTrue(OneShotConfig.Debug.TRIANGLE.isEnabled());
        assertEquals("[Removed]", osp("osp d triangle").messages.toString());
        assertFalse(OneShotConfig.Debug.TRIANGLE.isEnabled());
        Sender last = osp("osp d nosuch");
        assertEquals("[Invalid]", last.messages.toString());
        MinecraftServer.currentTick = 1234;
        OneShotConfig.debugMessage("tnt at %d", 7);
        assertEquals("[Invalid, GT34 - tnt at 7]", last.messages.toString());
    }

    @Test
    void wrongArgumentCountPrintsUsage() {
        // Missing text after g makes execute return false, so the stub map sends the usage, which
        // is a slash plus the command name.
        assertEquals("[/osp]", osp("osp g").messages.toString());
    }

    @Test
    void senderWithoutPermissionIsRefused() throws IOException {
        // This edit proves the refused command did not reload: slots stay at 54.
        edit("enderchest-slots: 54", "enderchest-slots: 27");
        Sender sender = new Sender(false);
        Bukkit.getServer().getCommandMap().dispatch(sender, "osp");
        assertEquals(1, sender.messages.size());
        assertTrue(sender.messages.get(0).contains("permission"));
        assertEquals(54, OneShotConfig.enderChestSlots);
    }

    @Test
    void hitsGivesEachBlockItsBoomLimit() throws IOException {
        edit("obby: 9223372036854775807", "obby: 3");
        edit("enchant-table: 9223372036854775807", "enchant-table: 4");
        edit("ender-table: 9223372036854775807", "ender-table: 5");
        osp("osp");
        // Indexed by ordinal, so the Type order must match the obby, ender-table and enchant-table
        // keys, giving 3, 5, 4.
        long[] expected = {3, 5, 4};
        for (BlockHitEvent.Type type : BlockHitEvent.Type.values()) {
            assertEquals(expected[type.ordinal()], new BlockHitEvent(OneShotConfig.hits(type), type, null).getMaxHits(), type.name());
        }
    }
}
