/*
 * Runs the plugin inside the scripted stub Main: start writes the bundled config plus overrides
 * into a temporary plugins folder, captures standard output and loads the plugin, and expect runs
 * script lines and checks the captured text. Each start makes a new server and world and rewrites
 * config.yml.
 */
package net.alvonia.supplydrop;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.*;
import org.bukkit.craftbukkit.Main;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class SupplyMainTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Path config;

    //the bundled config.yml, then settings (the last of a key wins), loaded as Main loads it
    private SupplyMain start(String settings) throws Exception {
        config = folder.getRoot().toPath().resolve("SupplyDrop/config.yml");
        Files.createDirectories(config.getParent());
        Files.write(config, Files.readAllBytes(Paths.get("src/main/resources/config.yml")));
        // Baseline for every test: no update check, no automatic drops, no appear delay, and max-x
        // and max-z of 1.
        edit("update: false\nautosupply: false\ntimebeforeappear: 0\nmax-x: 1\nmax-z: 1\n" + settings);
        // Redirected before Main.start so messages logged while the plugin enables are captured
        // too.
        System.setOut(new PrintStream(out, true));
        return (SupplyMain) Main.start(folder.getRoot());
    }

    private void edit(String settings) throws Exception {
        Files.write(config, ("\n" + settings).getBytes(), StandardOpenOption.APPEND);
    }

    //runs Steve's lines; the output must hold each text
    private String expect(String lines, String... texts) throws Exception {
        out.reset();
        for (String line : lines.split("\n")) {
            Main.line(line);
        }
        for (String text : texts) {
            assertTrue(out.toString(), out.toString().contains(text));
        }
        return out.toString();
    }

    @Test
    public void dropLife() throws Exception {
        SupplyMain plugin = start("timebeforeappear: 2\ndisappearanceTime: 3");
        expect("/supply spawn", "coming at §60.0 65.0 0.0");
        // wait 2 outlasts timebeforeappear, and the chest then holds only the placeholder pane
        // with the no-loot notice.
        expect("wait 2\nopen 0 65 0", "\"SupplyDrop\" [1 THIN_GLASS:7 §cError [§7No loot has been set yet., §7Add some");
        expect("wait 3\nopen 0 65 0", "named §e0:0:2", "particles REDSTONE", "no chest");
        assertTrue(plugin.getSupplyManager().getSupplyDrops().isEmpty());
        start("");
        // After a restart with the player gone, one second must pass with no particle output.
        assertFalse(expect("quit\nwait 1").contains("particles"));
    }

    @Test
    public void automaticDropsAvoidWater() throws Exception {
        start("autosupply: true\ntime: 1\nmax-x: 2");
        for (int y = 63; y <= 64; y++) {
            // Water at y 63 and 64 in column 0 must push the automatic drop to x 1.
            new Location(Bukkit.getWorld("world"), 0, y, 0).getBlock().setType(Material.STATIONARY_WATER);
        }
        assertFalse(expect("wait 5", "coming at §61.0 65.0 0.0").contains("at §60.0"));
    }

    @Test
    public void supplyCommand() throws Exception {
        start("");
        expect("/supply\nhold DIAMOND 3\n/supply additem\nstop", "/supply <spawn|additem>", "added to the loot");
        start("");
        expect("/supply spawn\nopen 0 65 0", "You spawned a supply drop.", "[3 DIAMOND:0");
    }

    @Test
    public void reloadCommand() throws Exception {
        start("");
        // edit appends to the live file, so these keys only take effect when /supplyreload rereads
        // it.
        edit("autosupply: true\ntime: 1\nmessagePreDrop: New drop");
        expect("/supplyreload\nwait 1", "Configuration reloaded.", "New drop");
        edit("autosupply: false");
        assertFalse(expect("/supplyreload\nwait 3").contains("New drop"));
    }

    @Test
    public void griefSetting() throws Exception {
        start("");
        // Without grief the break is cancelled and the chest stays; with grief true the harness
        // turns the block to air.
        expect("/supply spawn\nbreak 0 65 0\nopen 0 65 0", "can not break", "chest \"SupplyDrop\"");
        start("grief: true");
        expect("/supply spawn\nbreak 0 65 0\nopen 0 65 0", "no chest");
    }

    @Test
    public void updateCheck() throws Exception {
        // Named after the resource id so the file URL base set next resolves to it.
        Files.write(folder.newFile("87392").toPath(), "2.0".getBytes());
        System.setProperty("supplydrop.updateUrl", folder.getRoot().toURI().toString());
        start("update: true");
        expect("wait 1", "A new version of SupplyDrop is available: 2.0 (you have 1.0).");
        System.setProperty("supplydrop.updateUrl", "file:/missing/");
        start("update: true");
        expect("wait 1\n/supply", "Could not check for updates", "/supply <spawn|additem>");
    }
}
