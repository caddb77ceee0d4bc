// Stand-in for Spigot 1.9.4.
package org.bukkit.plugin;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * A YamlConfiguration here, unlike Bukkit.
 */
public class PluginDescriptionFile extends YamlConfiguration {

    public String getVersion() { return getString("version"); }
}
