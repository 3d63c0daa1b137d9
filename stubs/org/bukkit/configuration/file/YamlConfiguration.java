// Stand-in for Bukkit's YamlConfiguration: nested sections kept as maps, read and written by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration {
    private Map<Object, Object> root = new LinkedHashMap<>();
    private final Options options = new Options();

    public Options options() {
        return options;
    }

    public void load(File file) throws IOException, InvalidConfigurationException {
        Object loaded;
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            loaded = new Yaml().load(reader);
        } catch (YAMLException ex) {
            throw new InvalidConfigurationException("Could not parse " + file, ex);
        }
        if (loaded != null && !(loaded instanceof Map)) {
            throw new InvalidConfigurationException("Top level of " + file + " is not a map", null);
        }
        root = loaded == null ? new LinkedHashMap<>() : (Map<Object, Object>) loaded;
    }

    public void save(File file) throws IOException {
        DumperOptions dumper = new DumperOptions();
        dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
            if (options.header != null) {
                for (String line : options.header.split("\n")) {
                    writer.write("# " + line + "\n");
                }
                writer.write("\n");
            }
            new Yaml(dumper).dump(root, writer);
        }
    }

    /**
     * A section's path gives its raw Map here, where Bukkit gives a ConfigurationSection.
     */
    public Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(key);
        }
        return value;
    }

    /**
     * A null value is stored as an entry here, where Bukkit removes the key.
     */
    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<Object, Object> section = root;
        for (int i = 0; i < keys.length - 1; i++) {
            Object child = section.get(keys[i]);
            if (!(child instanceof Map)) {
                child = new LinkedHashMap<>();
                section.put(keys[i], child);
            }
            section = (Map<Object, Object>) child;
        }
        section.put(keys[keys.length - 1], value);
    }

    // Only the leaves are listed, by their full paths; deep is always taken as true here.
    public Set<String> getKeys(boolean deep) {
        // Bukkit also lists section paths, and with deep false it lists only the top-level keys.
        return getValues(deep).keySet();
    }

    public Map<String, Object> getValues(boolean deep) {
        Map<String, Object> values = new LinkedHashMap<>();
        addLeaves("", root, values);
        return values;
    }

    private static void addLeaves(String prefix, Map<?, ?> section, Map<String, Object> values) {
        for (Map.Entry<?, ?> entry : section.entrySet()) {
            String path = prefix + entry.getKey();
            if (entry.getValue() instanceof Map) {
                addLeaves(path + ".", (Map<?, ?>) entry.getValue(), values);
            } else {
                values.put(path, entry.getValue());
            }
        }
    }

    public static class Options {
        private String header;

        public Options header(String header) {
            this.header = header;
            return this;
        }

        // No defaults are ever added to this stand-in, so there is nothing to copy.
        public Options copyDefaults(boolean value) {
            return this;
        }
    }
}
