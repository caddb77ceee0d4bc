// Stand-in for Spigot 1.9.4.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.introspector.BeanAccess;

public class YamlConfiguration {

    private static final Yaml YAML = new Yaml();
    /**
     * Keys are flat strings, so Bukkit's dotted paths and sections are not supported.
     */
    private final Map<String, Object> values = new HashMap<>();

    static {
        YAML.setBeanAccess(BeanAccess.FIELD);
    }

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try (InputStream in = Files.newInputStream(file.toPath())) {
            config.load(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return config;
    }

    public void load(InputStream in) {
        Map<String, Object> loaded = YAML.load(in);
        if (loaded != null) {
            values.putAll(loaded);
        }
    }

    public Object get(String path) { return values.get(path); }

    public String getString(String path) { return Objects.toString(values.get(path), null); }

    public boolean getBoolean(String path) { return Boolean.TRUE.equals(values.get(path)); }

    public int getInt(String path) { return values.get(path) instanceof Number ? ((Number) values.get(path)).intValue() : 0; }

    /**
     * Casts directly, throwing where Bukkit returns null for non-lists.
     */
    public List<?> getList(String path) { return (List<?>) values.get(path); }

    public void set(String path, Object value) { values.put(path, value); }

    public void save(File file) throws IOException { Files.write(file.toPath(), YAML.dump(values).getBytes()); }
}
