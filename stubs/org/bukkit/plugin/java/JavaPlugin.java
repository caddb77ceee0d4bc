// Stand-in for Spigot 1.9.4.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.*;

import org.bukkit.*;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

    private final Map<String, PluginCommand> commands = new HashMap<>();
    private PluginDescriptionFile description;
    private File dataFolder;
    private Logger logger;
    private YamlConfiguration config;

    /**
     * Bukkit has no such method; here plugin.yml names the class and onEnable runs before
     * returning.
     */
    public static JavaPlugin load(File plugins) throws Exception {
        PluginDescriptionFile description = new PluginDescriptionFile();
        description.load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).newInstance();
        String name = description.getString("name");
        plugin.description = description;
        plugin.dataFolder = new File(plugins, name);
        plugin.logger = new Logger(name, null) {
            @Override
            public void log(LogRecord record) {
                System.out.println("[" + name + "] " + record.getMessage());
            }
        };
        for (Map.Entry<?, ?> command : ((Map<?, ?>) description.get("commands")).entrySet()) {
            plugin.commands.put((String) command.getKey(), new PluginCommand((Map<?, ?>) command.getValue()));
        }
        plugin.onEnable();
        return plugin;
    }

    public abstract void onEnable();

    public abstract void onDisable();

    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (!file.exists()) {
            dataFolder.mkdirs();
            try {
                Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public YamlConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    /**
     * Unlike Bukkit, no defaults from the bundled config.yml are attached, so absent keys read as
     * null, false or 0.
     */
    public void reloadConfig() { config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml")); }

    public File getDataFolder() { return dataFolder; }

    public Logger getLogger() { return logger; }

    public PluginCommand getCommand(String name) { return commands.get(name); }

    public Server getServer() { return Bukkit.getServer(); }

    public PluginDescriptionFile getDescription() { return description; }
}
